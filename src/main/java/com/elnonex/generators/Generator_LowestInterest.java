/*
 * Payoff generator that gives each month's leftover money to the account with the lowest interest rate
 * still owing (Manual Priority first).
 */
package com.elnonex.generators;

import com.elnonex.datastructure.PayoffSchedule;
import com.elnonex.datastructure.PayoffScheduleLineItem;
import com.elnonex.dialogs.GeneratePortfolioDialog;

import javax.swing.JProgressBar;

public class Generator_LowestInterest extends GeneratorBase
{
	public Generator_LowestInterest(PayoffSchedule inSched, Long amount)
	{
		super(inSched, amount);
	}

	public Generator_LowestInterest(PayoffSchedule inSched, Long amount, JProgressBar bar)
	{
		super(inSched, amount, bar);
	}

	public Generator_LowestInterest(GeneratePortfolioDialog dlg, JProgressBar bar, int numberMonthsMax)
	{
		super(dlg, bar, numberMonthsMax);
	}

	public void Run()
	{
		MaintainProgressBar();
		GenerateSchedule();
		Cleanup();
	}

	public int PickBestCandidate(PayoffScheduleLineItem lineItem)
	{
		return lineItem.LowestNonResultingZeroInterestAccountNumber();
	}
}
