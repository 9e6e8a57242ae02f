/*
 * Like PieChart_Payment, one slice per account's resulting interest at the month picked in
 * jComboBoxMonthYear.
 */
package com.elnonex.charts;

import com.elnonex.datastructure.AccountPaymentInformation;
import com.elnonex.datastructure.PayoffSchedule;

public class PieChart_Interest extends PieChart_Payment {

  public PieChart_Interest()
  {
      super();
  }

  public PieChart_Interest(PayoffSchedule ps)
  {
      super(ps);
  }

  public String ReturnPieName() {
	  return "Interest Pie Chart; " + jComboBoxMonthYear.getSelectedItem();
  }

  protected Long SliceValue(AccountPaymentInformation api) {
	  return api.getResultingInterest();
  }
}
