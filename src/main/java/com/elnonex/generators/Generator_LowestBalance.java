/*
 * Payoff generator that gives each month's leftover money to the account with the lowest balance
 * still owing (Manual Priority first).
 */
package com.elnonex.generators;

import com.elnonex.datastructure.PayoffSchedule;
import com.elnonex.datastructure.PayoffScheduleLineItem;
import com.elnonex.dialogs.GeneratePortfolioDialog;

import javax.swing.JProgressBar;

public class Generator_LowestBalance extends GeneratorBase
{
	public Generator_LowestBalance(PayoffSchedule inSched, Long amount)
	{
		super(inSched, amount);
	}

	public Generator_LowestBalance(PayoffSchedule inSched, Long amount, JProgressBar bar)
	{
		super(inSched, amount, bar);
	}

	public Generator_LowestBalance(GeneratePortfolioDialog dlg, JProgressBar bar, int numberMonthsMax)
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
		return lineItem.LowestNonResultingZeroBalanceAccountNumber();
	}
}
