/*
 * Payoff generator that gives each month's leftover money to the account with the highest balance
 * still owing (Manual Priority first).
 */
package com.elnonex.generators;

import com.elnonex.datastructure.PayoffSchedule;
import com.elnonex.datastructure.PayoffScheduleLineItem;
import com.elnonex.dialogs.GeneratePortfolioDialog;

import javax.swing.JProgressBar;

public class Generator_HighestBalance extends GeneratorBase
{
	public Generator_HighestBalance(PayoffSchedule inSched, Long amount)
	{
		super(inSched, amount);
	}

	public Generator_HighestBalance(PayoffSchedule inSched, Long amount, JProgressBar bar)
	{
		super(inSched, amount, bar);
	}

	public Generator_HighestBalance(GeneratePortfolioDialog dlg, JProgressBar bar, int numberMonthsMax)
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
		return lineItem.HighestNonResultingZeroBalanceAccountNumber();
	}
}
