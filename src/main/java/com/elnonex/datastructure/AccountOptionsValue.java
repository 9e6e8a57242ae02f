/*
 * A mutable value object that holds every per-account option group: split interest, varying
 * interest, introductory APR, recurring payment, extra payments by month, manual priority,
 * persistent payment and lowed payment. Each group pairs an enabled flag with its values. The flag
 * and the values are set independently, so a disabled group can still carry values. The
 * constructor starts every group disabled with zero numbers, except the manual priority number,
 * which starts at 20. Account passes an instance taken from its AccountOptions to the options
 * dialog.
 */
package com.elnonex.datastructure;

public class AccountOptionsValue {
    /**
     * Split interest has the same shape as the varying-interest group below: an enabled flag, a
     * balance threshold and a rate for each side of it.
     */
    private boolean splitInterest_Enabled;
    private Long splitInterest_InterestRateAboveThreshold;
    private Long splitInterest_BalanceThreshold;
    private Long splitInterest_InterestRateBelowThreshold;
	
    /**
     * AccountInformation.getInterestRate reads varying-interest options of these names through
     * AccountOptions during generation. A balance strictly greater than the threshold takes the
     * above rate, so with a threshold of 1000 a balance of 1000 takes the below rate.
     */
    private boolean varyingInterest_Enabled;
    private Long varyingInterest_BalanceThreshold;
    private Long varyingInterest_InterestRateAboveThreshold;
    private Long varyingInterest_InterestRateBelowThreshold;
	
    /**
     * AccountInformation uses the introductory rate while Globals.scheduleMonth is at most the
     * months left, then the normal or varying rate. Account also copies the normal rate into the
     * stored interest rate once the options dialog returns.
     */
    private boolean introductoryAPR_Enabled;
    private Long introductoryAPR_MonthsLeft;
    private Long introductoryAPR_IntroductoryRate;
    private Long introductoryAPR_NormalRate;
	
    /**
     * Account turns a recurring amount of these names into both the balance and the fixed payment
     * of the account when the flag is on.
     */
    private boolean recurringPayment_Enabled;
    private Long recurringPayment_PaymentAmount;
	
    /**
     * The master flag gates the twelve month flags: the month check in AccountInformation is true
     * only when the master flag and the current month's flag are both set.
     */
    private boolean extraPayment_Enabled;
	private boolean extraPayment_January;
    private boolean extraPayment_February;
	private boolean extraPayment_March;
	private boolean extraPayment_April;
	private boolean extraPayment_May;
	private boolean extraPayment_June;
	private boolean extraPayment_July;
	private boolean extraPayment_August;
	private boolean extraPayment_September;
	private boolean extraPayment_October;
	private boolean extraPayment_November;
	private boolean extraPayment_December;
    private Long extraPayment_Payment;
	
	/**
	 * The priority number is an Integer, and it is the only numeric option that does not start at
	 * zero.
	 */
	private boolean manualPriority_Enabled;
	private Integer manualPriority_PriorityNumber;
	
	private boolean persistentPayment_Enabled;
	private Long persistentPayment_Amount;

	/**
	 * A lowed amount replaces the computed payment for every payment type while
	 * Globals.scheduleMonth is below the duration.
	 */
	private boolean lowedPayment_Enabled;
	private Long lowedPayment_Amount;
	private Integer lowedPayment_Duration;
	
    /**
     * Every boxed field gets a fresh object here, so no field starts null, and callers that unbox
     * these values see zero until a setter stores something else.
     */
    public AccountOptionsValue () {
        splitInterest_Enabled=false;
	splitInterest_InterestRateAboveThreshold= new Long (0);
	splitInterest_BalanceThreshold= new Long (0);
	splitInterest_InterestRateBelowThreshold= new Long (0);
	
	varyingInterest_Enabled=false;
	varyingInterest_BalanceThreshold= new Long (0);
	varyingInterest_InterestRateAboveThreshold= new Long (0);
	varyingInterest_InterestRateBelowThreshold= new Long (0);
	
	introductoryAPR_Enabled=false;
	introductoryAPR_MonthsLeft= new Long (0);
	introductoryAPR_IntroductoryRate= new Long (0);
	introductoryAPR_NormalRate= new Long (0);
		
	recurringPayment_Enabled=false;
	recurringPayment_PaymentAmount= new Long (0);
		
	extraPayment_Enabled=false;
	extraPayment_January=false;
        extraPayment_February=false;
	extraPayment_March=false;
	extraPayment_April=false;
	extraPayment_May=false;
	extraPayment_June=false;
	extraPayment_July=false;
	extraPayment_August=false;
	extraPayment_September=false;
	extraPayment_October=false;
	extraPayment_November=false;
	extraPayment_December=false;
        extraPayment_Payment= new Long (0);
	
	manualPriority_Enabled=false;
	manualPriority_PriorityNumber= new Integer (20);
	
	persistentPayment_Enabled=false;
	persistentPayment_Amount= new Long (0);
	
	lowedPayment_Enabled= false;
	lowedPayment_Amount= new Long (0);
	lowedPayment_Duration= new Integer (0);
    }

	
/* Setter / Getter Functions ******************************************************* */
    public void setSplitInterest_Enabled (boolean enabled) {
        splitInterest_Enabled= enabled;
    }

    public boolean isSplitInterest_Enabled () {
        return (splitInterest_Enabled);
    }
	
    /**
     * Setters store the given object as is, null included, with no range check. AccountInformation
     * unboxes options of these names with longValue and intValue, so a null value reaching it
     * would throw NullPointerException.
     */
    public void setSplitInterest_InterestRateAboveThreshold (Long newInterestRateAboveThreshold) {
        splitInterest_InterestRateAboveThreshold= newInterestRateAboveThreshold;
    }

    public Long getSplitInterest_InterestRateAboveThreshold () {
        return (splitInterest_InterestRateAboveThreshold);
    }
	
    public void setSplitInterest_BalanceThreshold (Long newBalanceThreshold) {
        splitInterest_BalanceThreshold= newBalanceThreshold;
    }

    public Long getSplitInterest_BalanceThreshold () {
        return (splitInterest_BalanceThreshold);
    }
	
    public void setSplitInterest_InterestRateBelowThreshold (Long newInterestRateBelowThreshold) {
        splitInterest_InterestRateBelowThreshold= newInterestRateBelowThreshold;
    }

    public Long getSplitInterest_InterestRateBelowThreshold () {
        return (splitInterest_InterestRateBelowThreshold);
    }
	
    public void setVaryingInterest_Enabled (boolean enabled) {
        varyingInterest_Enabled= enabled;
    }

    public boolean isVaryingInterest_Enabled () {
        return (varyingInterest_Enabled);
    }
	
    public void setVaryingInterest_BalanceThreshold (Long newBalanceThreshold) {
        varyingInterest_BalanceThreshold= newBalanceThreshold;
    }

    public Long getVaryingInterest_BalanceThreshold () {
        return (varyingInterest_BalanceThreshold);
    }
	
    public void setVaryingInterest_InterestRateAboveThreshold (Long newInterestRateAboveThreshold) {
        varyingInterest_InterestRateAboveThreshold= newInterestRateAboveThreshold;
    }

    public Long getVaryingInterest_InterestRateAboveThreshold () {
        return (varyingInterest_InterestRateAboveThreshold);
    }
	
    public void setVaryingInterest_InterestRateBelowThreshold (Long newInterestRateBelowThreshold) {
        varyingInterest_InterestRateBelowThreshold= newInterestRateBelowThreshold;
    }

    public Long getVaryingInterest_InterestRateBelowThreshold () {
        return (varyingInterest_InterestRateBelowThreshold);
    }
	
    public void setIntroductoryAPR_Enabled (boolean enabled) {
        introductoryAPR_Enabled= enabled;
    }

    public boolean isIntroductoryAPR_Enabled () {
        return (introductoryAPR_Enabled);
    }
	
    public void setIntroductoryAPR_MonthsLeft (Long newIntroductoryAPR_MonthsLeft) {
        introductoryAPR_MonthsLeft= newIntroductoryAPR_MonthsLeft;
    }

    public Long getIntroductoryAPR_MonthsLeft () {
        return (introductoryAPR_MonthsLeft);
    }
	
    public void setIntroductoryAPR_IntroductoryRate (Long newIntroductoryAPR_IntroductoryRate) {
        introductoryAPR_IntroductoryRate= newIntroductoryAPR_IntroductoryRate;
    }

    public Long getIntroductoryAPR_IntroductoryRate () {
        return (introductoryAPR_IntroductoryRate);
    }
	
    public void setIntroductoryAPR_NormalRate (Long newIntroductoryAPR_NormalRate) {
        introductoryAPR_NormalRate= newIntroductoryAPR_NormalRate;
    }

    public Long getIntroductoryAPR_NormalRate () {
        return (introductoryAPR_NormalRate);
    }

	/**
	 * With the recurring flag on, the account's interest rate and absolute minimum are set to zero
	 * and its type to fixed payment after the options dialog.
	 */
	public void setRecurringPayment_Enabled (boolean enabled) {
		recurringPayment_Enabled= enabled;
	}
	
	public boolean isRecurringPayment_Enabled () {
		return (recurringPayment_Enabled);
	}
	
	public void setRecurringPayment_PaymentAmount (Long newRecurringPayment_PaymentAmount) {
		recurringPayment_PaymentAmount= newRecurringPayment_PaymentAmount;
	}
	
	public Long getRecurringPayment_PaymentAmount () {
		return (recurringPayment_PaymentAmount);
	}
	
    public void setExtraPayment_Enabled (boolean enabled) {
        extraPayment_Enabled= enabled;
    }

    public boolean isExtraPayment_Enabled () {
        return (extraPayment_Enabled);
    }
	
    /**
     * Example: with the master flag on and only January and July set, extra payments apply in
     * those two calendar months and in no other.
     */
    public void setExtraPayment_January (boolean newExtraPayment_January) {
        extraPayment_January= newExtraPayment_January;
    }

    public boolean isExtraPayment_January () {
        return (extraPayment_January);
    }
	
    public void setExtraPayment_February (boolean newExtraPayment_February) {
        extraPayment_February= newExtraPayment_February;
    }

    public boolean isExtraPayment_February () {
        return (extraPayment_February);
    }
	
    public void setExtraPayment_March (boolean newExtraPayment_March) {
        extraPayment_March= newExtraPayment_March;
    }

    public boolean isExtraPayment_March () {
        return (extraPayment_March);
    }
	
    public void setExtraPayment_April (boolean newExtraPayment_April) {
        extraPayment_April= newExtraPayment_April;
    }

    public boolean isExtraPayment_April () {
        return (extraPayment_April);
    }

    public void setExtraPayment_May (boolean newExtraPayment_May) {
        extraPayment_May= newExtraPayment_May;
    }

    public boolean isExtraPayment_May () {
        return (extraPayment_May);
    }
	
    public void setExtraPayment_June (boolean newExtraPayment_June) {
        extraPayment_June= newExtraPayment_June;
    }

    public boolean isExtraPayment_June () {
        return (extraPayment_June);
    }
	
    public void setExtraPayment_July (boolean newExtraPayment_July) {
        extraPayment_July= newExtraPayment_July;
    }

    public boolean isExtraPayment_July () {
        return (extraPayment_July);
    }
	
    public void setExtraPayment_August (boolean newExtraPayment_August) {
        extraPayment_August= newExtraPayment_August;
    }

    public boolean isExtraPayment_August () {
        return (extraPayment_August);
    }
	
    public void setExtraPayment_September (boolean newExtraPayment_September) {
        extraPayment_September= newExtraPayment_September;
    }

    public boolean isExtraPayment_September() {
        return (extraPayment_September);
    }
	
    public void setExtraPayment_October (boolean newExtraPayment_October) {
        extraPayment_October= newExtraPayment_October;
    }

    public boolean isExtraPayment_October () {
        return (extraPayment_October);
    }
	
    public void setExtraPayment_November (boolean newExtraPayment_November) {
        extraPayment_November= newExtraPayment_November;
    }

    public boolean isExtraPayment_November () {
        return (extraPayment_November);
    }
	
    public void setExtraPayment_December (boolean newExtraPayment_December) {
        extraPayment_December= newExtraPayment_December;
    }

    public boolean isExtraPayment_December () {
        return (extraPayment_December);
    }
	
    /**
     * The extra amount is stored beside the month flags; the month check in AccountInformation
     * reads only the flags, not this amount.
     */
    public void setExtraPayment_Payment (Long newExtraPayment_Payment) {
        extraPayment_Payment= newExtraPayment_Payment;
    }

    public Long getExtraPayment_Payment () {
        return (extraPayment_Payment);
    }

	public void setManualPriority_Enabled (boolean enabled) {
		manualPriority_Enabled= enabled;
	}

	public boolean isManualPriority_Enabled () {
		return (manualPriority_Enabled);
	}
	
	/**
	 * The default of 20 stays until a setter stores another number.
	 */
	public void setManualPriority_PriorityNumber (Integer newPriorityNumber) {
		manualPriority_PriorityNumber= newPriorityNumber;
	}
	
	public Integer getManualPriority_PriorityNumber () {
		return (manualPriority_PriorityNumber);
	}
	
	public void setPersistentPayment_Enabled (boolean enabled) {
		persistentPayment_Enabled= enabled;
	}

	public boolean isPersistentPayment_Enabled () {
		return (persistentPayment_Enabled);
	}
	
	/**
	 * The persistent amount, like the flag, is held here only as stored, with no check on its
	 * value.
	 */
	public void setPersistentPayment_Amount (Long newAmount) {
		persistentPayment_Amount= newAmount;
	}
	
	public Long getPersistentPayment_Amount () {
		return (persistentPayment_Amount);
	}
	
	public void setLowedPayment_Enabled (boolean enabled) {
		lowedPayment_Enabled= enabled;
	}

	public boolean isLowedPayment_Enabled () {
		return (lowedPayment_Enabled);
	}
	
	public void setLowedPayment_Amount (Long newAmount) {
		lowedPayment_Amount= newAmount;
	}
	
	public Long getLowedPayment_Amount () {
		return (lowedPayment_Amount);
	}
	
	/**
	 * With the default duration of 0, no non-negative schedule month is below it, so enabling the
	 * lowed flag alone changes no payment.
	 */
	public void setLowedPayment_Duration (Integer newDuration) {
		lowedPayment_Duration= newDuration;
	}
	
	public Integer getLowedPayment_Duration () {
		return (lowedPayment_Duration);
	}
}
