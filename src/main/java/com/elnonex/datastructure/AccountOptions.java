/*
 * Holds one account's payment and interest options for the debt planner. Each group is an enabled
 * flag plus Long or Integer values, and the class moves them between three forms: JDOM XML, an
 * AccountOptionsValue object and its own fields. The Element constructor looks up named child
 * elements, and toJDOMElement writes children under those same names, so a saved value is read
 * back on load. A name changed on only one side leaves that group at its defaults on reload.
 * getAccountOptionsValueObject and setAccountOptions copy every field out to, and in from, an
 * AccountOptionsValue. Every field starts at false or zero except the priority number, which
 * starts at 20.
 */
package com.elnonex.datastructure;

import com.elnonex.Globals;

import org.jdom.Element;

/**
 * No method here checks a group's Enabled flag before reading, copying or writing its values.
 * Turning a flag off leaves that group's amounts and rates in place, and they are still saved and
 * copied.
 */
public class AccountOptions {
	
	/*
	 * Split Interest Option.
	 */
	private boolean splitInterest_Enabled = false;
	/**
	 * The Element constructor reads the split-interest values in one try block, in the order
	 * Enabled, rate above, threshold, rate below. An unparsable threshold leaves the rate above
	 * with its parsed value and the rate below at 0.
	 */
	private Long splitInterest_InterestRateAboveThreshold = new Long(0);
	private Long splitInterest_BalanceThreshold = new Long(0);
	/**
	 * All three split-interest numbers are whole Longs, so XML text such as 4.5 cannot be loaded
	 * into them.
	 */
	private Long splitInterest_InterestRateBelowThreshold = new Long(0);
	
	
	/*
	 * Varying Interest Option.  This interest option indicates the loan has different interest rates for various
	 * loan balances.  For Example:  A loan of $50,000 uses an interest of 5% while the loan is paid down below $20,000
	 * when the remaining portion of the loan will be charged an interest of 3.5%.  Once the loan is paid down below
	 * the threshold, the entire balance is charged the lower interest rate.
	 */
	private boolean varyingInterest_Enabled = false;
	/**
	 * The constructor finds this by element name, not position, so its place in the XML does not
	 * matter on load. getChild returns the first child of that name.
	 */
	private Long varyingInterest_BalanceThreshold = new Long(0);
	private Long varyingInterest_InterestRateAboveThreshold = new Long(0);
	/**
	 * Read last in its group, so it stays 0 whenever any earlier varying-interest element is
	 * missing or unparsable.
	 */
	private Long varyingInterest_InterestRateBelowThreshold = new Long(0);
	
	
	/*
	 * Introductory APR.  This option indicates the user has an introductory rate for their account.  For example
	 * a car loan may offer an introductory rate of 0% for 30 months, after which a 11% interest rate is charged.
	 */
	private boolean introductoryAPR_Enabled = false;
	/**
	 * Nothing in this class counts the months down; this changes only through the setter,
	 * setAccountOptions or a reload.
	 */
	private Long introductoryAPR_MonthsLeft = new Long(0);
	private Long introductoryAPR_IntroductoryRate = new Long(0);
	/**
	 * Read last in the introductory group, so a failure on any earlier introductory element leaves
	 * this at 0.
	 */
	private Long introductoryAPR_NormalRate = new Long(0);
	
	/*
	 * RecurringPayment.  A specific amount paid each month.
	 */
	private boolean recurringPayment_Enabled = false;
	/**
	 * Zero by default; the amount is stored and copied whether or not the recurring flag is set.
	 */
	private Long recurringPayment_PaymentAmount = new Long(0);
	
	/*
	 * ExtraPayment.  This flag will determine when a user may make an extra payment towards a monthly payment.
	 * For example:  A tax refund is being used on an account in the month of March.  By using the ExtraPayment option,
	 * the specified amount may be added to the normal MinimumAmtDue in the month specified.
	 */
	private boolean extraPayment_Enabled = false;
		/**
		 * Twelve independent month flags, read one by one from their own elements. Nothing
		 * requires any of them to be true when the extra payment is enabled.
		 */
		private boolean extraPayment_January = false;
		private boolean extraPayment_February = false;
		private boolean extraPayment_March = false;
		private boolean extraPayment_April = false;
		private boolean extraPayment_May = false;
		private boolean extraPayment_June = false;
		private boolean extraPayment_July = false;
		private boolean extraPayment_August = false;
		private boolean extraPayment_September = false;
		private boolean extraPayment_October = false;
		private boolean extraPayment_November = false;
		private boolean extraPayment_December = false;
		/**
		 * Only one amount is held for all twelve month flags, so two months cannot carry different
		 * extra amounts here.
		 */
		private Long extraPayment_Payment = new Long(0);
	
	
	/*
	 * ManualPriority.  This flag will allow the user to specify which order the account balances are paid in.
	 */
	private boolean manualPriority_Enabled = false;
		/**
		 * Defaults to 20 rather than 0, so an account whose priority was never read or set reports
		 * 20 through the getter and the value object.
		 */
		private Integer manualPriority_PriorityNumber = new Integer(20);
		
		
	/*
	 * PersistentPayment.  This flag will determine if the loan is to be paid through extra funds upon payment default.
	 * For example, a user pays minimum payment of $50 toward their mortgage.  The user may not pay their minimum towards
	 * other accounts, but will commit a persistent payment of $10.  That amount will be allocated towards the account.
	 */
	private boolean persistentPayment_Enabled = false;
		/**
		 * Read after the persistent flag in one try, so a bad amount leaves the flag as read and
		 * the amount at 0.
		 */
		private Long persistentPayment_Amount = new Long(0);
		
		
	/*
	 * LowedPayment.  This option indicates that for a certain number of months, the user will be permitted to pay
	 * an amount lower than minimum due.
	 * For example, a user may want to save money in July for a vacation or other personal expenses.
	 */
	private boolean lowedPayment_Enabled = false;
	/**
	 * Stored separately from the minimum due; nothing in this class compares the two.
	 */
	private Long lowedPayment_Amount = new Long(0);
	/**
	 * Integer, unlike the Long amounts, so its Integer parse rejects text outside the int range,
	 * such as 3000000000, and this stays 0.
	 */
	private Integer lowedPayment_Duration = new Integer(0);
	
	
	/*
	 * Default no-arg constructor.
	 */
	public AccountOptions(){}
	
	/*
	 * This constructor is used to parse an element previously parsed from JDOM
	 */
	public AccountOptions(Element e){
		//Parse the SplitInterest Account Options
		try{
			// getChild returns null for an absent element, so getText then throws
			// NullPointerException, which the catch absorbs. new Boolean(String) is true only for
			// the text true in any letter case: TRUE gives true, while yes or 1 give false without
			// any exception.
			splitInterest_Enabled = 						(new Boolean(e.getChild("SplitInterestEnabled").getText())).booleanValue();
			// new Long accepts only a plain decimal integer with an optional sign. Text such as
			// 12.5, 1,000 or a value with surrounding spaces throws NumberFormatException.
			splitInterest_InterestRateAboveThreshold= 		new Long(e.getChild("SplitInterestInterestRateAboveThreshold").getText());
			splitInterest_BalanceThreshold= 				new Long(e.getChild("SplitInterestBalanceThreshold").getText());
			splitInterest_InterestRateBelowThreshold=  		new Long(e.getChild("SplitInterestInterestRateBelowThreshold").getText());
		}catch(Exception ex){
			// Catching Exception keeps any failure in this group silent unless Globals.debug is
			// set. Fields assigned before the failure keep their parsed values, and the rest keep
			// their declared defaults.
			if (Globals.debug) System.err.println("Unable to Split Payment Options");
		}
		
		//Parse the VaryingInterest Account Options
		try{
			// Each group has its own try, so a failure in the split-interest group does not stop
			// this group from being read. Example: enabled true, threshold 20000 and no rate-above
			// element give enabled true, threshold 20000 and both rates at 0.
			varyingInterest_Enabled = 						(new Boolean(e.getChild("VaryingInterestEnabled").getText())).booleanValue();
			varyingInterest_BalanceThreshold= 				new Long(e.getChild("VaryingInterestBalanceThreshold").getText());
			varyingInterest_InterestRateAboveThreshold=  	new Long(e.getChild("VaryingInterestInterestRateAboveThreshold").getText());
			varyingInterest_InterestRateBelowThreshold=  	new Long(e.getChild("VaryingInterestInterestRateBelowThreshold").getText());
		}catch(Exception ex){
			if (Globals.debug) System.err.println("Unable to Varying Payment Options");
		}
		
		//Parse the Introductory APR Account Options
		try{
			// The constructor does not check the element's own name, only its direct children. It
			// expects the AccountOptions element that toJDOMElement produces, not a parent holding
			// it.
			introductoryAPR_Enabled = 						(new Boolean(e.getChild("IntroductoryAPREnabled").getText())).booleanValue();
			// Parsed as a Long, so a fractional month count in the XML stops the group here,
			// leaving both rates at 0.
			introductoryAPR_MonthsLeft= 					new Long(e.getChild("IntroductoryAPRMonthsLeft").getText());
			introductoryAPR_IntroductoryRate=  				new Long(e.getChild("IntroductoryAPRIntroductoryRate").getText());
			introductoryAPR_NormalRate=  					new Long(e.getChild("IntroductoryAPRNormalRate").getText());
		}catch(Exception ex){
			if (Globals.debug) System.err.println("Unable to Introductory APR Payment Options");
		}
		
		//Parse the Recurring Payment Options
		try{
			// If RecurringPaymentEnabled is missing, the amount element is never tried and both
			// fields keep their defaults.
			recurringPayment_Enabled = 						(new Boolean(e.getChild("RecurringPaymentEnabled").getText())).booleanValue();
			recurringPayment_PaymentAmount= 				new Long(e.getChild("RecurringPaymentPaymentAmount").getText());
		}catch(Exception ex){
			if (Globals.debug) System.err.println("Unable to Recurring Payment Options");
		}
		
		//Parse the Extra Payment Options
		try{
			// Reads the flag, then January through December, then the amount, in that order. If
			// ExtraPaymentMarch is missing, the flag, January and February are set, while April
			// onward and the amount stay at their defaults.
			extraPayment_Enabled= 							new Boolean(e.getChild("ExtraPaymentEnabled").getText()).booleanValue();
			extraPayment_January= 							new Boolean(e.getChild("ExtraPaymentJanuary").getText()).booleanValue();
			extraPayment_February= 							new Boolean(e.getChild("ExtraPaymentFebruary").getText()).booleanValue();
			extraPayment_March= 							new Boolean(e.getChild("ExtraPaymentMarch").getText()).booleanValue();
			extraPayment_April= 							new Boolean(e.getChild("ExtraPaymentApril").getText()).booleanValue();
			extraPayment_May= 								new Boolean(e.getChild("ExtraPaymentMay").getText()).booleanValue();
			extraPayment_June= 								new Boolean(e.getChild("ExtraPaymentJune").getText()).booleanValue();
			extraPayment_July= 								new Boolean(e.getChild("ExtraPaymentJuly").getText()).booleanValue();
			extraPayment_August= 							new Boolean(e.getChild("ExtraPaymentAugust").getText()).booleanValue();
			extraPayment_September= 						new Boolean(e.getChild("ExtraPaymentSeptember").getText()).booleanValue();
			extraPayment_October= 							new Boolean(e.getChild("ExtraPaymentOctober").getText()).booleanValue();
			extraPayment_November= 							new Boolean(e.getChild("ExtraPaymentNovember").getText()).booleanValue();
			extraPayment_December= 							new Boolean(e.getChild("ExtraPaymentDecember").getText()).booleanValue();
			// The single extra amount is read last, so a failure on any of the thirteen booleans
			// above leaves it at 0.
			extraPayment_Payment= 							new Long(e.getChild("ExtraPaymentPayment").getText());
		}catch(Exception ex){
			if (Globals.debug) System.err.println("Unable to Read Extra Payment Options");
		}
		
		
		//Parse the Manual Priority Payment Options
		try{
			manualPriority_Enabled= 						new Boolean(e.getChild("ManualPriorityEnabled").getText()).booleanValue();
			// Parsed with new Integer, so a failure here leaves the priority at 20 even when the
			// enabled flag above was read as true.
			manualPriority_PriorityNumber=					new Integer(e.getChild("ManualPriorityPriorityNumber").getText());
		}catch(Exception ex){
			if(Globals.debug) System.err.println("Unable to Manual Priority Payment Options");
		}
		
		//Parse the Persistent Payment Payment Options
		try{
			persistentPayment_Enabled= 						(new Boolean(e.getChild("PersistentPaymentEnabled").getText())).booleanValue();
			// An unparsable amount leaves it at 0 while the flag may already be true, so a loaded
			// account can be enabled with a zero persistent amount.
			persistentPayment_Amount=						new Long(e.getChild("PersistentPaymentAmount").getText());
		}catch(Exception ex){
			if(Globals.debug) System.err.println("Unable to Persistent Payment Options");
		}
		
		//Parse the Lowed Payment Options
		try{
			lowedPayment_Enabled= 							(new Boolean(e.getChild("LowedPaymentEnabled").getText())).booleanValue();
			lowedPayment_Amount=							new Long(e.getChild("LowedPaymentAmount").getText());
			// Example: enabled true, amount 300 and duration 3.5 give enabled true, amount 300 and
			// duration still 0, with only the debug message to show it.
			lowedPayment_Duration= 							new Integer(e.getChild("LowedPaymentDuration").getText());
		}catch(Exception ex){
			if(Globals.debug) System.err.println("Unable to Low-ed Payment Options");
		}
		
		
	}
	
	/**
	 * Builds a fresh AccountOptionsValue on each call and sets every option on it. The first two
	 * groups read fields directly and the rest go through getters that return the same fields, so
	 * the result is identical. Long and Integer are immutable, so nothing the value object does
	 * with these references can change the numbers held here.
	 */
	public AccountOptionsValue getAccountOptionsValueObject(){
		AccountOptionsValue aov = new AccountOptionsValue();
		aov.setSplitInterest_BalanceThreshold(		this.splitInterest_BalanceThreshold);
		aov.setSplitInterest_Enabled(				this.splitInterest_Enabled);
		aov.setSplitInterest_InterestRateAboveThreshold(this.splitInterest_InterestRateAboveThreshold);
		aov.setSplitInterest_InterestRateBelowThreshold(this.splitInterest_InterestRateBelowThreshold);
		
		aov.setVaryingInterest_BalanceThreshold(		this.varyingInterest_BalanceThreshold);
		aov.setVaryingInterest_Enabled(					this.varyingInterest_Enabled);
		aov.setVaryingInterest_InterestRateAboveThreshold(this.varyingInterest_InterestRateAboveThreshold);
		aov.setVaryingInterest_InterestRateBelowThreshold(this.varyingInterest_InterestRateBelowThreshold);
		
		// From here the getters are used; they add no logic, so the order of these calls has no
		// effect on the result.
		aov.setIntroductoryAPR_Enabled(				this.isIntroductoryAPR_Enabled());
		aov.setIntroductoryAPR_IntroductoryRate(	this.getIntroductoryAPR_IntroductoryRate());
		aov.setIntroductoryAPR_MonthsLeft(			this.getIntroductoryAPR_MonthsLeft());
		aov.setIntroductoryAPR_NormalRate(			this.getIntroductoryAPR_NormalRate());
		
		aov.setRecurringPayment_Enabled(			this.isRecurringPayment_Enabled());
		aov.setRecurringPayment_PaymentAmount(		this.getRecurringPayment_PaymentAmount());
		
		aov.setExtraPayment_Enabled(				this.isExtraPayment_Enabled());
		aov.setExtraPayment_January(				this.isExtraPayment_January());
		aov.setExtraPayment_February(				this.isExtraPayment_February());
		aov.setExtraPayment_March(					this.isExtraPayment_March());
		aov.setExtraPayment_April(					this.isExtraPayment_April());
		aov.setExtraPayment_May(					this.isExtraPayment_May());
		aov.setExtraPayment_June(					this.isExtraPayment_June());
		aov.setExtraPayment_July(					this.isExtraPayment_July());
		aov.setExtraPayment_August(					this.isExtraPayment_August());
		aov.setExtraPayment_September(				this.isExtraPayment_September());
		aov.setExtraPayment_October(				this.isExtraPayment_October());
		aov.setExtraPayment_November(				this.isExtraPayment_November());
		aov.setExtraPayment_December(				this.isExtraPayment_December());
		aov.setExtraPayment_Payment(				this.getExtraPayment_Payment());
		
		// The priority is copied as read or set, so an account never given one passes 20 into the
		// value object.
		aov.setManualPriority_Enabled(				this.isManualPriority_Enabled());
		aov.setManualPriority_PriorityNumber(		this.getManualPriority_PriorityNumber());
		
		aov.setPersistentPayment_Enabled(			this.isPersistentPayment_Enabled());
		aov.setPersistentPayment_Amount(			this.getPersistentPayment_Amount());
		
		aov.setLowedPayment_Enabled(				this.isLowedPayment_Enabled());
		aov.setLowedPayment_Amount(					this.getLowedPayment_Amount());
		aov.setLowedPayment_Duration(				this.getLowedPayment_Duration());
		
		return aov;
	}
	
	/**
	 * Overwrites every field with the value object's values, including the flags and amounts of
	 * disabled groups. Nothing is validated, so a null Long or Integer is stored as given and
	 * makes toJDOMElement throw NullPointerException when it calls toString.
	 */
	public void setAccountOptions(AccountOptionsValue aov){
		this.setSplitInterest_BalanceThreshold(		aov.getSplitInterest_BalanceThreshold());
		this.setSplitInterest_Enabled(				aov.isSplitInterest_Enabled());
		this.setSplitInterest_InterestRateAboveThreshold(aov.getSplitInterest_InterestRateAboveThreshold());
		this.setSplitInterest_InterestRateBelowThreshold(aov.getSplitInterest_InterestRateBelowThreshold());
		
		this.setVaryingInterest_BalanceThreshold(		aov.getVaryingInterest_BalanceThreshold());
		this.setVaryingInterest_Enabled(				aov.isVaryingInterest_Enabled());
		this.setVaryingInterest_InterestRateAboveThreshold(aov.getVaryingInterest_InterestRateAboveThreshold());
		this.setVaryingInterest_InterestRateBelowThreshold(aov.getVaryingInterest_InterestRateBelowThreshold());
		
		// Each group is replaced as a whole, so the flag and its amounts always come from the same
		// value object after this returns.
		this.setIntroductoryAPR_Enabled(			aov.isIntroductoryAPR_Enabled());
		this.setIntroductoryAPR_IntroductoryRate(	aov.getIntroductoryAPR_IntroductoryRate());
		this.setIntroductoryAPR_MonthsLeft(			aov.getIntroductoryAPR_MonthsLeft());
		this.setIntroductoryAPR_NormalRate(			aov.getIntroductoryAPR_NormalRate());
		
		this.setRecurringPayment_Enabled(			aov.isRecurringPayment_Enabled());
		this.setRecurringPayment_PaymentAmount(		aov.getRecurringPayment_PaymentAmount());
		
		// The twelve month flags are copied one by one, so months unset in the value object are
		// turned off here too.
		this.setExtraPayment_Enabled(				aov.isExtraPayment_Enabled());
		this.setExtraPayment_January(				aov.isExtraPayment_January());
		this.setExtraPayment_February(				aov.isExtraPayment_February());
		this.setExtraPayment_March(					aov.isExtraPayment_March());
		this.setExtraPayment_April(					aov.isExtraPayment_April());
		this.setExtraPayment_May(					aov.isExtraPayment_May());
		this.setExtraPayment_June(					aov.isExtraPayment_June());
		this.setExtraPayment_July(					aov.isExtraPayment_July());
		this.setExtraPayment_August(				aov.isExtraPayment_August());
		this.setExtraPayment_September(				aov.isExtraPayment_September());
		this.setExtraPayment_October(				aov.isExtraPayment_October());
		this.setExtraPayment_November(				aov.isExtraPayment_November());
		this.setExtraPayment_December(				aov.isExtraPayment_December());
		this.setExtraPayment_Payment(				aov.getExtraPayment_Payment());
		
		this.setManualPriority_Enabled(				aov.isManualPriority_Enabled());
		this.setManualPriority_PriorityNumber(		aov.getManualPriority_PriorityNumber());
		
		this.setPersistentPayment_Enabled(			aov.isPersistentPayment_Enabled());
		this.setPersistentPayment_Amount(			aov.getPersistentPayment_Amount());
		
		this.setLowedPayment_Enabled(				aov.isLowedPayment_Enabled());
		this.setLowedPayment_Amount(				aov.getLowedPayment_Amount());
		this.setLowedPayment_Duration(				aov.getLowedPayment_Duration());
		
		return;
	}
	
	/**
	 * Builds a new AccountOptions element whose children carry the names the Element constructor
	 * looks up. Booleans are written as true or false and numbers as plain decimal digits, which
	 * new Boolean and new Long read back as equal values. Every Long and Integer field must be
	 * non-null, because each one is turned into text with toString.
	 */
	public Element toJDOMElement(){
		Element element = new Element("AccountOptions");
		
		// String concatenation with a boolean yields exactly true or false, the text new Boolean
		// reads back as the same value.
		Element e1 = new Element("SplitInterestEnabled").setText(""+this.splitInterest_Enabled);
		Element e2 = new Element("SplitInterestInterestRateAboveThreshold").setText(this.splitInterest_InterestRateAboveThreshold.toString());
		// Example: a threshold of 20000 is written as 20000 and read back by new Long as 20000. A
		// negative value such as -5 round-trips too, since toString writes the minus sign and new
		// Long accepts it.
		Element e3 = new Element("SplitInterestBalanceThreshold").setText(this.splitInterest_BalanceThreshold.toString());
		Element e4 = new Element("SplitInterestInterestRateBelowThreshold").setText(this.splitInterest_InterestRateBelowThreshold.toString());
		
		
		Element e5 = new Element("VaryingInterestEnabled").setText(""+this.varyingInterest_Enabled);
		Element e6 = new Element("VaryingInterestBalanceThreshold").setText(this.varyingInterest_BalanceThreshold.toString());
		Element e7 = new Element("VaryingInterestInterestRateAboveThreshold").setText(this.varyingInterest_InterestRateAboveThreshold.toString());
		Element e8 = new Element("VaryingInterestInterestRateBelowThreshold").setText(this.varyingInterest_InterestRateBelowThreshold.toString());
		
		Element e9  = new Element("IntroductoryAPREnabled").setText(""+this.introductoryAPR_Enabled);
		Element e10 = new Element("IntroductoryAPRMonthsLeft").setText(this.introductoryAPR_MonthsLeft.toString());
		Element e11 = new Element("IntroductoryAPRIntroductoryRate").setText(this.introductoryAPR_IntroductoryRate.toString());
		Element e12 = new Element("IntroductoryAPRNormalRate").setText(this.introductoryAPR_NormalRate.toString());
		
		Element e13 = new Element("RecurringPaymentEnabled").setText(""+this.recurringPayment_Enabled);
		Element e14 = new Element("RecurringPaymentPaymentAmount").setText(this.recurringPayment_PaymentAmount.toString());
		

		// The extra-payment flag and the twelve month flags are separate children, matching the
		// separate getChild lookups in the constructor.
		Element e15 = new Element("ExtraPaymentEnabled").setText(""+this.extraPayment_Enabled);

		Element e16 = new Element("ExtraPaymentJanuary").setText(""+this.extraPayment_January);
		Element e17 = new Element("ExtraPaymentFebruary").setText(""+this.extraPayment_February);
		Element e18 = new Element("ExtraPaymentMarch").setText(""+this.extraPayment_March);
		Element e19 = new Element("ExtraPaymentApril").setText(""+this.extraPayment_April);
		Element e20 = new Element("ExtraPaymentMay").setText(""+this.extraPayment_May);
		Element e21 = new Element("ExtraPaymentJune").setText(""+this.extraPayment_June);
		Element e22 = new Element("ExtraPaymentJuly").setText(""+this.extraPayment_July);
		Element e23 = new Element("ExtraPaymentAugust").setText(""+this.extraPayment_August);
		Element e24 = new Element("ExtraPaymentSeptember").setText(""+this.extraPayment_September);
		Element e25 = new Element("ExtraPaymentOctober").setText(""+this.extraPayment_October);
		Element e26 = new Element("ExtraPaymentNovember").setText(""+this.extraPayment_November);
		Element e27 = new Element("ExtraPaymentDecember").setText(""+this.extraPayment_December);
		// The empty-string prefix adds nothing to the toString result, and toString still throws
		// if the field is null.
		Element e28 = new Element("ExtraPaymentPayment").setText(""+this.extraPayment_Payment.toString());
		
		Element e29 = new Element("RecurringPaymentEnabled").setText(""+this.recurringPayment_Enabled);
		Element e30 = new Element("RecurringPaymentPaymentAmount").setText(""+this.recurringPayment_PaymentAmount.toString());

		Element e31 = new Element("LowedPaymentEnabled").setText(""+this.lowedPayment_Enabled);
		Element e32= new Element("LowedPaymentAmount").setText(""+this.lowedPayment_Amount.toString());
		Element e33 = new Element("LowedPaymentDuration").setText(""+this.lowedPayment_Duration.toString());
		
		// Manual priority and persistent payment are written after the lowed-payment group, unlike
		// their order in the fields and the constructor. Order has no effect on reading.
		Element e34	= new Element("ManualPriorityEnabled").setText(""+this.manualPriority_Enabled);
		Element e35 = new Element("ManualPriorityPriorityNumber").setText(""+this.manualPriority_PriorityNumber.toString());
	
		Element e36 = new Element("PersistentPaymentEnabled").setText(""+this.persistentPayment_Enabled);
		Element e37	= new Element("PersistentPaymentAmount").setText(""+this.persistentPayment_Amount.toString());
		
		// addContent appends, so children appear in the order e1 to e37. The constructor finds
		// them by name, so this order only shapes the saved XML.
		element.addContent(e1);
		element.addContent(e2);
		element.addContent(e3);
		element.addContent(e4);
		element.addContent(e5);
		element.addContent(e6);
		element.addContent(e7);
		element.addContent(e8);
		element.addContent(e9);
		element.addContent(e10);
		element.addContent(e11);
		element.addContent(e12);
		element.addContent(e13);
		element.addContent(e14);
		element.addContent(e15);
		element.addContent(e16);
		element.addContent(e17);
		element.addContent(e18);
		element.addContent(e19);
		element.addContent(e20);
		element.addContent(e21);
		element.addContent(e22);
		element.addContent(e23);
		element.addContent(e24);
		element.addContent(e25);
		element.addContent(e26);
		element.addContent(e27);
		element.addContent(e28);
		element.addContent(e29);
		element.addContent(e30);
		element.addContent(e31);
		element.addContent(e32);
		element.addContent(e33);
		element.addContent(e34);
		element.addContent(e35);
		element.addContent(e36);
		element.addContent(e37);
		
		// The new element has no parent, so the caller can attach it to its own document.
		return element;
	}

	/**
	 * @param splitInterest_Enabled the splitInterest_Enabled to set
	 */
	public void setSplitInterest_Enabled(boolean splitInterest_Enabled) {
		// Changing the flag leaves this group's rates and threshold as they were; they are still
		// saved and copied while it is false.
		this.splitInterest_Enabled = splitInterest_Enabled;
	}

	/**
	 * @return the splitInterest_Enabled
	 */
	public boolean isSplitInterest_Enabled() {
		return splitInterest_Enabled;
	}

	/**
	 * @param splitInterest_InterestRateAboveThreshold the splitInterest_InterestRateAboveThreshold to set
	 */
	public void setSplitInterest_InterestRateAboveThreshold(
			Long splitInterest_InterestRateAboveThreshold) {
		// Accepts null without a check; a stored null is passed on to the value object and makes
		// toJDOMElement throw.
		this.splitInterest_InterestRateAboveThreshold = splitInterest_InterestRateAboveThreshold;
	}

	/**
	 * @return the splitInterest_InterestRateAboveThreshold
	 */
	public Long getSplitInterest_InterestRateAboveThreshold() {
		return splitInterest_InterestRateAboveThreshold;
	}

	/**
	 * @param splitInterest_BalanceThreshold the splitInterest_BalanceThreshold to set
	 */
	public void setSplitInterest_BalanceThreshold(
			Long splitInterest_BalanceThreshold) {
		this.splitInterest_BalanceThreshold = splitInterest_BalanceThreshold;
	}

	/**
	 * @return the splitInterest_BalanceThreshold
	 */
	public Long getSplitInterest_BalanceThreshold() {
		return splitInterest_BalanceThreshold;
	}

	/**
	 * @param splitInterest_InterestRateBelowThreshold the splitInterest_InterestRateBelowThreshold to set
	 */
	public void setSplitInterest_InterestRateBelowThreshold(
			Long splitInterest_InterestRateBelowThreshold) {
		this.splitInterest_InterestRateBelowThreshold = splitInterest_InterestRateBelowThreshold;
	}

	/**
	 * @return the splitInterest_InterestRateBelowThreshold
	 */
	public Long getSplitInterest_InterestRateBelowThreshold() {
		return splitInterest_InterestRateBelowThreshold;
	}

	/**
	 * @param varyingInterest_Enabled the varyingInterest_Enabled to set
	 */
	public void setVaryingInterest_Enabled(boolean varyingInterest_Enabled) {
		this.varyingInterest_Enabled = varyingInterest_Enabled;
	}

	/**
	 * @return the varyingInterest_Enabled
	 */
	public boolean isVaryingInterest_Enabled() {
		return varyingInterest_Enabled;
	}

	/**
	 * @param varyingInterest_BalanceThreshold the varyingInterest_BalanceThreshold to set
	 */
	public void setVaryingInterest_BalanceThreshold(
			Long varyingInterest_BalanceThreshold) {
		this.varyingInterest_BalanceThreshold = varyingInterest_BalanceThreshold;
	}

	/**
	 * @return the varyingInterest_BalanceThreshold
	 */
	public Long getVaryingInterest_BalanceThreshold() {
		return varyingInterest_BalanceThreshold;
	}

	/**
	 * @param varyingInterest_InterestRateAboveThreshold the varyingInterest_InterestRateAboveThreshold to set
	 */
	public void setVaryingInterest_InterestRateAboveThreshold(
			Long varyingInterest_InterestRateAboveThreshold) {
		this.varyingInterest_InterestRateAboveThreshold = varyingInterest_InterestRateAboveThreshold;
	}

	/**
	 * @return the varyingInterest_InterestRateAboveThreshold
	 */
	public Long getVaryingInterest_InterestRateAboveThreshold() {
		return varyingInterest_InterestRateAboveThreshold;
	}

	/**
	 * @param varyingInterest_InterestRateBelowThreshold the varyingInterest_InterestRateBelowThreshold to set
	 */
	public void setVaryingInterest_InterestRateBelowThreshold(
			Long varyingInterest_InterestRateBelowThreshold) {
		this.varyingInterest_InterestRateBelowThreshold = varyingInterest_InterestRateBelowThreshold;
	}

	/**
	 * @return the varyingInterest_InterestRateBelowThreshold
	 */
	public Long getVaryingInterest_InterestRateBelowThreshold() {
		return varyingInterest_InterestRateBelowThreshold;
	}

	/**
	 * @param introductoryAPR_Enabled the introductoryAPR_Enabled to set
	 */
	public void setIntroductoryAPR_Enabled(boolean introductoryAPR_Enabled) {
		this.introductoryAPR_Enabled = introductoryAPR_Enabled;
	}

	/**
	 * @return the introductoryAPR_Enabled
	 */
	public boolean isIntroductoryAPR_Enabled() {
		return introductoryAPR_Enabled;
	}

	/**
	 * @param introductoryAPR_MonthsLeft the introductoryAPR_MonthsLeft to set
	 */
	public void setIntroductoryAPR_MonthsLeft(Long introductoryAPR_MonthsLeft) {
		// No range check, so a negative month count is stored and written out as given.
		this.introductoryAPR_MonthsLeft = introductoryAPR_MonthsLeft;
	}

	/**
	 * @return the introductoryAPR_MonthsLeft
	 */
	public Long getIntroductoryAPR_MonthsLeft() {
		return introductoryAPR_MonthsLeft;
	}

	/**
	 * @param introductoryAPR_IntroductoryRate the introductoryAPR_IntroductoryRate to set
	 */
	public void setIntroductoryAPR_IntroductoryRate(
			Long introductoryAPR_IntroductoryRate) {
		this.introductoryAPR_IntroductoryRate = introductoryAPR_IntroductoryRate;
	}

	/**
	 * @return the introductoryAPR_IntroductoryRate
	 */
	public Long getIntroductoryAPR_IntroductoryRate() {
		return introductoryAPR_IntroductoryRate;
	}

	/**
	 * @param introductoryAPR_NormalRate the introductoryAPR_NormalRate to set
	 */
	public void setIntroductoryAPR_NormalRate(Long introductoryAPR_NormalRate) {
		this.introductoryAPR_NormalRate = introductoryAPR_NormalRate;
	}

	/**
	 * @return the introductoryAPR_NormalRate
	 */
	public Long getIntroductoryAPR_NormalRate() {
		return introductoryAPR_NormalRate;
	}

	/**
	 * @param recurringPayment_Enabled the recurringPayment_Enabled to set
	 */
	public void setRecurringPayment_Enabled(boolean recurringPayment_Enabled) {
		this.recurringPayment_Enabled = recurringPayment_Enabled;
	}

	/**
	 * @return the recurringPayment_Enabled
	 */
	public boolean isRecurringPayment_Enabled() {
		return recurringPayment_Enabled;
	}

	/**
	 * @param recurringPayment_PaymentAmount the recurringPayment_PaymentAmount to set
	 */
	public void setRecurringPayment_PaymentAmount(
			Long recurringPayment_PaymentAmount) {
		this.recurringPayment_PaymentAmount = recurringPayment_PaymentAmount;
	}

	/**
	 * @return the recurringPayment_PaymentAmount
	 */
	public Long getRecurringPayment_PaymentAmount() {
		return recurringPayment_PaymentAmount;
	}

	/**
	 * @param extraPayment_Enabled the extraPayment_Enabled to set
	 */
	public void setExtraPayment_Enabled(boolean extraPayment_Enabled) {
		// Switching this on selects no month; the twelve month flags must be set separately.
		this.extraPayment_Enabled = extraPayment_Enabled;
	}

	/**
	 * @return the extraPayment_Enabled
	 */
	public boolean isExtraPayment_Enabled() {
		return extraPayment_Enabled;
	}

	/**
	 * @param extraPayment_January the extraPayment_January to set
	 */
	public void setExtraPayment_January(boolean extraPayment_January) {
		this.extraPayment_January = extraPayment_January;
	}

	/**
	 * @return the extraPayment_January
	 */
	public boolean isExtraPayment_January() {
		return extraPayment_January;
	}

	/**
	 * @param extraPayment_February the extraPayment_February to set
	 */
	public void setExtraPayment_February(boolean extraPayment_February) {
		this.extraPayment_February = extraPayment_February;
	}

	/**
	 * @return the extraPayment_February
	 */
	public boolean isExtraPayment_February() {
		return extraPayment_February;
	}

	/**
	 * @param extraPayment_March the extraPayment_March to set
	 */
	public void setExtraPayment_March(boolean extraPayment_March) {
		this.extraPayment_March = extraPayment_March;
	}

	/**
	 * @return the extraPayment_March
	 */
	public boolean isExtraPayment_March() {
		return extraPayment_March;
	}

	/**
	 * @param extraPayment_April the extraPayment_April to set
	 */
	public void setExtraPayment_April(boolean extraPayment_April) {
		this.extraPayment_April = extraPayment_April;
	}

	/**
	 * @return the extraPayment_April
	 */
	public boolean isExtraPayment_April() {
		return extraPayment_April;
	}

	/**
	 * @param extraPayment_May the extraPayment_May to set
	 */
	public void setExtraPayment_May(boolean extraPayment_May) {
		this.extraPayment_May = extraPayment_May;
	}

	/**
	 * @return the extraPayment_May
	 */
	public boolean isExtraPayment_May() {
		return extraPayment_May;
	}

	/**
	 * @param extraPayment_June the extraPayment_June to set
	 */
	public void setExtraPayment_June(boolean extraPayment_June) {
		this.extraPayment_June = extraPayment_June;
	}

	/**
	 * @return the extraPayment_June
	 */
	public boolean isExtraPayment_June() {
		return extraPayment_June;
	}

	/**
	 * @param extraPayment_July the extraPayment_July to set
	 */
	public void setExtraPayment_July(boolean extraPayment_July) {
		this.extraPayment_July = extraPayment_July;
	}

	/**
	 * @return the extraPayment_July
	 */
	public boolean isExtraPayment_July() {
		return extraPayment_July;
	}

	/**
	 * @param extraPayment_August the extraPayment_August to set
	 */
	public void setExtraPayment_August(boolean extraPayment_August) {
		this.extraPayment_August = extraPayment_August;
	}

	/**
	 * @return the extraPayment_August
	 */
	public boolean isExtraPayment_August() {
		return extraPayment_August;
	}

	/**
	 * @param extraPayment_September the extraPayment_September to set
	 */
	public void setExtraPayment_September(boolean extraPayment_September) {
		this.extraPayment_September = extraPayment_September;
	}

	/**
	 * @return the extraPayment_September
	 */
	public boolean isExtraPayment_September() {
		return extraPayment_September;
	}

	/**
	 * @param extraPayment_October the extraPayment_October to set
	 */
	public void setExtraPayment_October(boolean extraPayment_October) {
		this.extraPayment_October = extraPayment_October;
	}

	/**
	 * @return the extraPayment_October
	 */
	public boolean isExtraPayment_October() {
		return extraPayment_October;
	}

	/**
	 * @param extraPayment_November the extraPayment_November to set
	 */
	public void setExtraPayment_November(boolean extraPayment_November) {
		this.extraPayment_November = extraPayment_November;
	}

	/**
	 * @return the extraPayment_November
	 */
	public boolean isExtraPayment_November() {
		return extraPayment_November;
	}

	/**
	 * @param extraPayment_December the extraPayment_December to set
	 */
	public void setExtraPayment_December(boolean extraPayment_December) {
		this.extraPayment_December = extraPayment_December;
	}

	/**
	 * @return the extraPayment_December
	 */
	public boolean isExtraPayment_December() {
		return extraPayment_December;
	}

	/**
	 * @param extraPayment_Payment the extraPayment_Payment to set
	 */
	public void setExtraPayment_Payment(Long extraPayment_Payment) {
		// One amount for every flagged month; a null here makes toJDOMElement throw when it writes
		// ExtraPaymentPayment.
		this.extraPayment_Payment = extraPayment_Payment;
	}

	/**
	 * @return the extraPayment_Payment
	 */
	public Long getExtraPayment_Payment() {
		return extraPayment_Payment;
	}

	/**
	 * @param manualPriority_Enabled the manualPriority_Enabled to set
	 */
	public void setManualPriority_Enabled(boolean manualPriority_Enabled) {
		this.manualPriority_Enabled = manualPriority_Enabled;
	}

	/**
	 * @return the manualPriority_Enabled
	 */
	public boolean isManualPriority_Enabled() {
		return manualPriority_Enabled;
	}

	/**
	 * @param manualPriority_PriorityNumber the manualPriority_PriorityNumber to set
	 */
	public void setManualPriority_PriorityNumber(
			Integer manualPriority_PriorityNumber) {
		// Replacing the default 20 with null is allowed here but makes toJDOMElement throw on
		// toString.
		this.manualPriority_PriorityNumber = manualPriority_PriorityNumber;
	}

	/**
	 * @return the manualPriority_PriorityNumber
	 */
	public Integer getManualPriority_PriorityNumber() {
		// Returns 20, not null or 0, until a priority is read or set.
		return manualPriority_PriorityNumber;
	}

	/**
	 * @param persistentPayment_Enabled the persistentPayment_Enabled to set
	 */
	public void setPersistentPayment_Enabled(boolean persistentPayment_Enabled) {
		this.persistentPayment_Enabled = persistentPayment_Enabled;
	}

	/**
	 * @return the persistentPayment_Enabled
	 */
	public boolean isPersistentPayment_Enabled() {
		return persistentPayment_Enabled;
	}

	/**
	 * @param persistentPayment_Amount the persistentPayment_Amount to set
	 */
	public void setPersistentPayment_Amount(Long persistentPayment_Amount) {
		this.persistentPayment_Amount = persistentPayment_Amount;
	}

	/**
	 * @return the persistentPayment_Amount
	 */
	public Long getPersistentPayment_Amount() {
		return persistentPayment_Amount;
	}

	/**
	 * @param lowedPayment_Enabled the lowedPayment_Enabled to set
	 */
	public void setLowedPayment_Enabled(boolean lowedPayment_Enabled) {
		this.lowedPayment_Enabled = lowedPayment_Enabled;
	}

	/**
	 * @return the lowedPayment_Enabled
	 */
	public boolean isLowedPayment_Enabled() {
		return lowedPayment_Enabled;
	}

	/**
	 * @param lowedPayment_Amount the lowedPayment_Amount to set
	 */
	public void setLowedPayment_Amount(Long lowedPayment_Amount) {
		this.lowedPayment_Amount = lowedPayment_Amount;
	}

	/**
	 * @return the lowedPayment_Amount
	 */
	public Long getLowedPayment_Amount() {
		return lowedPayment_Amount;
	}

	/**
	 * @param lowedPayment_Duration the lowedPayment_Duration to set
	 */
	public void setLowedPayment_Duration(Integer lowedPayment_Duration) {
		// Integer rather than Long, matching the Integer parse in the Element constructor; there
		// is no check that it is positive.
		this.lowedPayment_Duration = lowedPayment_Duration;
	}

	/**
	 * @return the lowedPayment_Duration
	 */
	public Integer getLowedPayment_Duration() {
		// Returns 0 if nothing was set and the LowedPaymentDuration element was missing or
		// unparsable at load.
		return lowedPayment_Duration;
	}
}
