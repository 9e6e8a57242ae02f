/*
 * Supplies the title and dataset that PieChart_Abstract draws, one slice per account balance at
 * the month picked in jComboBoxMonthYear.
 */
package com.elnonex.charts;

import com.elnonex.datastructure.PayoffSchedule;
import com.elnonex.datastructure.PayoffScheduleLineItem;
import com.elnonex.utils.LongTools;
import com.jrefinery.data.DefaultPieDataset;

/**
 * 
 * DESCRIPTION:
 * 
 * This panel generates a pie chart of the current payoff portfoio Balance Information.
 * 
 **/
public class PieChart_Balance extends PieChart_Abstract {

  public PieChart_Balance()
  {		
      super();
  }
  
  public PieChart_Balance(PayoffSchedule ps)
  {
      super(ps);
  }


  public String ReturnPieName() {
	  return "Balance Pie Chart; " + jComboBoxMonthYear.getSelectedItem();
  }

  /**
   * The selected combo index is used as the line item index, so the combo entries must be in the
   * schedule's line-item order. Zero balances are skipped, so paid-off accounts get no slice.
   * Balances are stored in hundredths and divided by 100.0: 123456 becomes a slice of 1234.56,
   * with the same amount as dollar text in its label.
   */
  public DefaultPieDataset GetPieDataset() {
	  DefaultPieDataset data = new DefaultPieDataset();

	  // get the line item associated with the combo box selected value
	  PayoffScheduleLineItem psli = ps.GetLineItem(jComboBoxMonthYear.getSelectedIndex());
	  
	  // for each account within the month
	  for(int loop=0; loop<ps.getNumberOfAccounts(); loop++) {

		  // add the data, from the current index value selected
		  if (psli.getAccountPaymentInformation(loop).getBalance().longValue() != 0) {
		  // account name + balance
		  Long value = psli.getAccountPaymentInformation(loop).getBalance();
		  data.setValue(psli.getAccountPaymentInformation(loop).getName() + " " + "(" + LongTools.LongToDollars(value) + ")", new Double(psli.getAccountPaymentInformation(loop).getBalance().longValue()/100.0));
		  }
	  }


	  return data;
  }
}
