/*
 * Edits the recurring-payment option of an AccountOptionsValue with a checkbox and one amount
 * field. The one-argument constructor keeps the options object and runs jbInit, which fills the
 * widgets from it and places them in a four-row GridBagLayout. setAccountOptionValues then reads
 * the checkbox and the parsed amount back into that object. The no-argument constructor never runs
 * jbInit, and a null options object makes jbInit fail on its first read.
 */
package com.elnonex.panels;

import com.elnonex.Globals;
import com.elnonex.customfields.DecimalField;
import com.elnonex.datastructure.AccountOptionsValue;
import com.elnonex.utils.LongTools;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class AccountOptionPanel_RecurringPayment extends JPanel
{
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JCheckBox jCheckBoxEnabled = new JCheckBox();
	private JLabel jLabel1 = new JLabel();
	/**
	 * Amount field that is filled from getRecurringPayment_PaymentAmount and read back in
	 * setAccountOptionValues.
	 */
	private JTextField jTextFieldRecurringPaymentAmount = new DecimalField();
	private JTextArea jTextAreaOptionDescription = new JTextArea();
	private AccountOptionsValue accountOptionsValue;
	private JLabel jLabel2 = new JLabel();


	public AccountOptionPanel_RecurringPayment()
	{
		super();
	}

	public AccountOptionPanel_RecurringPayment(AccountOptionsValue ao)
	{
		super();
		accountOptionsValue = ao;
		try
		{
			jbInit();
		} catch (Exception ex)
		{
			// The stack trace is printed and construction still completes, possibly with some
			// widgets missing.
			ex.printStackTrace();
		}

	}

	/**
	 * Changes only where setAccountOptionValues writes; the displayed values still come from the
	 * object seen by jbInit.
	 */
	public void setAccountOptions(AccountOptionsValue ao)
	{
		accountOptionsValue = ao;
	}



	//Component initialization
	void jbInit() throws Exception
	{
		jCheckBoxEnabled.setHorizontalAlignment(SwingConstants.CENTER);
		jCheckBoxEnabled.setText("Recurring Payment Enabled");
		jCheckBoxEnabled.setSelected(accountOptionsValue.isRecurringPayment_Enabled());


		this.setLayout(gridBagLayout1);
		jLabel1.setText("Recurring Payment Amount :");
		// The stored long is rendered as text by LongToFloatString; DollarStringToLong performs
		// the reverse conversion when saving.
		jTextFieldRecurringPaymentAmount.setText(LongTools.LongToFloatString(accountOptionsValue.getRecurringPayment_PaymentAmount()));

		jTextAreaOptionDescription.setBackground(new Color(235, 235, 235));
		jTextAreaOptionDescription.setEnabled(false);
		jTextAreaOptionDescription.setFont(new java.awt.Font("Serif", java.awt.Font.ITALIC, 12));
		jTextAreaOptionDescription.setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
		jTextAreaOptionDescription.setMaximumSize(new Dimension(376, 100));
		jTextAreaOptionDescription.setMinimumSize(new Dimension(376, 100));
		jTextAreaOptionDescription.setPreferredSize(new Dimension(376, 100));
		jTextAreaOptionDescription.setEditable(false);
		// Uses slot 3 of the shared description array for the explanatory text.
		jTextAreaOptionDescription.setText(Globals.specialOptionDescriptions[Globals.SPECIAL_OPTION_RECURRING_PAYMENT]);
		jTextAreaOptionDescription.setLineWrap(true);
		jTextAreaOptionDescription.setWrapStyleWord(true);


		// Checkbox spans both columns of row 0 and is anchored to the west edge without
		// stretching.
		this.add(
			jCheckBoxEnabled,
			new GridBagConstraints(
				0,
				0,
				2,
				1,
				100.0,
				0.0,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE,
				new Insets(5, 12, 5, 5),
				0,
				0));
		this.add(
			jLabel1,
			new GridBagConstraints(
				0,
				2,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.SOUTHEAST,
				GridBagConstraints.NONE,
				new Insets(5, 12, 5, 5),
				0,
				0));
		this.add(
			jTextFieldRecurringPaymentAmount,
			new GridBagConstraints(
				1,
				2,
				1,
				1,
				100.0,
				0.0,
				GridBagConstraints.SOUTHWEST,
				GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 12),
				0,
				0));
		this.add(
			jTextAreaOptionDescription,
			new GridBagConstraints(
				0,
				1,
				2,
				1,
				0.0,
				0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL,
				new Insets(12, 12, 12, 12),
				0,
				0));
		// Empty row-3 label with vertical weight 100 keeps the form rows packed at the top.
		this.add(
			jLabel2,
			new GridBagConstraints(
				0,
				3,
				1,
				1,
				0.0,
				100.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.VERTICAL,
				new Insets(0, 0, 0, 0),
				0,
				0));

	}

	public void setAccountOptionValues()
	{
		accountOptionsValue.setRecurringPayment_Enabled(jCheckBoxEnabled.isSelected());
		// The amount is written after the enabled flag, so a conversion error here leaves the flag
		// already updated.
		accountOptionsValue.setRecurringPayment_PaymentAmount(LongTools.DollarStringToLong(jTextFieldRecurringPaymentAmount.getText()));
	}

} // END OF CLASS
