/*
 * Builds a month-by-month payoff schedule as a growing list of line items: the first is made from
 * the portfolio, and each later one is copied from the last. It also keeps a parallel list of
 * "Month, year" labels for chart axes. createNewLineItem is the one step that extends both lists:
 * it rolls the previous month's resulting balances forward, advances the calendar, then applies
 * each account's recurring-payment option from Globals.portfolio. Readers turn the collected items
 * into chart arrays, account names, a stderr dump or a JDOM tree.
 */
package com.elnonex.datastructure;

import com.elnonex.Globals;

import java.util.ArrayList;

import org.jdom.Element;

/**
 * (PayoffSchedule.java)
 *
 * The payoff schedule is the object that represents the entire ElnoNex
 * schedule.  Currently, it is implemented as an ArrayList.
 */

public class PayoffSchedule {
    
    /**
     * Number of accounts that show up in the schedule
     */
    private int accounts = 0;
    /**
     * ArrayList of PayoffScheduleLineItems
     * @see com.elnonex.datastructure.PayoffScheduleLineItem
     */
    private ArrayList lineItems;
    
    /**
     * Strings that represent the varying "x-axis categories" in
     * the PayoffSchedule chart
     */
    private ArrayList categoryMonths = new ArrayList();
    
    /**
     * Index into Globals.months for the newest label; it wraps to 0 while currentYear goes up.
     */
    private int currentMonth;
    private int currentYear;
    
    /**
     * Constructor for PayoffSchedule
     * @param inPortfolio Portfolio to build schedule from
     * @param month The month the portfolio was created (for graphing purposes)
     * @param year The year the portfolio was created (for graphing purposes)
     */
    public PayoffSchedule (Portfolio inPortfolio, int month, int year) {
        
        // The account count is captured once, and every array-building reader loops up to it, so
        // it must not exceed the size of any line item's payment list.
        accounts = inPortfolio.size();
        
        lineItems = new ArrayList();
        lineItems.add (new PayoffScheduleLineItem (inPortfolio));
        currentMonth = month;
        currentYear = year;
        // The first label uses the year argument; later labels use currentYear as advanced by
        // createNewLineItem.
        categoryMonths.add (Globals.months[currentMonth] + ", " + year);
    }
    
    /**
     * Gets a specific PayoffScheduleLineItem by its month number
     * @return PayoffScheduleLineItem psli
     */
    public PayoffScheduleLineItem GetLineItem (int number) {
        return (PayoffScheduleLineItem) lineItems.get (number);
    }
    
    /**
     * Gets the first PayoffScheduleLineItem
     * @return PayoffScheduleLineItem psli
     */
    public PayoffScheduleLineItem GetFirstLineItem () {
        return GetLineItem (0);
    }
    
    /**
     * Creates a new line item, added to the end of the list.
     * @return PayoffScheduleLineItem Newly made line item
     * @see com.elnonex.datastructure.PayoffScheduleLineItem
     */
    public PayoffScheduleLineItem createNewLineItem () {
        // The last item's resulting balances must already be calculated, because the copy starts
        // each account from them.
        PayoffScheduleLineItem lastPSLI = (PayoffScheduleLineItem) lineItems.get (lineItems.size()-1);
        PayoffScheduleLineItem newPSLI = new PayoffScheduleLineItem (lastPSLI);
        lineItems.add (newPSLI);
        currentMonth ++;
        
        // Wraps after the last month name. With twelve names, month 11 advances to 12, resets to
        // 0, and the year goes up by one.
        if (currentMonth == Globals.months.length) {
            currentMonth = 0;
            currentYear ++;
        }
        
        categoryMonths.add (Globals.months[currentMonth] + ", " + currentYear);
        
        // Runs after the copy, so the options override the balances carried into the new item.
        ApplySpecialOptionsToAccounts();
        
        return newPSLI;
    }
    
    /**
     * Applies the values in all the special options on all the accounts contained
     * in the portfolio to the latest schedule month
     */
    private void ApplySpecialOptionsToAccounts () {
        // The index loop over Globals.portfolio assumes its account order matches the payment list
        // order in each line item.
        for (int loop=0; loop < Globals.portfolio.getAccountList().size(); loop++) {
            
            // Where recurring payment is enabled, the newest item's balance for that account is
            // set to the recurring payment amount.
            if (Globals.portfolio.getAccount ((loop)).getAccountOptions().isRecurringPayment_Enabled()) {
                ((PayoffScheduleLineItem) lineItems.get (lineItems.size()-1)).getAccountPaymentInformation(loop).setBalance(Globals.portfolio.getAccount (loop).getAccountOptions().getRecurringPayment_PaymentAmount());
            }
        }
    }
    /**
     * Returns the categories for the schedule in a String[]
     */
    public String[] ReturnCategories () {
        String[] s = new String [categoryMonths.size()];
        for (int loop=0; loop < categoryMonths.size(); loop ++) {
            s[loop] = (String) categoryMonths.get(loop);
        }
        return s;
    }
    
    /**
     * Returns the categories (minus last ( for the last INCOMPLETE month ))
     * @return String[]
     */
    public String[] ReturnCategoriesMinusLast () {
        // The constructor always adds one label, so the length is never negative; a one-month
        // schedule yields an empty array.
        String[] s = new String [categoryMonths.size()-1];
        for (int loop=0; loop < categoryMonths.size()-1; loop ++) {
            s[loop] = (String) categoryMonths.get(loop);
        }
        return s;
    }
    
    /**
     * Returns all the data needed for Balance payoff diagram in a 2D array, ready
     * to be plotted
     * @return double[][]
     */
    public double[][] ReturnBalancePayoffData () {
        // Indexed as [account][month], so each row is one account's series across months.
        double[][] data = new double [getNumberOfAccounts()] [getMonths()];
        for (int monthsLoop = 0; monthsLoop < getMonths(); monthsLoop ++) {
            for (int accountsLoop = 0; accountsLoop < getNumberOfAccounts(); accountsLoop ++) {                
                PayoffScheduleLineItem psli = GetLineItem (monthsLoop);
                // The division is on a long, so fractions are dropped before widening: 12345
                // becomes 123.0.
                data [accountsLoop] [monthsLoop] = psli.getAccountPaymentInformation (accountsLoop).getBalance()/100;
            }
        }
        return data;
    }
    
    public String[] ReturnAccountNames () {
        String[] s = new String [getNumberOfAccounts()];
        // Names are taken from the first item only, in payment-list order.
        PayoffScheduleLineItem psli = GetFirstLineItem();
        for (int accountsLoop = 0; accountsLoop < getNumberOfAccounts(); accountsLoop ++) {
            s[accountsLoop] = psli.getAccountPaymentInformation (accountsLoop).getName();
        }
        return s;
    }
    
    /**
     * Gets the number of months currently involved in the PayoffSchedule ArrayList
     * @return int monthCount
     */
    public int getMonths () {
        return lineItems.size();
    }
    
    /**
     * Sets the number of accounts included in the PayoffSchedule ArrayList
     * @param newAccounts int newAccounts (The new amount of accounts to include)
     */
    public void setAccounts (int newAccounts) {
        accounts = newAccounts;
    }
    
    /**
     * Gets the number of accounts currently included in the PayoffSchedule ArrayList
     * @return int accounts
     */
    public int getNumberOfAccounts () {
        return accounts;
    }
    
    /**
     * Dumps contents of entire Payoff Schedule
     */
    public void dump() {
        for (int loop = 0; loop < lineItems.size (); loop ++ ) {
            // Each line item's dump is headed by its 1-based position.
            System.err.println("**** Week " + (loop+1));
            PayoffScheduleLineItem psli = (PayoffScheduleLineItem) lineItems.get (loop);
            psli.dump();
        }
    }
    
    /**
     * Converts itself to JDOM XML Element
     * @return Element JDOM Elements representing the payment schedule
     */
    public Element toJDOMElement() {
        Element element = new Element("PayoffSchedule");
        for (int loop = 0; loop < lineItems.size (); loop ++ ) {
            Element e1 = ((PayoffScheduleLineItem) lineItems.get (loop)).toJDOMElement(loop+1);
            // Renames each child to WeekN, using the same 1-based number the line item already
            // used.
            e1.setName("Week" + (loop + 1));
            element.addContent(e1);
        }
        return element;
    }
    
}
