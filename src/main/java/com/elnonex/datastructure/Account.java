/*
 * Pairs one account's AccountInformation with its AccountOptions, and neither is left null at
 * construction. ShowAccountOptionsDialog opens the options dialog centered on screen. Once
 * setVisible returns, it copies the enabled recurring-payment and introductory-APR options back
 * into the information object.
 */
package com.elnonex.datastructure;

import com.elnonex.Globals;
import com.elnonex.dialogs.SpecialOptionsDialog;

import java.awt.Dimension;
import java.awt.Toolkit;

public class Account {
    private AccountInformation accountInformation;
    private AccountOptions accountOptions;

    public Account () {
		accountInformation= new AccountInformation ();
		accountInformation.setParentAccount (this);
		accountOptions= new AccountOptions ();
    }

    /**
     * Null arguments are replaced by fresh default objects, so the getters return non-null values
     * until a setter stores null.
     */
    public Account (AccountInformation inAI, AccountOptions inAO) {
		if (inAI==null) {
            accountInformation= new AccountInformation ();
            accountInformation.setParentAccount (this);
        } else
		    accountInformation= inAI;
		
        if (inAO==null)
            accountOptions= new AccountOptions ();
        else
		    accountOptions= inAO;
    }

    public AccountInformation getAccountInformation () {
        return (accountInformation);
    }

    public void setAccountInformation (AccountInformation newAccountInformation) {
        accountInformation=newAccountInformation;
    }
	
    public void setAccountOptions (AccountOptions newAccountOptions) {
        accountOptions=newAccountOptions;
    }
	
    public AccountOptions getAccountOptions () {
        return (accountOptions);
    }
	
    public void ShowAccountOptionsDialog () {
		SpecialOptionsDialog dlg= new SpecialOptionsDialog (getAccountOptions ().getAccountOptionsValueObject (), getAccountOptions ());
        dlg.pack ();
		
		Dimension screenSize= Toolkit.getDefaultToolkit ().getScreenSize ();
		Dimension frameSize= dlg.getSize ();
		
		// Clamping keeps the centering offsets from going negative when the dialog is larger than
		// the screen. Only the numbers used for the location change; the dialog itself is not
		// resized here.
		if (frameSize.height > screenSize.height) 
		    frameSize.height= screenSize.height;
		
		if (frameSize.width > screenSize.width) 
		    frameSize.width= screenSize.width;
		
		dlg.setTitle ("\""+getAccountInformation ().getName ()+"\" Account Options");
		// Example: a 1280 x 1024 screen and a 400 x 300 dialog give the location (440, 362).
		dlg.setLocation ((screenSize.width - frameSize.width) / 2, ((screenSize.height - frameSize.height) / 2));
		dlg.setVisible(true);
		
		// A recurring payment turns the account into a fixed-payment, zero-interest account whose
		// balance and payment both equal the recurring amount, with no absolute minimum.
		if (accountOptions.isRecurringPayment_Enabled ()) {
			accountInformation.setBalance (accountOptions.getRecurringPayment_PaymentAmount ());
			accountInformation.setAbsoluteMinimumPayment (new Long (0));
			accountInformation.setInterestRate (new Long (0));
			accountInformation.setMinimumPayment (accountOptions.getRecurringPayment_PaymentAmount ());
			accountInformation.setMinimumPaymentType (Globals.PAYMENT_TYPE_FIXED);
		}
		
		// This runs after the recurring block, so when both options are enabled the stored rate
		// ends as the normal introductory-APR rate rather than zero.
		if (accountOptions.isIntroductoryAPR_Enabled ()) {
			accountInformation.setInterestRate (accountOptions.getIntroductoryAPR_NormalRate ());
		}
    }
}
