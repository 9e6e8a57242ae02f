/*
 * Holds one account's figures for one month of a payoff schedule: the inherited balance, rate and
 * minimum settings, plus the payment applied, the interest that accrues and the balance left. A
 * caller sets the payment and then calls calculateResultingBalance. That method asks
 * CalculateResultingInterest for interest on the unpaid remainder under the parent account's
 * options, and stores both results. The stored results are what the next month starts from, what
 * the account-choosing code compares, and what dump and toJDOMElement print through
 * LongTools.LongToDollars.
 */
package com.elnonex.datastructure;

import com.elnonex.Globals;
import com.elnonex.utils.LongTools;

import org.jdom.Element;

/**
 * This class contains fields and methods for 1 account only
 * @see com.elnonex.datastructure.AccountInformation
 */

public class AccountPaymentInformation extends AccountInformation {
    
    /**
     * Amount paid toward the balance this month. It starts at zero and must be set before
     * calculateResultingBalance runs, because that method subtracts it from the balance.
     */
    private Long payment;
    
    /**
     * Balance left after payment and interest. It stays zero until calculateResultingBalance or
     * setResultingBalance runs, so before then the account reads as paid off to every method that
     * tests for a nonzero resulting balance.
     */
    private Long resultingBalance;
    
    /**
     * Interest accrued this month. Only the no-argument constructor starts it at zero; the copying
     * constructor leaves it null until calculateResultingBalance or setResultingInterest runs, and
     * unboxing it before then, as the line item totals do, throws NullPointerException.
     */
    private Long resultingInterest;
    
    /**
     * Lower numbers are favoured when a line item picks the next account to target. The default of
     * 20 holds only for the no-argument constructor, since the copying constructor replaces it.
     */
    private int paymentPriority = 20;
    
    /**
     * Constructor for the Account Payment Information
     */
    public AccountPaymentInformation () {
        super ();
        payment = new Long(0);
        resultingBalance = new Long(0);
        resultingInterest = new Long (0);
    }
    
    /**
     * Constructor for the Account Payment Information
     * @param inAI An AccountInformation object
     * @param parentAccount The account this payment information belongs to
     */
    public AccountPaymentInformation (AccountInformation inAI, Account parentAccount) {
        // Copies the source account's settings one by one through the inherited setters, after the
        // implicit no-argument superclass constructor has run.
        setBalance (inAI.getBalance());
        setInterestRate (inAI.getInterestRate());
     
        setMinimumPayment (inAI.getMinimumPayment());
        setAbsoluteMinimumPayment (inAI.getAbsoluteMinimumPayment());
        setMinimumPaymentType (inAI.getMinimumPaymentType());
        setName (inAI.getName());
        // The owning account comes from the argument, while the priority below is read through
        // inAI's own parent account, so inAI must have a non-null parent with options.
        setParentAccount (parentAccount);
        // Payment and resulting balance restart at zero for the new month; the starting balance
        // copied above is the account's own, until a caller overwrites it.
        payment = new Long(0);
        resultingBalance = new Long (0);
        paymentPriority = inAI.getParentAccount().getAccountOptions().getManualPriority_PriorityNumber();
    }

    /**
     * Gets the payment factor
     * @return Long payment
     */
    public Long getPayment() {
        return payment;
    }

    /**
     * Sets the payment factor
     * @param newPayment The new payment factor
     */
    public void setPayment(Long newPayment) {
        payment = newPayment;
    }

    /**
     * Sets the resulting balance factor
     * @param newResultingBalance The new balance
     */
    public void setResultingBalance(Long newResultingBalance) {
        resultingBalance = newResultingBalance;
    }

    /**
     * Returns the resulting balance
     * @return Long resultingBalance
     */
    public Long getResultingBalance () {
        return resultingBalance;
    }
    
    /**
     * Sets the resulting interest factor
     * @param newResultingInterest The new interest
     */
    public void setResultingInterest(Long newResultingInterest) {
        resultingInterest = newResultingInterest;
    }

    /**
     * Returns the resulting interest
     * @return Long resultingInterest
     */
    public Long getResultingInterest () {
        return resultingInterest;
    }
    
    /**
     * Determines how much of the payment amount on the account is the extra payment.
     * @return long inferredExtraPaymentAmount
     */
    public long amountFromPaymentThatsExtra () {
        // The result is zero unless the inherited IsExtraPaymentInAffectThisMonth says the extra
        // payment applies this month.
        long returner = 0;
        if (IsExtraPaymentInAffectThisMonth()) {
            long extraAmount = getParentAccount().getAccountOptions().getExtraPayment_Payment();
            long balance = getBalance();
            long payment = getPayment();
            
            // If the payment leaves a positive remainder, the full configured extra is counted;
            // otherwise the extra is limited by the starting balance. Example: balance 5000,
            // payment 5000 and extra 8000 give 5000, while an extra of 3000 gives 3000.
            if (balance-payment > 0)
                returner = extraAmount;
            else {
                if (balance-extraAmount > 0)
                    returner = extraAmount;
                else
                    returner = balance;
            }
        }
        return returner;
    }
    /**
     * Calculates the resulting balance
     */
    public void calculateResultingBalance () {
        //if the payment clears the balance, nothing is left and no interest accrues
        if (getBalance ().longValue() - getPayment().longValue() == 0) {
           setResultingInterest (new Long (0));
           setResultingBalance (new Long (0));         
        } else {
            // The interest must be stored first, because the next line reads it back through
            // getResultingInterest. Example: balance 10000, payment 2000 and interest 80 give a
            // resulting balance of 8080.
            Long interest = CalculateResultingInterest();
            setResultingInterest (interest);
            setResultingBalance (new Long  (getBalance().longValue() - getPayment().longValue() + getResultingInterest().longValue()));
        }
    }
    
    /**
     * Calculates the resulting interest
     */
    public Long CalculateResultingInterest () {
        // Within its introductory months the account is charged the introductory rate, split
        // interest or not.
        if (getParentAccount().getAccountOptions().isIntroductoryAPR_Enabled()) {
            if (Globals.scheduleMonth <= getParentAccount().getAccountOptions().getIntroductoryAPR_MonthsLeft()) { 
                Long newBalance = new Long (getBalance ().longValue() - getPayment().longValue());
                Long monthlyInterestRate = getParentAccount().getAccountOptions().getIntroductoryAPR_IntroductoryRate ()/12;
                return LongTools.MultiplyDollarsByInterestRateForInterestCalculations(newBalance, monthlyInterestRate);        //yeah, yeah, this is really more of an "int", but we have a special multiplier method for longs
            }
        }
        
        // With split interest on, the unpaid remainder is divided at the account's balance
        // threshold, and each part is charged its own rate; otherwise the whole remainder takes
        // the account's own rate.
        if (getParentAccount().getAccountOptions().isSplitInterest_Enabled()) {
            // This is the portion above the threshold, floored at zero. Example: a remainder of
            // 150000 with a threshold of 100000 gives 50000 above and 100000 below; a remainder of
            // 80000 gives 0 above and all 80000 below.
            Long balanceAbove = new Long (getBalance().longValue() - getPayment().longValue() - getParentAccount().getAccountOptions().getSplitInterest_BalanceThreshold ().longValue());
            if (balanceAbove < 0)
                balanceAbove = new Long (0);
            Long balanceBelow = new Long (getBalance().longValue() - getPayment().longValue());
            // Whenever any amount lies above the threshold, the lower part is exactly the
            // threshold, so the two parts always add up to the remainder.
            if (balanceAbove.longValue() != 0)
                balanceBelow = getParentAccount().getAccountOptions().getSplitInterest_BalanceThreshold();
            
            // Annual rates become monthly by whole-number division by 12, which drops any fraction
            // before the multiply.
            Long monthlyInterestRateAbove = getParentAccount().getAccountOptions().getSplitInterest_InterestRateAboveThreshold ()/12;
            Long monthlyInterestRateBelow = getParentAccount().getAccountOptions().getSplitInterest_InterestRateBelowThreshold ()/12;
                                
            // Each part is multiplied by its own monthly rate through LongTools, and the two
            // interests are summed for the result.
            Long interestAbove = LongTools.MultiplyDollarsByInterestRateForInterestCalculations(balanceAbove, monthlyInterestRateAbove);        //yeah, yeah, this is really more of an "int", but we have a special multiplier method for longs
            Long interestBelow = LongTools.MultiplyDollarsByInterestRateForInterestCalculations(balanceBelow, monthlyInterestRateBelow);        //yeah, yeah, this is really more of an "int", but we have a special multiplier method for longs
                        
            return new Long (interestAbove.longValue() + interestBelow.longValue());
        }
        else {
            Long newBalance = new Long (getBalance ().longValue() - getPayment().longValue());
            // getInterestRate yields an integral value, so this is integer division: 1999 becomes
            // 166.
            Long monthlyInterestRate = getInterestRate ()/12;
            return LongTools.MultiplyDollarsByInterestRateForInterestCalculations(newBalance, monthlyInterestRate);        //yeah, yeah, this is really more of an "int", but we have a special multiplier method for longs
        }
    }
    
    /**
     * Dumps itself to stderr stream
     */
    public void dump () {
        // Prints one line to standard error in the form name : balance - payment + interest =
        // resulting, with each amount formatted by LongTools.LongToDollars.
        System.err.print (getName() + " : ");
        System.err.print (LongTools.LongToDollars (getBalance()) + " - ");
        System.err.print (LongTools.LongToDollars (getPayment()) + " + ");
        System.err.print (LongTools.LongToDollars (getResultingInterest()) + " = ");
        System.err.print (LongTools.LongToDollars (getResultingBalance()) + "\n");
    }
    
    /**
      * Converts itself to JDOM XML Element
      * @return Element JDOM Elements representing the payment schedule
      */
     public Element toJDOMElement() {
         // Builds the four children in a fixed order: StartingBalance, Payment, Interest,
         // ResultingBalance. The enclosing line item later renames this element after the account.
         Element element = new Element("AccountPaymentInformation");
         Element e1 = new Element ("StartingBalance").setText(LongTools.LongToDollars (getBalance()) + "");
         Element e2 = new Element ("Payment").setText(LongTools.LongToDollars (getPayment()) + "");
         Element e3 = new Element ("Interest").setText(LongTools.LongToDollars (getResultingInterest()) + "");
         Element e4 = new Element ("ResultingBalance").setText(LongTools.LongToDollars (getResultingBalance()) + "");
         element.addContent(e1);
         element.addContent(e2);
         element.addContent(e3);
         element.addContent(e4);
         return element;
     }
     
    /**
     * Read by the line item's account-choosing methods, where a lower number wins before any
     * balance or rate comparison.
     */
    public void setPaymentPriority (int paymentPriority) {
        this.paymentPriority = paymentPriority;
    }
    
    public int getPaymentPriority () {
        return paymentPriority;
    }

}
