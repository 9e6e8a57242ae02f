/*
 * Holds one account's name, balance, interest rate and payment settings, and computes the payment
 * and effective rate for the schedule month being generated. CalculateMinimumPayment,
 * IsExtraPaymentInAffectThisMonth and getInterestRate combine the parent Account's options with
 * the shared Globals fields scheduleMonth, calendarMonth and generationInProgress. Those globals
 * must therefore hold the current month when these methods are called. All three, and
 * toJDOMElement through getInterestRate, dereference the parent account, so setParentAccount must
 * be called first whenever the no-argument constructor was used.
 */
package com.elnonex.datastructure;

import com.elnonex.Globals;
import com.elnonex.utils.LongTools;

import java.util.Calendar;

import org.jdom.Element;

public class AccountInformation {
    private String name;
    private Long balance;
    private Long interestRate;
    private Long minimumPayment;
    private Long absMinPayment;
    private int minimumPaymentType;
    /**
     * Back-reference that supplies the options; the no-argument constructor leaves it null.
     */
    private Account parentAccount;
	
    /**
     * Calls Globals.newAccount once to build the default name, so each construction through this
     * path affects that global.
     */
    public AccountInformation (long newBalance, long newInterestRate, long newMinimumPayment, long newAbsoluteMinPayment, int newMinimumPaymentType, Account newParentAccount) {
        balance= new Long (newBalance);
        interestRate= new Long (newInterestRate);
        minimumPayment= new Long (newMinimumPayment);
        absMinPayment= new Long (newAbsoluteMinPayment);
        minimumPaymentType= newMinimumPaymentType;
        parentAccount= newParentAccount;
        name= "Untitled Account "+Globals.newAccount ();
    }

    /**
     * Leaves name and parent null and defaults to type 2, the larger of the interest-based payment
     * and the absolute minimum.
     */
    public AccountInformation () {
        balance= new Long (0);
        interestRate= new Long (0);
        minimumPayment= new Long (0);
        absMinPayment= new Long (0);
        minimumPaymentType= Globals.PAYMENT_TYPE_BOTH;
    }
	
    /**
     * A lowed payment, while it is active, takes precedence over every payment type.
     */
    public Long CalculateMinimumPayment () {
        if (getParentAccount ().getAccountOptions ().isLowedPayment_Enabled ()) {
            // With a duration of 6, schedule months numbered below 6 return the lowed amount, and
            // month 6 onward falls through to the normal rules.
            if (Globals.scheduleMonth < getParentAccount ().getAccountOptions ().getLowedPayment_Duration ().intValue ()) {
                return (getParentAccount ().getAccountOptions ().getLowedPayment_Amount ());
            }
        }
	
        long t= 0;
	
        // Payment types: by interest with absolute minimum, fixed, or the larger of both
        Long returner= new Long (0);
        // An unrecognized payment type returns 0.
        switch (minimumPaymentType) {
            case Globals.PAYMENT_TYPE_FIXED:
                returner= new Long (CalculatePaymentFixed ());
	    break;
	    case Globals.PAYMENT_TYPE_INTEREST:
                t= CalculatePaymentByInterest ();
                // Example: an interest payment of 15, an absolute minimum of 25 and a balance of
                // 20 return 20, because the absolute minimum is capped at the balance. An interest
                // payment at or above the minimum is returned without that cap.
                if (t<absMinPayment) {
                    if (absMinPayment>balance)
                        returner= balance;
                    else
                        returner= absMinPayment;
                } else
                    returner= new Long (t);
            break;
            case Globals.PAYMENT_TYPE_BOTH:
                long returner1= CalculatePaymentByInterest ();
                long returner2= getAbsoluteMinimumPayment ();
                // Ties go to the else branch, so when both are equal the absolute minimum, capped
                // at the balance, is used. A larger interest payment is not capped.
                if (returner1>returner2)
                    returner= new Long (returner1);
                else {
                    if (absMinPayment>balance)
                        returner= balance;
                    else
                        returner= absMinPayment;
                }
	    break;
        }
        if (Globals.debug)
            if (returner<0)
                System.err.println ("");
        return (returner);
    }
	
	public boolean IsExtraPaymentInAffectThisMonth () {
	
		// An extra payment needs both the overall switch and the flag for the current month.
		if (!parentAccount.getAccountOptions ().isExtraPayment_Enabled ())
			return (false);
			
		// Globals.calendarMonth is matched against java.util.Calendar's zero-based month
		// constants, and any other value returns false.
		switch (Globals.calendarMonth) {
			case Calendar.JANUARY:
				if (parentAccount.getAccountOptions ().isExtraPayment_January ())
					return (true);
				else
					return (false);
			case Calendar.FEBRUARY:
				if (parentAccount.getAccountOptions ().isExtraPayment_February ())
					return (true);
				else
					return (false);
			case Calendar.MARCH:
				if (parentAccount.getAccountOptions ().isExtraPayment_March ())
					return (true);
				else
					return (false);
			case Calendar.APRIL:
				if (parentAccount.getAccountOptions ().isExtraPayment_April ())
					return (true);
				else
					return (false);
			case Calendar.MAY:
				if (parentAccount.getAccountOptions ().isExtraPayment_May ())
					return (true);
				else
					return (false);
			case Calendar.JUNE:
				if (parentAccount.getAccountOptions ().isExtraPayment_June ())
					return (true);
				else
					return (false);
			case Calendar.JULY:
				if (parentAccount.getAccountOptions ().isExtraPayment_July ())
					return (true);
				else
					return (false);
			case Calendar.AUGUST:
				if (parentAccount.getAccountOptions ().isExtraPayment_August ())
					return (true);
				else
					return (false);
			case Calendar.SEPTEMBER:
				if (parentAccount.getAccountOptions ().isExtraPayment_September ())
					return (true);
				else
					return (false);
			case Calendar.OCTOBER:
				if (parentAccount.getAccountOptions ().isExtraPayment_October ())
					return (true);
				else
					return (false);
			case Calendar.NOVEMBER:
				if (parentAccount.getAccountOptions ().isExtraPayment_November ())
					return (true);
				else
					return (false);
			case Calendar.DECEMBER:
				if (parentAccount.getAccountOptions ().isExtraPayment_December ())
					return (true);
				else
					return (false);
		}
		return (false);
	}
	
    /**
     * Pays the fixed minimum but never more than the balance: a minimum of 100 on a balance of 60
     * pays 60.
     */
    private long CalculatePaymentFixed () {
        long returner= minimumPayment;
        if (returner > getBalance ())
            returner= getBalance ();
        return (returner);
    }

    /**
     * The minimumPayment field goes to LongTools together with the balance, so under types 0 and 2
     * that field is not paid directly.
     */
    private long CalculatePaymentByInterest () {
        return (LongTools.MultiplyDollarsByInterestRateForPaymentCalculations (balance.longValue (), minimumPayment.longValue ()));
    }
	
/* Setter / Getter Functions ******************************************************* */
    public String getName () {
        return (name);
    }

    public void setName (String newName) {
        name=newName;
    }

    public void setBalance (Long newBalance) {
        balance=newBalance;
    }

    public Long getBalance () {
        return (balance);
    }

    public void setInterestRate (Long newInterestRate) {
        interestRate= newInterestRate;
    }

    /**
     * Outside schedule generation the stored rate is returned unchanged, whatever the options say.
     */
    public Long getInterestRate () {
        /*----------------------
        Determine the effective interest rate.
        ----------------------*/
        if (getParentAccount ().getAccountOptions ().isIntroductoryAPR_Enabled ()) {	
            if (Globals.generationInProgress) {
                // The comparison is inclusive: with 3 months left, schedule months numbered up to
                // and including 3 use the introductory rate.
                if (Globals.scheduleMonth<=getParentAccount ().getAccountOptions ().getIntroductoryAPR_MonthsLeft ().longValue ()) {
                    return (getParentAccount ().getAccountOptions ().getIntroductoryAPR_IntroductoryRate ());
                } else {
                    if (getParentAccount ().getAccountOptions ().isVaryingInterest_Enabled ()) {
                        // Only a balance strictly above the threshold gets the above-threshold
                        // rate, so a balance of 1000 against a threshold of 1000 gets the below
                        // rate.
                        if (getBalance ().longValue ()>getParentAccount ().getAccountOptions ().getVaryingInterest_BalanceThreshold ().longValue ())
                            return (getParentAccount ().getAccountOptions ().getVaryingInterest_InterestRateAboveThreshold ());
                        else
                            return (getParentAccount ().getAccountOptions ().getVaryingInterest_InterestRateBelowThreshold ());
                    } else {
                        // After the introductory period, without varying interest, the normal rate
                        // from the options replaces the stored rate.
                        return (getParentAccount ().getAccountOptions ().getIntroductoryAPR_NormalRate ());
                    }
                }
            }
        } else {
            if (Globals.generationInProgress) {
                if (getParentAccount ().getAccountOptions ().isVaryingInterest_Enabled ()) {
                    if (getBalance ().longValue ()>getParentAccount ().getAccountOptions ().getVaryingInterest_BalanceThreshold ().longValue ())
                        return (getParentAccount ().getAccountOptions ().getVaryingInterest_InterestRateAboveThreshold ());
                    else
                        return (getParentAccount ().getAccountOptions ().getVaryingInterest_InterestRateBelowThreshold ());
                }
            }
        }
        // Reached when generation is off, or when no rate option applies.
        return (interestRate);
    }

    public void setMinimumPayment (Long newMinimumPayment) {
        minimumPayment= newMinimumPayment;
    }

    public Long getMinimumPayment () {
        return (minimumPayment);
    }

    public void setMinimumPaymentType (int type) {
        minimumPaymentType=type;
    }

    public int getMinimumPaymentType () {
        return (minimumPaymentType);
    }
	
    public void setAbsoluteMinimumPayment (Long newAbsoluteMinimumPayment) {
        absMinPayment= newAbsoluteMinimumPayment;
    }

    public Long getAbsoluteMinimumPayment () {
        return (absMinPayment);
    }
/* End Setter / Getter ************************************************************* */
	
    public Element toJDOMElement () {
        Element element= new Element ("AccountInformation");
	
        Element e1= new Element ("AccountName");
        e1.setText (getName ());
	
        Element e2= new Element ("Balance");
        e2.setText (getBalance ().toString ());
	
        Element e3= new Element ("InterestRate");
        // Because this goes through getInterestRate, a call during generation writes the effective
        // rate for the current month rather than the stored one.
        e3.setText (getInterestRate ().toString ());
	
        Element e4= new Element ("MinimumPaymentType");
        e4.setText (getMinimumPaymentType ()+"");
	
        Element e5= new Element ("MinimumPayment");
        e5.setText (getMinimumPayment ().toString ());
	
        Element e6= new Element ("AbsoluteMinimumPayment");
        e6.setText (getAbsoluteMinimumPayment ().toString ());
	
        // Children are appended in a fixed order: name, balance, rate, type, payment, absolute
        // minimum.
        element.addContent (e1);
        element.addContent (e2);
        element.addContent (e3);
        element.addContent (e4);
        element.addContent (e5);
        element.addContent (e6);
	
        return (element);
    }
	
    public void setParentAccount (Account parentAccount) {
        this.parentAccount= parentAccount;
    }

    public Account getParentAccount () {
        return (parentAccount);
    }
}
