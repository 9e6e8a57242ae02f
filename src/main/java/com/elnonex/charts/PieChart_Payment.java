/*
 * Supplies the title and dataset that PieChart_Abstract draws, one slice per account's payment
 * at the month picked in jComboBoxMonthYear. PieChart_Interest slices the same way by interest.
 */
package com.elnonex.charts;

import com.elnonex.datastructure.AccountPaymentInformation;
import com.elnonex.datastructure.PayoffSchedule;
import com.elnonex.datastructure.PayoffScheduleLineItem;
import com.elnonex.utils.LongTools;
import com.jrefinery.data.DefaultPieDataset;

public class PieChart_Payment extends PieChart_Abstract {

  public PieChart_Payment()
  {
      super();
  }

  public PieChart_Payment(PayoffSchedule ps)
  {
      super(ps);
  }

  public String ReturnPieName() {
	  return "Payment Pie Chart; " + jComboBoxMonthYear.getSelectedItem();
  }

  // The amount an account's slice shows.
  protected Long SliceValue(AccountPaymentInformation api) {
	  return api.getPayment();
  }

  /**
   * Zero amounts get no slice; amounts are stored in hundredths and shown in dollars.
   */
  public DefaultPieDataset GetPieDataset() {
	  DefaultPieDataset data = new DefaultPieDataset();
	  PayoffScheduleLineItem psli = ps.GetLineItem(jComboBoxMonthYear.getSelectedIndex());

	  for(int loop=0; loop<ps.getNumberOfAccounts(); loop++) {
		  Long value = SliceValue(psli.getAccountPaymentInformation(loop));
		  if (value.longValue() != 0) {
			  data.setValue(psli.getAccountPaymentInformation(loop).getName() + " (" + LongTools.LongToDollars(value) + ")", new Double(value.longValue()/100.0));
		  }
	  }
	  return data;
  }
}
