/*
 * Holds the program's shared state as static fields that any class can read and change: user
 * preferences, the debt portfolio, the payoff schedule name, the selected months, an account id
 * counter and a few flags. Fixed integer codes for payoff methods, payment types, table row kinds
 * and special options double as indexes into parallel string arrays of combo box labels and help
 * texts, so a code and its array entry must keep the same position. Helpers map a payoff table row
 * to its kind, read saved preferences from a serialized class-path resource, copy a file, and
 * reset license entries in userPrefs.
 */
package com.elnonex;

import com.elnonex.datastructure.Portfolio;
import com.elnonex.utils.ElnoNexPreferences;

import java.awt.Font;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;

import javax.crypto.SecretKey;

/**
* This class interacts with the Debt Minder program interfaces for getting
* information about the state of the program.
*/
public class Globals {
	/**
	 * Upper bound for generated schedule length in months; 400 months is a little over 33 years.
	 * It is public and not final, so it can be changed at run time.
	 */
	public static long			maximumNumberOfGenerateMonths 				= 400;
	

	/**
	 * Starts as a new default preferences object; loadElnoNexPreferences returns a loaded
	 * object but does not assign it here, so a caller must store the result itself for it to be
	 * used.
	 */
	public static ElnoNexPreferences userPrefs 											= new ElnoNexPreferences();

	
	
	/**
	 * Counter behind newAccount; being private, it changes only through that method.
	 */
	private static int 		accountCount 					= 0;
	
	/**
	 * Has no leading slash, so loadElnoNexPreferences resolves it relative to this class's
	 * package on the class path, not the working directory.
	 */
	public static String 	prefSerializationFileName 		= "prefs.ser";
	public static boolean 	debug 							= false;
	/**
	 * Both flags start false and nothing in this class changes them.
	 */
	public static boolean 	generationInProgress 			= false;
	
	// version
	public static String version = "1.0.3";
	
	// Portfolio 
	public static Portfolio portfolio = new Portfolio();
	
	// General Preferences
	public static String 	payoffScheduleName = "No Name";
	public static int 		scheduleMonth = 1;
	public static int 		calendarMonth = 0;
	
	public static SecretKey key = null;
	
	/**
	 * Pre-increments the shared counter, so the first call returns 1, the second 2, and so on;
	 * past Integer.MAX_VALUE calls the int wraps to negative values.
	 */
	public static int newAccount() {
		accountCount++;
		return accountCount;
	}
	
	// Constants
	// -------------------------------------------------------------------------------
	
	// Payoff Methods
	public static final int 	PAYOFF_METHOD_HIGHESTINTEREST 				= 0;
	public static final int 	PAYOFF_METHOD_LOWESTINTEREST					= 1;
	public static final int 	PAYOFF_METHOD_LOWESTBALANCE					= 2;
	public static final int 	PAYOFF_METHOD_HIGHESTBALANCE 					= 3;
	public static final int 	PAYOFF_METHOD_NUMBEROFMONTHSHIGHESTINTEREST 	= 4;
	public static final int 	PAYOFF_METHOD_NUMBEROFMONTHSLOWESTINTEREST	= 5;
	public static final int 	PAYOFF_METHOD_NUMBEROFMONTHSLOWESTBALANCE		= 6;
	public static final int 	PAYOFF_METHOD_NUMBEROFMONTHSHIGHESTBALANCE 	= 7;
	public static final int 	PAYOFF_METHOD_MINIMUMPAYMENTS 				= 8;
	
	
	// Payment Types
	public static final int 	PAYMENT_TYPE_INTEREST	= 0;
	/**
	 * Codes 0 to 2 are positions in paymentTypes.
	 */
	public static final int 	PAYMENT_TYPE_FIXED		= 1;
	public static final int 	PAYMENT_TYPE_BOTH		= 2;
	
	
	// Payoff Table Row Types
	public static final int PAYOFF_TABLE_ROW_BALANCE 	= 0;
	/**
	 * Values returned by DeterminePayoffTableRowType; each pairs by name with one
	 * PAYOFF_TABLE_FONT_ constant below.
	 */
	public static final int PAYOFF_TABLE_ROW_PAYMENT 	= 1;
	public static final int PAYOFF_TABLE_ROW_INTEREST 	= 2;
	
	
	// Constants
	// ----------------------------------------------------------------------------------------------------
	//
	//   These are values that are not expected to change.
	//
	public static final String MAX_NUM_GEN_MONTHS_STR 			= "MAXIMUM NUMBER OF GENERATABLE MONTHS";
	/**
	 * Balance rows bold, payment rows plain and interest rows italic, all 12-point Dialog, so the
	 * three rows of each month look different.
	 */
	public static final Font PAYOFF_TABLE_FONT_BALANCE 			= new Font("Dialog", Font.BOLD, 12);
	public static final Font PAYOFF_TABLE_FONT_PAYMENT			= new Font("Dialog", Font.PLAIN, 12);
	public static final Font PAYOFF_TABLE_FONT_INTEREST 		= new Font("Dialog", Font.ITALIC, 12);
	
	
	// String Arrays
	// --------------------------------------------------------------------------------------------------
	//
	//  These String Arrays represent various combo boxes, etc...
	//
	public static String[] priorities = {
		"Highest Priority", 
		"1", 
		"2",
		"3",
		"4", 
		"Middle Priority",
        "6",
		"7",
		"8",
		"9",
		"Lowest Priority"};
	

	/**
	 * Index equals the PAYOFF_METHOD_ code: 0 to 3 pick a target account by interest or balance
	 * order, 4 to 7 are the number-of-months variants of those same four orders, and 8 is minimum
	 * payments only. Reordering an entry without its code breaks the match.
	 */
	public static String[] payoffMethods = {
		// Generate a Scheduled Payoff   
		"Highest Interest First",
		"Lowest Interest First",
		"Lowest Balance First",
		"Highest Balance First",
		
		// Generate a scheduled Payoff based on number of months
		"Number of Months, Highest Interest",
		"Number of Months, Lowest Interest",
		"Number of Months, Lowest Balance",
		"Number of Months, Highest Balance",
		 
		// No Payments Other than Minimums
		"Minimum Payments Only"};
	
	/**
	 * Order matches PAYMENT_TYPE_INTEREST, PAYMENT_TYPE_FIXED and PAYMENT_TYPE_BOTH at indexes 0,
	 * 1 and 2.
	 */
	public static String[] paymentTypes = {
		"Percent of balance", 
		"Fixed minimum", 
		"Both, whichever is greater"};
	
	
	/**
	 * Index 0 is January, so a month number from 1 to 12 must be reduced by one before lookup.
	 */
	public static String[] months = {
			"January", 
			"February", 
			"March",
			"April",
			"May",
			"June",
			"July",
			"August",
			"September",
			"October",
			"November",
			"December"};

	/**
	 * Nine entries, one per payoff method code, in the same order as payoffMethods.
	 */
	public static String[] payoffMethodDescriptions = {
		"This payoff method is the most effective payoff strategy. The account with the highest interest rate is targeted and super paid, one by one. Using this methodology, you will pay off your debts the fastest and minimize the amount you pay in interest.",
		
		"Next to the \"Minimum Payment Strategy\", this payoff method is the least effective payoff strategy and probably the most dim-witted. No one would intentionally employ this strategy assuming they are trying to pay off their debts efficiently. Nonetheless, for your enjoyment, this strategy is included; just don't use it in the \"real\" world.",
		
		"In the \"Lowest Balance First\" payoff strategy, accounts with the lowest balance will be targeted for power payments. Not always, but sometimes, this results in fewer debtors to pay sooner, but in no way is correlated with efficiency. Unknowingly, people commonly employ such a strategy when deciding to payoff their debt.",

		"The \"Highest Balance First\" payoff strategy determines the target account by choosing the one with the highest balance. This almost always is a poor strategy to use in the name of paying off debt. For those with mortgages in their portfolio, you will often find YEARS of power payments being applied to the mortgage payment while higher interest accounts are effectively paid with minimum payments (very bad).",

		"This pays off your debts in the specified number of months by using the most effective payoff strategy. The account with the highest interest rate is targeted and super paid, one by one. Using this methodology, you will pay off your debts the fastest and minimize the amount you pay in interest.",
		
		"This pays off your debts in the specified number of months using, next to the \"Minimum Payment Strategy\", the least effective payoff strategy and probably the most dim-witted. No one would intentionally employ this strategy assuming they are trying to pay off their debts efficiently. Use this generation for enjoyment purposes only,and not in the \"real\" world.",
		
		"This pays off your debts in the specified number of months using the \"Lowest Balance First\" payoff strategy. Accounts with the lowest balance will be targeted for power payments. Not always, but sometimes, this results in fewer debtors to pay sooner, but in no way is correlated with efficiency. Unknowingly, people commonly employ such a strategy when deciding to payoff their debt.",

		"This pays off your debts in the specified number of months using the \"Highest Balance First\" payoff strategy. It determines the target account by choosing the one with the highest balance. This almost always is a poor strategy to use in the name of paying off debt. This is especially evident for those with mortgages.",

		"Can we really call the \"Minimum Payments Only\" a payoff strategy? Chances are that if you purchased this program to rid yourself of nasty debt, you will NOT choose to employ this thoughtless payoff strategy. However, it is extremely interesting to see how interest compounds in your creditors favor. Use this payoff strategy to see the interest model; this is absolutely the slowest and least effective payoff methodology."
		};

	
	
	// Account Dialog - Special Option Descriptions
	// --------------------------------------------------------------------------------------------------
	public static final int SPECIAL_OPTION_SPLIT_INTEREST 		= 0;
	/**
	 * Codes 0 to 7 index specialOptionDescriptions, whose eight entries follow the same order, as
	 * the label comment above each entry shows.
	 */
	public static final int SPECIAL_OPTION_VARYING_INTEREST		= 1;
	public static final int SPECIAL_OPTION_INTRODUCTORY_APR 	= 2;
	public static final int SPECIAL_OPTION_RECURRING_PAYMENT 	= 3;
	public static final int SPECIAL_OPTION_EXTRA_PAYMENT 		= 4;
	public static final int SPECIAL_OPTION_MANUALLY_PRIORITY 	= 5;
	public static final int SPECIAL_OPTION_PERSISTENT_CHARGE 	= 6;
	public static final int SPECIAL_OPTION_LOWED_PAYMENTS 		= 7;
	
	/**
	 * Every entry begins with two spaces, so the text keeps a leading indent wherever it is shown
	 * as is.
	 */
	public static String[] specialOptionDescriptions = {
			// SPLIT INTEREST
			"  This option is used for lenders that charge different interest rates for amounts above and below a certain threshold. For example, a lender may charge you 19.9% APR for the balance over a $1000.00 and only 9.9% APR for the balance below the $1000.00 threshold.",
			
			// VARYING INTEREST
			"  This option is used for lenders that charge a different interest rate on the entire balance, depending on the current account balance. For example, a lender may charge you 19.9% APR for balances less than $1000.00 and 9.9% APR on balances above $1000.00; in this case, encouraging one to carry a higher balance.",
			
			// INTRODUCTORY APR
			"  This option allows one the ability to account for a special introductory interest rate. For example, credit cards often given you a special introductory rate around 1% for six to twelve months, after which a higher rate supercedes the special rate. ",
		
			// RECURRING PAYMENT
			"  The recurring payment option allows you to include accounts in your portfolio that are not really revolving debt but still a source of outflow each month. For example; if you rent your home and make $1000.00 payments monthly, you should set it as a recurring payment account in your portfolio with a payment amount of 1000.00",
			
			// EXTRA PAYMENT
			"  The extra payment option enables you to apply an extra amount of money to the payment on this account. For example, if you purchased a car for your child and they are working to put forth a certain amount on designated months. You can select the amount and the months of the year on which the amount should be applied. ", 
			
			// MANUALLY PRIORITY
			"  By manually prioritizing an account, you can override the schedule generators decision as to which account to pay off first. All manually prioritized accounts are prioritized above those that are not enabled. If you wish to have multiple manual overrides, you may rank order them with the priority combo box. ",

			// PERSISTENT CHARGE
			"  Use the persistent charge account option for those accounts which have debits against them during the payoff schedule. For example, if the cable company automatically charges one of your credit cards $20.00 each month, you can set this credit card to have a persistent charge and not have this adversely affect the precision of your payoff schedule.",
			
			// LOWER PAYMENTS
			"  Use the lowered payments for special offers that lenders use that specify either no or lowered payments for a specified period of time. Not that this option allows interest to accrue during this period. HINT: To model specials that do not have interest during this period, simply add a correlating Introductory APR with 0.0% for the same amount of time."	
			};
	
	//	 ----------------------------------------------------------------------
	//  LICENSE FILE SETTINGS; components are either enabled(true) or disabled(false)
	public static String LICENSE_COMPONENT_Save_Portfolio_Enabled 					= "Save_Portfolio_Enabled";
	/**
	 * Preference keys cleared and queried by ReadLicenseFile; they are public and not final, so
	 * reassigning one changes which key that method touches.
	 */
	public static String LICENSE_COMPONENT_Print_Enabled 							= "Print_Enabled";
	public static String LICENSE_COMPONENT_More_Than_Four_Accounts_Enabled 			= "More_Than_Four_Accounts_Enabled";
	public static String LICENSE_COMPONENT_Generate_More_Than_Six_Months_Enabled	= "Generate_More_Than_Six_Months_Enabled";
	public static String LICENSE_COMPONENT_Export_Schedule_Enabled					= "Export_Schedule_Enabled";
	
	
	
	/**
	 * Maps a table row to its kind in a repeating group of three: balance, payment, interest.
	 * Integer division makes (n / 3) * 3 == n true only when n is a multiple of 3, so the first
	 * test catches row % 3 == 1 and the second row % 3 == 2. Trace: row 0 gives balance, row 1
	 * payment since (3 / 3) * 3 == 3, row 2 interest, row 3 balance again, row 4 payment since (6
	 * / 3) * 3 == 6.
	 */
	public static int DeterminePayoffTableRowType(int row) {
		if (((row + 2) / 3) * 3 == (row + 2)) {
			return Globals.PAYOFF_TABLE_ROW_PAYMENT;
		} 
		else if (((row + 1) / 3) * 3 == (row + 1)) {
			return Globals.PAYOFF_TABLE_ROW_INTEREST;
		} 
		else {
			return Globals.PAYOFF_TABLE_ROW_BALANCE;
		}	
	}
		
	
	//
	// Loads the user preferences from the serialized resource; null if that fails
	//
	public static ElnoNexPreferences loadElnoNexPreferences() {
		// Any failure yields null: a missing resource makes getResourceAsStream return null, which
		// the ObjectInputStream constructor throws on, and unreadable data or a stored object of
		// another type also throws, so callers must check for null before use. The stream is
		// closed either way.
		try (ObjectInputStream in = new ObjectInputStream(Globals.class.getResourceAsStream(prefSerializationFileName))) {
			return (ElnoNexPreferences) in.readObject();
		} 
		catch (Exception e) {
			return (null);
		}
	}
	
	
	
	
	
	/**
	 * Copies srcFil from srcDir into dstDir under the same name. Paths are joined by plain
	 * concatenation after trimming, so each directory must end with its own separator: "/tmp/in/"
	 * and "a.txt" give "/tmp/in/a.txt", while "/tmp/in" would give "/tmp/ina.txt". An existing
	 * destination file is overwritten, and IO errors go to the caller.
	 */
	public static void copyFile(String srcDir, String srcFil, String dstDir) throws Exception {
		FileInputStream fileinputstream = new FileInputStream(srcDir.trim() + srcFil.trim());
		FileOutputStream fileoutputstream = new FileOutputStream(dstDir.trim() + srcFil.trim());
		synchronized (fileinputstream) {
			synchronized (fileoutputstream) {
				byte buffer[] = new byte[256];
				// Reads up to 256 bytes at a time and writes only the count actually read, so the
				// last partial block is copied without padding; read returns -1 at end of file,
				// which ends the loop.
				int bytesRead;
				while ((bytesRead = fileinputstream.read(buffer)) != -1) {
					fileoutputstream.write(buffer, 0, bytesRead);
				}
			}
		}
		// Flushes buffered output before the streams are closed.
		fileoutputstream.flush();
		fileoutputstream.close();
		fileinputstream.close();
	}


	/**
	 * Removing the five keys first means the isComponentEnabled calls below cannot see values
	 * stored earlier. Their boolean results are discarded, so whatever this method changes comes
	 * from the side effects of isComponentEnabled on the shared userPrefs.
	 */
	public static void ReadLicenseFile() {
		// Drop any stored license settings, then query each component
		userPrefs.remove(Globals.LICENSE_COMPONENT_Save_Portfolio_Enabled);
		userPrefs.remove(Globals.LICENSE_COMPONENT_Print_Enabled);
		userPrefs.remove(Globals.LICENSE_COMPONENT_More_Than_Four_Accounts_Enabled);
		userPrefs.remove(Globals.LICENSE_COMPONENT_Generate_More_Than_Six_Months_Enabled);
		userPrefs.remove(Globals.LICENSE_COMPONENT_Export_Schedule_Enabled);
	
		// Queried in the same order the keys were removed, one call per license component.
		userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Save_Portfolio_Enabled);
		userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Print_Enabled);
		userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_More_Than_Four_Accounts_Enabled);
		userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Generate_More_Than_Six_Months_Enabled);
		userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Export_Schedule_Enabled);
	}
	
}
