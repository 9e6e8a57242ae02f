/*
 * Supplies the title and dataset that PieChart_Abstract draws, one slice per account's resulting interest
 * at the month picked in jComboBoxMonthYear.
 */
package com.elnonex.charts;

import com.elnonex.datastructure.PayoffSchedule;
import com.elnonex.datastructure.PayoffScheduleLineItem;
import com.elnonex.utils.LongTools;
import com.jrefinery.data.DefaultPieDataset;

public class PieChart_Interest extends PieChart_Abstract {

  public PieChart_Interest()
  {
      super();
  }

  public PieChart_Interest(PayoffSchedule ps)
  {
      super(ps);
  }

  public String ReturnPieName() {
	  return "Interest Pie Chart; " + (String) jComboBoxMonthYear.getSelectedItem();
  }

  /**
   * Zero amounts get no slice; amounts are stored in hundredths and shown in dollars.
   */
  public DefaultPieDataset GetPieDataset() {
	  DefaultPieDataset data = new DefaultPieDataset();
	  PayoffScheduleLineItem psli = ps.GetLineItem(jComboBoxMonthYear.getSelectedIndex());

	  for(int loop=0; loop<ps.getNumberOfAccounts(); loop++) {
		  Long value = psli.getAccountPaymentInformation(loop).getResultingInterest();
		  if (value.longValue() != 0) {
			  data.setValue(psli.getAccountPaymentInformation(loop).getName() + " (" + LongTools.LongToDollars(value) + ")", new Double(value.longValue()/100.0));
		  }
	  }
	  return data;
  }
}
