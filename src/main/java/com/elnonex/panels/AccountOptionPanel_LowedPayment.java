/*
 * Shows and edits the lowered-payment settings of an AccountOptionsValue as a Swing form. The
 * one-argument constructor stores the options object and calls jbInit, which copies the enabled
 * flag, duration and amount into the widgets and lays them out in a GridBagLayout.
 * setAccountOptionValues later copies the widget contents back into that same object. The
 * no-argument constructor never calls jbInit, so it adds no widgets to the panel. The options
 * object must be non-null before jbInit runs.
 */
package com.elnonex.panels;

import com.elnonex.Globals;
import com.elnonex.customfields.DecimalField;
import com.elnonex.customfields.WholeNumberField;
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

public class AccountOptionPanel_LowedPayment  extends JPanel
{
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JCheckBox jCheckBoxEnabled = new JCheckBox();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JTextField jTextFieldMonthsLeft = new WholeNumberField();
	private JTextField jTextFieldLoweredPayment = new DecimalField();
	private JTextArea jTextAreaOptionDescription = new JTextArea();
	/**
	 * Options object that jbInit reads and setAccountOptionValues writes; it is held by reference,
	 * so the writes change the caller's object.
	 */
	private AccountOptionsValue accountOptionsValue;
	/**
	 * Empty label that sits in row 5 with vertical weight 100, so it takes up the spare height and
	 * keeps the form rows at the top.
	 */
	private JLabel jLabel4 = new JLabel();


	public AccountOptionPanel_LowedPayment()
	{
		super();
	}

	public AccountOptionPanel_LowedPayment(AccountOptionsValue ao)
	{
		super();
		accountOptionsValue = ao;
		try
		{
			// Any exception from setup, such as a NullPointerException from a null options object,
			// is printed and then swallowed, leaving the panel partly built.
			jbInit();
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}

	}

	public void setAccountOptions(AccountOptionsValue ao)
	{
		// Only swaps the reference; the widgets keep the values loaded from the old object, but
		// the next setAccountOptionValues writes into the new one.
		accountOptionsValue = ao;
	}



	//Component initialization
	void jbInit() throws Exception
	{
		jCheckBoxEnabled.setHorizontalAlignment(SwingConstants.CENTER);
		jCheckBoxEnabled.setText("Lowered Payment Enabled");
		// First read of accountOptionsValue, so a null value fails here before any layout is set.
		jCheckBoxEnabled.setSelected(accountOptionsValue.isLowedPayment_Enabled());


		this.setLayout(gridBagLayout1);
		jLabel1.setText("Months of Lowered Payments :");
		jLabel2.setText("Lowered Payment :");
		jTextFieldMonthsLeft.setText(accountOptionsValue.getLowedPayment_Duration().toString());
		// The stored amount is a long in cents; it is shown with LongToFloatString and read back in
		// setAccountOptionValues with DollarStringToLong.
		jTextFieldLoweredPayment.setText(LongTools.LongToFloatString(accountOptionsValue.getLowedPayment_Amount()));

		jTextAreaOptionDescription.setBackground(new Color(235, 235, 235));
		// Disabled and non-editable, so the description is display-only text.
		jTextAreaOptionDescription.setEnabled(false);
		jTextAreaOptionDescription.setFont(new java.awt.Font("Serif", java.awt.Font.ITALIC, 12));
		jTextAreaOptionDescription.setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
		// Minimum, maximum and preferred sizes are all 376x100, which pins the description area at
		// 100 pixels high.
		jTextAreaOptionDescription.setMaximumSize(new Dimension(376, 100));
		jTextAreaOptionDescription.setMinimumSize(new Dimension(376, 100));
		jTextAreaOptionDescription.setPreferredSize(new Dimension(376, 100));
		jTextAreaOptionDescription.setEditable(false);
		// Text comes from slot 7 of the shared description array.
		jTextAreaOptionDescription.setText(Globals.specialOptionDescriptions[Globals.SPECIAL_OPTION_LOWED_PAYMENTS]);
		jTextAreaOptionDescription.setLineWrap(true);
		jTextAreaOptionDescription.setWrapStyleWord(true);

		// Grid rows are: 0 checkbox across two columns, 1 description, 2 and 3 label/field pairs,
		// 5 filler. Labels have zero horizontal weight, so the fields in column 1 take the extra
		// width.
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
			jLabel2,
			new GridBagConstraints(
				0,
				3,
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
			jTextFieldMonthsLeft,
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
			jTextFieldLoweredPayment,
			new GridBagConstraints(
				1,
				3,
				2,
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
		this.add(
			jLabel4,
			new GridBagConstraints(
				0,
				5,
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
		// new Integer throws NumberFormatException on empty or non-numeric text, and nothing here
		// catches it. It runs before any write, so a failed parse leaves the object unchanged.
		Integer duration = new Integer(jTextFieldMonthsLeft.getText());
		accountOptionsValue.setLowedPayment_Enabled(jCheckBoxEnabled.isSelected());
		accountOptionsValue.setLowedPayment_Duration(duration);
		accountOptionsValue.setLowedPayment_Amount(LongTools.DollarStringToLong(jTextFieldLoweredPayment.getText()));
	}

} // END OF CLASS
