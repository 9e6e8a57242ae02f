/*
 * Builds month-by-month debt payoff schedules on a background thread; subclasses supply Run and
 * the rule for which account receives leftover money. GenerateSchedule applies each account's
 * minimum payment to a line item and hands what remains of the monthly amount to the account
 * PickBestCandidate chooses, until that amount is used up. It then opens a new line item for the
 * next month, stopping when every account resolves to zero or a month limit is reached.
 * GenerateSchedulePerSpecificMonths instead searches for a monthly amount by rebuilding the
 * schedule repeatedly with ever smaller increments, updating an optional JProgressBar and the
 * shared Globals counters along the way.
 */
package com.elnonex.generators;

import com.elnonex.Globals;
import com.elnonex.datastructure.AccountPaymentInformation;
import com.elnonex.datastructure.PayoffSchedule;
import com.elnonex.datastructure.PayoffScheduleLineItem;
import com.elnonex.dialogs.GeneratePortfolioDialog;
import com.elnonex.dialogs.PayoffScheduleFrame;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JProgressBar;

public abstract class GeneratorBase extends Thread
{
	/**
	 * Schedule being filled in; NarrowDown replaces it with a fresh one from dlg before every
	 * trial.
	 */
	private PayoffSchedule payoffSchedule;
	/**
	 * Total to spend across all accounts each month; during the month-target search it holds the
	 * current trial amount.
	 */
	private Long monthlyAmount;
	
	/**
	 * Index of the line item most recently created by CreateNewLineItem; the progress bar and the
	 * total and zero checks read the schedule at this index.
	 */
	private int currentLineItem = 0;
	private JProgressBar bar = null;
	private long totalBalances = 0;
	private long totalInitialBalances = 0;
	/**
	 * Scales balances down so the bar's int range holds them: a starting total of 5,000,000 gives
	 * a maximum of 500.
	 */
	private long barDivisor = 10000;
	private boolean barInitialized = false;
	/**
	 * True only while GenerateSchedulePerSpecificMonths runs, so trial schedules neither open a
	 * frame nor drive the balance-based bar.
	 */
	private boolean scheduleByMonths = false;
	/**
	 * Source of fresh schedules for NarrowDown; only the portfolio-dialog constructor sets it, so
	 * the search needs that constructor.
	 */
	private GeneratePortfolioDialog dlg = null;
	
	
	public void run()
	{
		// Raised for the whole of the subclass's Run so other code can tell a generation is under
		// way.
		Globals.generationInProgress = true;
		Run();
		Globals.generationInProgress = false;
	}

	
	public GeneratorBase(PayoffSchedule inSched, Long amount)
	{
		payoffSchedule = inSched;
		monthlyAmount = amount;
	}

	
	public GeneratorBase(PayoffSchedule inSched, Long amount, JProgressBar bar)
	{
		payoffSchedule = inSched;
		monthlyAmount = amount;
		this.bar = bar;
	}

	
	public GeneratorBase(GeneratePortfolioDialog dlg, JProgressBar bar, int numberMonthsMax)
	{
		this.dlg = dlg;
		payoffSchedule = dlg.GetNewPayoffSchedule();
		monthlyAmount = new Long(0);
		this.bar = bar;
		// The whole search runs here, on the constructing thread, before start is ever called.
		// It aims at numberMonthsMax + 1 months and finds the largest total that still takes that
		// long, so one cent more is the smallest total that pays off within numberMonthsMax.
		GenerateSchedulePerSpecificMonths(numberMonthsMax + 1);
		monthlyAmount = new Long(monthlyAmount.longValue() + 1);
	}

	
	protected void MaintainProgressBar()
	{
		// Skipped during the month-target search, which advances the bar one step per increment
		// instead.
		if (!scheduleByMonths && bar != null)
		{
			if (!barInitialized)
			{
				InitializeBar();
			}
				
			totalBalances = payoffSchedule.GetLineItem(getCurrentLineItem()).TotalLineItemStartingBalances();
			// Shows the amount paid off so far: initial total 5,000,000 and current 3,000,000 give
			// (2,000,000 / 10000) = 200 of 500.
			bar.setValue((int) ((totalInitialBalances - totalBalances) / barDivisor));
			// Repaints at once because this runs on the generator thread inside a long loop.
			bar.paintImmediately(bar.getVisibleRect());
		}
	}

	
	protected void MaintainProgressBarByMonthTarget()
	{
		if (bar != null)
		{
			bar.setValue(bar.getValue() + 1);
			bar.paintImmediately(bar.getVisibleRect());
		}
	}

	
	protected void InitializeBar()
	{
		// Takes the first line item's starting balances as the full-scale value; later line items
		// are measured against it.
		totalInitialBalances = payoffSchedule.GetFirstLineItem().TotalLineItemStartingBalances();
		bar.setMaximum((int) (totalInitialBalances / barDivisor));
		bar.setMinimum(0);
		bar.setValue(0);
		barInitialized = true;
	}
	
	protected void Cleanup()
	{
		// Makes the next MaintainProgressBar re-read the starting total from the first line item.
		barInitialized = false;
	}

	
	protected void dump()
	{
		payoffSchedule.dump();
	}
	
	
	public Long totalMinimums()
	{
		return payoffSchedule.GetLineItem(getCurrentLineItem()).TotalLineItemMinimums();
	}

	public boolean allAccountsZero()
	{
		return payoffSchedule.GetLineItem(getCurrentLineItem()).allAcountsZero();
	}
	
	public boolean allAccountsResultingInZero()
	{
		return payoffSchedule.GetLineItem(getCurrentLineItem()).allAcountsResultInZero();
	}
	
	//Private constructor so we can't construct without a payoffSchedule object
	private GeneratorBase()
	{
	}

	public int getCurrentLineItem() {
		return currentLineItem;
	}

	public void setCurrentLineItem(int newCurrentLineItem) {
		currentLineItem = newCurrentLineItem;
	}

	public void setPayoffSchedule(PayoffSchedule newPayoffSchedule) {
		payoffSchedule = newPayoffSchedule;
	}

	
	public PayoffSchedule getPayoffSchedule() {
		return payoffSchedule;
	}

	protected PayoffScheduleLineItem CreateNewLineItem()
	{
		//Create the next line item
		currentLineItem++;
		return getPayoffSchedule().createNewLineItem();
	}
	
	//Set the minimum payments on all the accounts for a specific line item
	public void ApplyMinimumPayments(PayoffScheduleLineItem psli)
	{
	    //Move through all the accounts
	    for(int loop = 0; loop < getPayoffSchedule().getNumberOfAccounts(); loop++)
	    {
	        //Get the accountpaymentinformation object
	        AccountPaymentInformation api = psli.getAccountPaymentInformation(loop);
	        
	        // When the extra exceeds the minimum, the payment is the extra if the extra exceeds
	        // the balance, otherwise the minimum, then capped at the balance: minimum 50, extra
	        // 200, balance 150 gives 200, capped to 150.
	        if(api.IsExtraPaymentInAffectThisMonth())
	        {
	        	//Pay extra and minimum
	        	long minimumPaymentNoExtra = api.CalculateMinimumPayment();
	        	long extraPayment = api.getParentAccount().getAccountOptions().getExtraPayment_Payment();
	        	long balance = api.getBalance();
	        	long payment = minimumPaymentNoExtra + extraPayment;

	        	if(extraPayment > minimumPaymentNoExtra)
	        	{
	        		if (extraPayment > balance)
	        		{
	        			payment = extraPayment;
	        		}
	        		else
	        		{
	        			payment = minimumPaymentNoExtra;
	        		}
	        		if (payment > balance)
	        			payment = balance;
	                api.setPayment(new Long(payment));
	                api.calculateResultingBalance();
	        	}
	        	else
	        	{
	        		api.setPayment(api.CalculateMinimumPayment());
		            api.calculateResultingBalance();
	        	}
	        }
	        else
	        {
	        	api.setPayment(api.CalculateMinimumPayment());
	        	api.calculateResultingBalance();
	        }
	    }
	}
	
	//The run function, to be defined individually for each generator
	public abstract void Run();
	
	//Pick the next best payoff candidate
	public abstract int PickBestCandidate(PayoffScheduleLineItem lineItem);
	
	//Generate a payoff schedule
	protected int GenerateSchedule()
	{
        boolean monthDone = false;
		PayoffScheduleLineItem psli = getPayoffSchedule().GetFirstLineItem();
		AccountPaymentInformation api = null;
		long powerPayAmount = 0;
		// Shared month counter for the schedule being built; incremented once per generated month.
		Globals.scheduleMonth = 0;
	    int months = 0;

	    ApplyMinimumPayments(psli);
	    
	    if(psli.allAcountsResultInZero())
	    {
	    	// The minimum payments alone clear every account in the first month: a one-month
	    	// schedule, shown like any other outside the month-target search.
	    	if (!scheduleByMonths)
	    	{
	    		DisplayScheduleFrame();
	    	}
	    	return months + 1;
	    }
	    
	    //Run through the months
	    while (true)
	    {
	    	months++;

			//See if they have purchased the unlimited months generation feature
			if(!Globals.userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Generate_More_Than_Six_Months_Enabled))
			{
				// Without the licensed component, generation stops once a seventh month is started
				// and reports 7.
				if(months > 6)
				{
					if (!scheduleByMonths)
					{
						DisplayScheduleFrame();
					}
					return months;
				}
			}

	        MaintainProgressBar();

	        //Run until this month is finished
	        monthDone = false;

	        Globals.scheduleMonth++;

	        while(!monthDone)
	        {
	            //See if we have powerpay amount left to pay extra- by comparing total amount distributed to
	            //the total monthly amount
	            Long totalPayments = psli.TotalLineItemPayments();
	            // Money is still left when payments so far fall below the monthly amount plus any
	            // reimbursal from extra payments, e.g. 1000 budget with 600 in minimums leaves
	            // 400.
	            if ((totalPayments < monthlyAmount + psli.GetAccountReimbursalFromExtraPayments()) && (!psli.allAcountsResultInZero()))
	            {
	                //Get how many dollars are left to distribute
	                powerPayAmount = monthlyAmount - totalPayments + psli.GetAccountReimbursalFromExtraPayments();                

	                //Find out which one is first in our priorities
	                int bestCandidate = PickBestCandidate(psli);
	                
	                // PickBestCandidate must return an account whose payment is still below its
	                // balance; otherwise neither branch changes the totals and this loop never
	                // ends.
	                api = psli.getAccountPaymentInformation(bestCandidate);
	                
	                //Apply the leftover amount to this account
	                if(api.getBalance() - api.getPayment() > powerPayAmount)
	                {
	                    // The whole leftover fits in this account: balance 1000, payment 100,
	                    // leftover 400 makes the payment 500 and ends the month.
	                    api.setPayment(new Long(api.getPayment().longValue() + powerPayAmount));
	                    api.calculateResultingBalance();
	                }
	                else
	                {
	                    //This amount is larger than the remaining balance
	                    api.setPayment(api.getBalance());
	                    // The account is paid off, and the loop goes round again to give what
	                    // remains to the next candidate: balance 300, payment 100, leftover 400
	                    // leaves 200 to spread.
	                    api.calculateResultingBalance();
	                }
	            }
	            else
	            {
	                //We're done with this month
	                monthDone = true;
	            }
	        }

	        //Get out if we hit 0
	        if(psli.allAcountsResultInZero() || months == Globals.maximumNumberOfGenerateMonths) 
	        {
	        	// Trial runs of the month-target search return quietly; only a normal generation
	        	// shows the result.
	        	if (!scheduleByMonths)
	        	{	
	        		DisplayScheduleFrame();
	        	}
	        	return months;
	        }
	        
	        //Create a new line item for the next month's payments
	        psli = CreateNewLineItem();

	        ApplyMinimumPayments(psli);
	        
	        // Calendar month cycles 0 to 11 alongside the schedule month.
	        Globals.calendarMonth++;
	        
	        if (Globals.calendarMonth >= 12)
	        	Globals.calendarMonth = 0;
	    }
	}	

	public void DisplayScheduleFrame()
	{
		PayoffScheduleFrame frame = new PayoffScheduleFrame(getPayoffSchedule());
        //Pack frames that have useful preferred size info, e.g. from their layout
        frame.pack();
        //Center the window
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = frame.getSize();
        // The clamped size is used only to place the frame on screen; the frame itself is not
        // resized. A 800x900 frame on a 1024x768 screen is placed at (112, 0).
        if (frameSize.height > screenSize.height)
        {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width)
        {
            frameSize.width = screenSize.width;
        }
        frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        frame.setVisible(true);
	}
	
	//Refinement routine designed for those who want a specific number of months

	public void GenerateSchedulePerSpecificMonths(int numberOfMonths)
	{
		//Don't display the schedule screen while refining
		scheduleByMonths = true;
		
		//Initialize the progressbar
		bar.setMaximum(22);
		// Maximum 22 matches the 22 one-step advances below, one before each NarrowDown.
		bar.setMinimum(0);
		bar.setValue(0);

		//Start at 0
		monthlyAmount = new Long(0);
		
		//Narrow down the amount with ever smaller increments
		MaintainProgressBarByMonthTarget();
		// Each pass starts from the previous result and tries a smaller step, so the amount is
		// built up like a binary search, with the final step of 1 fixing the last unit.
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 1048576));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 524288));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 262144));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 131072));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 65536));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 49152));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 32768));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 16384));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 8192));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 4096));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 2048));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 1024));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 512));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 256));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 128));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 64));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 32));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 16));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 8));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 4));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 2));
		MaintainProgressBarByMonthTarget();
		monthlyAmount = new Long(NarrowDown(monthlyAmount.longValue(), numberOfMonths, 1));
		
		// Restored so later calls to GenerateSchedule behave as a normal generation again.
		scheduleByMonths = false;
	}

	public long NarrowDown(long inTotal, int numberOfMonths, long increment)
	{
		boolean done = false;
		int generatedMonths = 0;
		while (!done)
		{
			payoffSchedule = dlg.GetNewPayoffSchedule();
			// The field equals inTotal on entry, since the caller passes its current value, so
			// trials run inTotal + increment, + 2*increment, and so on.
			monthlyAmount = new Long(monthlyAmount.longValue() + increment);
			generatedMonths = GenerateSchedule();
			// Returns the last amount that still took at least numberOfMonths months: with target
			// 13 and step 1048576 from 0, a first trial finishing in fewer months gives back 0.
			if (generatedMonths < numberOfMonths)
				return monthlyAmount - increment;
		}
		return -1;
	}

	public Long getMonthlyAmount() {
		return monthlyAmount;
	}
}
