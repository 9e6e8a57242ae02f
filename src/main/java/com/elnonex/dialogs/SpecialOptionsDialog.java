/*
 * Shows a modal tabbed dialog of eight account-option panels, all editing the one
 * AccountOptionsValue passed to the two-argument constructor. jbInit builds the panels around that
 * value, adds them as tabs in a fixed order and puts Cancel and OK beneath. OK first calls
 * setAccountOptionValues on every panel, then passes the value to the AccountOptions object
 * through setAccountOptions, then closes. Cancel closes without either step. Only the two-argument
 * constructor calls jbInit; the other two leave the dialog without tabs or buttons.
 */
package com.elnonex.dialogs;

import com.elnonex.datastructure.AccountOptions;
import com.elnonex.datastructure.AccountOptionsValue;
import com.elnonex.panels.AccountOptionPanel_ExtraPayment;
import com.elnonex.panels.AccountOptionPanel_IntroductoryAPR;
import com.elnonex.panels.AccountOptionPanel_LowedPayment;
import com.elnonex.panels.AccountOptionPanel_ManualPriority;
import com.elnonex.panels.AccountOptionPanel_PersistentCharge;
import com.elnonex.panels.AccountOptionPanel_RecurringPayment;
import com.elnonex.panels.AccountOptionPanel_SplitInterest;
import com.elnonex.panels.AccountOptionPanel_VaryingInterest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class SpecialOptionsDialog extends JDialog
{
	private JPanel panel1 = new JPanel();
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JButton jButtonOkay = new JButton();
	private JButton jButtonCancel = new JButton();
	private JTabbedPane jTabbedPane1 = new JTabbedPane();
	/**
	 * The value object every tab panel works on; set once by the two-argument constructor and
	 * handed over on OK.
	 */
	private AccountOptionsValue accountOptionsValue;
	/**
	 * Receives the edited value when OK is pressed; null unless the two-argument constructor was
	 * used.
	 */
	private AccountOptions accountOptions;
	private AccountOptionPanel_SplitInterest accountOptionPanel_SplitInterest1 = new AccountOptionPanel_SplitInterest();
	private AccountOptionPanel_VaryingInterest accountOptionPanel_VaryingInterest1 = new AccountOptionPanel_VaryingInterest();
	private AccountOptionPanel_IntroductoryAPR accountOptionPanel_IntroductoryAPR1 = new AccountOptionPanel_IntroductoryAPR();
	private AccountOptionPanel_RecurringPayment accountOptionPanel_RecurringPayment1 = new AccountOptionPanel_RecurringPayment();
	private AccountOptionPanel_ExtraPayment accountOptionPanel_ExtraPayment1 = new AccountOptionPanel_ExtraPayment();
	private AccountOptionPanel_ManualPriority accountOptionPanel_ManualPriority1 = new AccountOptionPanel_ManualPriority();
	private AccountOptionPanel_PersistentCharge accountOptionPanel_PersistentCharge1 = new AccountOptionPanel_PersistentCharge();
	private AccountOptionPanel_LowedPayment accountOptionPanel_LowedPayment1 = new AccountOptionPanel_LowedPayment();

	/**
	 * jbInit is not called here, so no tabs, buttons or layout are added.
	 */
	public SpecialOptionsDialog(Frame frame, String title, boolean modal)
	{
		super(frame, title, modal);
	}

	public SpecialOptionsDialog()
	{
		// No owner frame, empty title, non-modal.
		this(null, "", false);
	}

	public SpecialOptionsDialog(AccountOptionsValue accountOptionsValue, AccountOptions accountOptions)
	{
		// The cast selects JDialog's Frame constructor, since a bare null would match both the
		// Frame and Dialog owner overloads; the dialog has no owner, an empty title and is modal.
		super((Frame) null, "", true);
		// Both fields are set before jbInit runs, because jbInit builds every panel from
		// accountOptionsValue.
		this.accountOptionsValue = accountOptionsValue;
		this.accountOptions = accountOptions;
		accountOptionPanel_SplitInterest1.setAccountOptions(accountOptionsValue);
		accountOptionPanel_VaryingInterest1.setAccountOptions(accountOptionsValue);
		accountOptionPanel_IntroductoryAPR1.setAccountOptions(accountOptionsValue);
		accountOptionPanel_RecurringPayment1.setAccountOptions(accountOptionsValue);
		accountOptionPanel_ExtraPayment1.setAccountOptions(accountOptionsValue);
		accountOptionPanel_ManualPriority1.setAccountOptions(accountOptionsValue);
		accountOptionPanel_PersistentCharge1.setAccountOptions(accountOptionsValue);
		accountOptionPanel_LowedPayment1.setAccountOptions(accountOptionsValue);
		try
		{
			// If jbInit throws, the trace is printed and pack is skipped, leaving a partly built
			// dialog.
			jbInit();
			pack();
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		// Each panel is built around the same accountOptionsValue; these are the instances placed
		// on the tabs and flushed by the OK handler.
		accountOptionPanel_SplitInterest1 = new AccountOptionPanel_SplitInterest(accountOptionsValue);
		accountOptionPanel_VaryingInterest1 = new AccountOptionPanel_VaryingInterest(accountOptionsValue);
		accountOptionPanel_IntroductoryAPR1 = new AccountOptionPanel_IntroductoryAPR(accountOptionsValue);
		accountOptionPanel_RecurringPayment1 = new AccountOptionPanel_RecurringPayment(accountOptionsValue);
		accountOptionPanel_ExtraPayment1 = new AccountOptionPanel_ExtraPayment(accountOptionsValue);
		accountOptionPanel_ManualPriority1 = new AccountOptionPanel_ManualPriority(accountOptionsValue);
		accountOptionPanel_PersistentCharge1 = new AccountOptionPanel_PersistentCharge(accountOptionsValue);
		accountOptionPanel_LowedPayment1 = new AccountOptionPanel_LowedPayment(accountOptionsValue);
		panel1.setLayout(gridBagLayout1);
		// OK is fixed at 73 by 27, while Cancel keeps its natural size.
		jButtonOkay.setMaximumSize(new Dimension(73, 27));
		jButtonOkay.setMinimumSize(new Dimension(73, 27));
		jButtonOkay.setPreferredSize(new Dimension(73, 27));
		jButtonOkay.setText("OK");
		jButtonOkay.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonOkay_actionPerformed(e);
			}
		});
		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonCancel_actionPerformed(e);
			}
		});
		// The tab pane is fixed at 440 by 300 inside a 450 by 415 panel, leaving room for the
		// button row below.
		jTabbedPane1.setMinimumSize(new Dimension(440, 300));
		jTabbedPane1.setPreferredSize(new Dimension(440, 300));
		// Not resizable, so the fixed panel and tab sizes decide the window size after pack.
		this.setModal(true);
		this.setResizable(false);
		panel1.setMinimumSize(new Dimension(450, 415));
		panel1.setPreferredSize(new Dimension(450, 415));
		// Cancel goes in column 0 anchored southwest and OK in column 1 anchored southeast; equal
		// weightx of 50 splits the width evenly, and the tab pane above spans both columns and
		// fills its cell.
		panel1.add(jButtonOkay, new GridBagConstraints(1, 1, 1, 1, 50.0, 0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(12, 12, 12, 12), 0, 0));
		panel1.add(jButtonCancel, new GridBagConstraints(0, 1, 1, 1, 50.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(12, 12, 12, 12), 0, 0));
		panel1.add(jTabbedPane1, new GridBagConstraints(0, 0, 2, 1, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(12, 12, 0, 12), 0, 0));

		// Tab index follows this order, so index 0, selected below, is Split Interest.
		jTabbedPane1.add(accountOptionPanel_SplitInterest1, "Split Interest");
		jTabbedPane1.add(accountOptionPanel_VaryingInterest1, "Varying Interest");
		jTabbedPane1.add(accountOptionPanel_IntroductoryAPR1, "Introductory APR");
		jTabbedPane1.add(accountOptionPanel_RecurringPayment1, "Recurring Payment");
		jTabbedPane1.add(accountOptionPanel_ExtraPayment1, "Extra Payment");
		jTabbedPane1.add(accountOptionPanel_ManualPriority1, "Manually Prioritize");
		jTabbedPane1.add(accountOptionPanel_PersistentCharge1, "Persistent Charge");
		jTabbedPane1.add(accountOptionPanel_LowedPayment1, "Lowered Payment");

		// The content pane uses BorderLayout, so the panel is placed in its SOUTH region at its
		// preferred height.
		this.getContentPane().add(panel1, java.awt.BorderLayout.SOUTH);
		jTabbedPane1.setSelectedIndex(0);
	}

	void jButtonCancel_actionPerformed(ActionEvent e)
	{
		// Neither setAccountOptionValues nor setAccountOptions is called, so accountOptions is not
		// given the value.
		this.dispose();
	}

	void jButtonOkay_actionPerformed(ActionEvent e)
	{
		// Every panel writes its controls into the shared value first, so the value holds all
		// eight tabs' edits before it is passed to accountOptions below.
		accountOptionPanel_SplitInterest1.setAccountOptionValues();
		accountOptionPanel_VaryingInterest1.setAccountOptionValues();
		accountOptionPanel_IntroductoryAPR1.setAccountOptionValues();
		accountOptionPanel_RecurringPayment1.setAccountOptionValues();
		accountOptionPanel_ExtraPayment1.setAccountOptionValues();
		accountOptionPanel_ManualPriority1.setAccountOptionValues();
		accountOptionPanel_PersistentCharge1.setAccountOptionValues();
		accountOptionPanel_LowedPayment1.setAccountOptionValues();
		// Runs after all eight panels have been flushed.
		accountOptions.setAccountOptions(accountOptionsValue);
		this.dispose();
	}
}
