/*
 * Holds one month of a payoff schedule as a list of per-account payment records, index-aligned
 * with the portfolio's account list. The first month is built straight from the accounts. Each
 * later month is copied from the previous one, starting every account from its resulting balance
 * plus any persistent charge. Totals, extra-payment sums and all-zero checks scan the list. Four
 * selection methods pick the account index to target: they favour the lowest payment priority
 * number, then the lowest or highest resulting balance or interest rate among accounts not yet
 * paid off.
 */
package com.elnonex.datastructure;

import java.util.ArrayList;
import java.util.Iterator;

import org.jdom.Element;

/**
 * (PayoffScheduleLineItem.java)
 *
 * One month of the payoff schedule: the payment information for each
 * account in the portfolio.
 */
public class PayoffScheduleLineItem {
    
    /**
     * Constructor for payoff PayoffScheduleLineItem
     * @param inPortfolio Portfolio to build schedule from
     */
    public PayoffScheduleLineItem(Portfolio inPortfolio) {
        // Initialize reads this field, so it must be set first.
        rawAccountList = inPortfolio.getAccountList ();
        Initialize();
    }
    
    /**
     * Private constructor for PayoffScheduleLineItem
     */
    private PayoffScheduleLineItem() {
    }
    
    /**
     * Sums the parts of all payments in this line item that come from extra payments
     * @return long reimbursalAmount
     */
    public long GetAccountReimbursalFromExtraPayments () {
        // Adds up each account's share from amountFromPaymentThatsExtra; the total is zero when no
        // account has an extra payment in effect.
        long returner = 0;
        for (int loop=0; loop < paymentList.size(); loop++) {
            AccountPaymentInformation api = (AccountPaymentInformation) paymentList.get (loop);
            returner += api.amountFromPaymentThatsExtra();
        }
        return returner;
    }
    
    /**
     * Alternative constructor for payoff PayoffScheduleLineItem
     * @param lineItem LineItem to build schedule from
     */
    public PayoffScheduleLineItem(PayoffScheduleLineItem lineItem) {
        // A clone of the previous item's list, so adding or removing here leaves that list
        // unchanged, though the Account objects are shared.
        rawAccountList = lineItem.getRawAccountList ();
        Iterator iter = rawAccountList.iterator();
        
        paymentList = new ArrayList ();
        int count = 0;
        while (iter.hasNext()) {
            // Records are paired by position, the previous item's record at count with the
            // count-th account, so the previous payment list needs at least as many entries as
            // this account list.
            AccountPaymentInformation oldAPI = lineItem.getAccountPaymentInformation(count);
            
            AccountInformation ai = ((Account) iter.next()).getAccountInformation();
            // The fresh record takes current settings from the account but its parent from the
            // previous record; its payment and resulting balance restart at zero.
            AccountPaymentInformation api = new AccountPaymentInformation (ai, oldAPI.getParentAccount());
            // The new month starts from last month's resulting balance.
            api.setBalance(oldAPI.getResultingBalance());
            
            // Must come after the balance is set, since it adds to that balance.
            HandlePersistentChargeBalanceAdjustments(api);
            
            paymentList.add(api);
            count++;
        }
    }
    
    private void HandlePersistentChargeBalanceAdjustments (AccountPaymentInformation api) {
        // Adds the persistent amount to the starting balance. Example: a carried-in balance of
        // 40000 with a persistent amount of 2500 starts the month at 42500.
        if (api.getParentAccount().getAccountOptions().isPersistentPayment_Enabled()) {
            api.setBalance(new Long(api.getBalance().longValue() + api.getParentAccount().getAccountOptions().getPersistentPayment_Amount().longValue()));
        }
    }
    
    /**
     * Initializes the payment list from the raw account list
     */
    private void Initialize () {
        Iterator iter = rawAccountList.iterator();
        
        paymentList = new ArrayList ();
        
        while (iter.hasNext()) {
            AccountInformation ai = ((Account) iter.next()).getAccountInformation();
            // Starting balances are the accounts' own balances, and payment and resulting balance
            // are zero.
            AccountPaymentInformation api = new AccountPaymentInformation (ai, ai.getParentAccount());
            paymentList.add(api);
        }
    }
    
    /**
     * Returns the account payment information (start balance, payment, result)
     * @param accountNumber Account we seek
     * @return AccountPaymentInformation api
     * @see AccountPaymentInformation
     */
    public AccountPaymentInformation getAccountPaymentInformation (int accountNumber) {
        return (AccountPaymentInformation) paymentList.get (accountNumber);
    }
    
    /**
     * Returns the raw account list.
     * @return ArrayList Cloned version of the raw account list
     * @see ArrayList
     */
    protected ArrayList getRawAccountList () {
        // ArrayList.clone is shallow: the list is new, but its Account elements are the same
        // objects.
        return (ArrayList) rawAccountList.clone();
    }
    
    /**
     * Combines all the minimum payments due in this month's schedule line item
     * @return Long Total minimum due payments
     */
    public Long TotalLineItemMinimums () {
        long total = 0;
        for (int loop=0; loop < paymentList.size(); loop++) {
            AccountPaymentInformation api = (AccountPaymentInformation) paymentList.get (loop);
            // CalculateMinimumPayment is inherited from AccountInformation, and each result is
            // added as a long.
            total += api.CalculateMinimumPayment ();
        }
        return new Long (total);
    }
    
    /**
     * Combines all starting balances in this month's schedule line item
     * @return Long Total starting balances
     */
    public Long TotalLineItemStartingBalances () {
        long total = 0;
        for (int loop=0; loop < paymentList.size(); loop++) {
            AccountPaymentInformation api = (AccountPaymentInformation) paymentList.get (loop);
            total += api.getBalance ();
        }
        return new Long (total);
    }
    
    /**
     * Combines all the payments in this month's schedule line item
     * @return Long Total payments due
     */
    public Long TotalLineItemPayments () {
        long total = 0;
        for (int loop=0; loop < paymentList.size(); loop++) {
            AccountPaymentInformation api = (AccountPaymentInformation) paymentList.get (loop);
            total += api.getPayment ();
        }
        return new Long (total);
    }
    
    /**
     * Combines all interest paid in this month's schedule line item
     * @return Long Total interest
     */
    public Long TotalLineItemResultingInterest () {
        long total = 0;
        for (int loop=0; loop < paymentList.size(); loop++) {
            AccountPaymentInformation api = (AccountPaymentInformation) paymentList.get (loop);
            // Each resulting interest is unboxed, so every record needs it set, as
            // calculateResultingBalance does.
            total += api.getResultingInterest ();
        }
        return new Long (total);
    }
    
    /**
     * Returns the account number of the first of the lowest resulting balance
     * @return int resultingNumber
     */
    public int LowestNonResultingZeroBalanceAccountNumber () {
        // Needs at least one account with a nonzero resulting balance; otherwise the helper
        // returns -1 and paymentList.get(-1) throws IndexOutOfBoundsException.
        int choice = FirstNonResultingZeroBalanceAccountNumber();
        long lowestBalance = ((AccountPaymentInformation) paymentList.get (choice)).getResultingBalance();
        
        int paymentPriority = ((AccountPaymentInformation) paymentList.get (choice)).getPaymentPriority();
        
        // A lower priority number always wins. Within equal priority, the smaller nonzero
        // resulting balance wins, and ties keep the earlier index. Example: A (priority 20, 500),
        // B (20, 300) and C (10, 900) end on C. B beats A by balance, then C wins by priority
        // despite its larger balance.
        for (int loop= choice; loop<paymentList.size(); loop++) {
            AccountPaymentInformation api = (AccountPaymentInformation) paymentList.get (loop);
            if (api.getPaymentPriority() <= paymentPriority) {
                if (api.getResultingBalance().longValue() != 0 && api.getResultingBalance() < lowestBalance) {
                    lowestBalance = api.getResultingBalance();
                    choice = loop;
                    paymentPriority = api.getPaymentPriority();
                }
            }
            // This test uses the priority as possibly updated just above, so an account chosen by
            // the first test never matches it. An account with a higher number than the current
            // choice matches neither test.
            if (api.getPaymentPriority() < paymentPriority) {
                if (api.getResultingBalance().longValue() != 0) {
                    lowestBalance = api.getResultingBalance();
                    choice = loop;
                    paymentPriority = api.getPaymentPriority();
                }
            }
        }
        
        return choice;
    }
    
    /**
     * Returns the account number of the first of the highest resulting balance
     * @return int resultingNumber
     */
    public int HighestNonResultingZeroBalanceAccountNumber () {
        // Same rules as the lowest-balance search, except that within equal priority the larger
        // balance wins; the same -1 precondition applies.
        int choice = FirstNonResultingZeroBalanceAccountNumber();
        long highestBalance = ((AccountPaymentInformation) paymentList.get (choice)).getResultingBalance();
        int paymentPriority = ((AccountPaymentInformation) paymentList.get (choice)).getPaymentPriority();
        
        for (int loop= choice; loop<paymentList.size(); loop++) {
            AccountPaymentInformation api = (AccountPaymentInformation) paymentList.get (loop);
            if (api.getPaymentPriority() <= paymentPriority) {
                if (api.getResultingBalance().longValue() != 0 && api.getResultingBalance() > highestBalance) {
                    highestBalance = api.getResultingBalance();
                    choice = loop;
                    paymentPriority = api.getPaymentPriority();
                }
            }
            if (api.getPaymentPriority() < paymentPriority) {
                if (api.getResultingBalance().longValue() != 0) {
                    highestBalance = api.getResultingBalance();
                    choice = loop;
                    paymentPriority = api.getPaymentPriority();
                }
            }
        }
        
        return choice;
    }
    
    /**
     * Index of the first record with a nonzero resulting balance, or -1 when all are paid off.
     */
    private int FirstNonResultingZeroBalanceAccountNumber () {
        for (int loop=0; loop<paymentList.size(); loop++) {
            AccountPaymentInformation api = (AccountPaymentInformation) paymentList.get (loop);
            if (api.getResultingBalance().longValue() != 0)
                return loop;
        }
        return -1;
    }
    
    /**
     * Returns the account number of the first of the highest resulting interest
     * @return int resultingNumber
     */
    public int HighestNonResultingZeroInterestAccountNumber () {
        // Compares getInterestRate instead of balances, but only among records with a nonzero
        // resulting balance, starting from the first such record's rate; the -1 precondition of
        // the balance searches applies.
        int choice = FirstNonResultingZeroBalanceAccountNumber();
        long highestInterest = ((AccountPaymentInformation) paymentList.get (choice)).getInterestRate();
        int paymentPriority = ((AccountPaymentInformation) paymentList.get (choice)).getPaymentPriority();
        
        for (int loop= choice; loop<paymentList.size(); loop++) {
            AccountPaymentInformation api = (AccountPaymentInformation) paymentList.get (loop);
            if (api.getPaymentPriority() <= paymentPriority) {
                if (api.getResultingBalance().longValue() != 0 && api.getInterestRate() > highestInterest) {
                    highestInterest = api.getInterestRate();
                    choice=loop;
                    paymentPriority = api.getPaymentPriority();
                }
            }
            if (api.getPaymentPriority() < paymentPriority) {
                if (api.getResultingBalance().longValue() != 0) {
                    highestInterest = api.getInterestRate();
                    choice=loop;
                    paymentPriority = api.getPaymentPriority();
                }
            }
        }
        return choice;
    }
    
    /**
     * Returns the account number of the first of the lowest resulting interest
     * @return int resultingNumber
     */
    public int LowestNonResultingZeroInterestAccountNumber () {
        // Counterpart for the lowest rate: same priority rules, the smaller rate wins within equal
        // priority, and the earlier index is kept on ties.
        int choice = FirstNonResultingZeroBalanceAccountNumber();
        long lowestInterest = ((AccountPaymentInformation) paymentList.get (choice)).getInterestRate();
        int paymentPriority = ((AccountPaymentInformation) paymentList.get (choice)).getPaymentPriority();
        
        for (int loop= choice; loop<paymentList.size(); loop++) {
            AccountPaymentInformation api = (AccountPaymentInformation) paymentList.get (loop);
            if (api.getPaymentPriority() <= paymentPriority) {
                if (api.getResultingBalance().longValue() != 0 && api.getInterestRate() < lowestInterest) {
                    lowestInterest = api.getInterestRate();
                    choice=loop;
                    paymentPriority = api.getPaymentPriority();
                }
            }
            if (api.getPaymentPriority() < paymentPriority) {
                if (api.getResultingBalance().longValue() != 0) {
                    lowestInterest = api.getInterestRate();
                    choice=loop;
                    paymentPriority = api.getPaymentPriority();
                }
            }
        }
        
        return choice;
    }
    
    /**
     * Returns whether or not all the accounts represented in this schedule line item are zero
     * @return boolean allAcountsZero
     */
    public boolean allAcountsZero () {
        // Checks starting balances, unlike allAcountsResultInZero below; an empty list gives true.
        for (int loop=0; loop<paymentList.size(); loop++) {
            AccountPaymentInformation api = (AccountPaymentInformation) paymentList.get (loop);
            if (api.getBalance().longValue() != 0)
                return false;
        }
        return true;
    }
    
    /**
     * Returns whether or not all the accounts represented in this line item
     * have a resulting balance of zero
     * @return boolean allAcountsResultInZero
     */
    public boolean allAcountsResultInZero () {
        // Resulting balances are zero before calculation, so this is only meaningful after each
        // record's calculateResultingBalance has run.
        for (int loop=0; loop<paymentList.size(); loop++) {
            AccountPaymentInformation api = (AccountPaymentInformation) paymentList.get (loop);
            if (api.getResultingBalance().longValue() != 0)
                return false;
        }
        return true;
    }
    
    
    
    /**
     * Dumps itself to stderr stream
     */
    public void dump () {
        for (int loop=0; loop<paymentList.size(); loop++) {
            AccountPaymentInformation api = (AccountPaymentInformation) paymentList.get (loop);
            api.dump ();
        }
    }
    
    /**
     * Converts itself to JDOM XML Element
     * @return Element JDOM Elements representing the payment schedule
     */
    public Element toJDOMElement(int week) {
        // Named WeekN; PayoffSchedule.toJDOMElement sets the same name again.
        Element element = new Element("Week" + week);
        for (int loop=0; loop<paymentList.size(); loop++) {
            Element e1 = ((AccountPaymentInformation) paymentList.get (loop)).toJDOMElement();
            String oldName = ((AccountPaymentInformation) paymentList.get (loop)).getName();
            String newName = "";
            // Keeps letters and digits, turns spaces into underscores, and drops everything else.
            // Example: "Home Loan #2" becomes "Home_Loan_2".
            for (int loop2=0; loop2 < oldName.length(); loop2++) {
                if (Character.isLetterOrDigit(oldName.charAt(loop2))) {
                    newName += oldName.charAt(loop2);
                }
                if (oldName.charAt(loop2) == ' ')
                    newName += '_';
            }
            
            // An XML name must start with a letter or an underscore, so a name that filters to
            // nothing or starts with a digit gets a leading underscore: "2nd Card" becomes
            // "_2nd_Card".
            if (newName.length() == 0 || !Character.isLetter(newName.charAt(0)))
                newName = "_" + newName;
            e1.setName(newName);
            element.addContent(e1);
        }
        return element;
    }
    
    /**
     * Raw Account List (used to initialize Payment List array)
     * @see com.elnonex.datastructure.AccountInformation
     */
    private ArrayList rawAccountList = null;
    
    /**
     * Payment List array built from rawAccountList
     * @see com.elnonex.datastructure.AccountPaymentInformation
     */
    private ArrayList paymentList;
    
}
