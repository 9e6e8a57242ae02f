/*
 * Edits the persistent-charge option of an AccountOptionsValue with a checkbox and one amount
 * field. Passing the options object to the constructor triggers jbInit, which copies the flag and
 * the amount (a long, shown as text) into the widgets and lays them out in a GridBagLayout.
 * setAccountOptionValues parses the field and writes both values back into the same object. The
 * no-argument constructor skips jbInit and leaves the panel empty, and jbInit needs a non-null
 * options object.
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

public class AccountOptionPanel_PersistentCharge  extends JPanel
{
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JCheckBox jCheckBoxEnabled = new JCheckBox();
	private JLabel jLabel1 = new JLabel();
	/**
	 * DecimalField is the custom field type used here for monetary input.
	 */
	private JTextField jTextFieldPersistentPaymentAmount = new DecimalField();
	private JTextArea jTextAreaOptionDescription = new JTextArea();
	private AccountOptionsValue accountOptionsValue;
	private JLabel jLabel2 = new JLabel();


	public AccountOptionPanel_PersistentCharge()
	{
		super();
	}

	public AccountOptionPanel_PersistentCharge(AccountOptionsValue ao)
	{
		super();
		accountOptionsValue = ao;
		try
		{
			jbInit();
		} catch (Exception ex)
		{
			// Setup failures are only printed, so the caller still receives a panel that may be
			// partly built.
			ex.printStackTrace();
		}

	}

	/**
	 * Only replaces the reference; the widgets are not refreshed from the new object.
	 */
	public void setAccountOptions(AccountOptionsValue ao)
	{
		accountOptionsValue = ao;
	}



	//Component initialization
	void jbInit() throws Exception
	{
		jCheckBoxEnabled.setHorizontalAlignment(SwingConstants.CENTER);
		jCheckBoxEnabled.setText("Persistent Charge Enabled");
		jCheckBoxEnabled.setSelected(accountOptionsValue.isPersistentPayment_Enabled());


		this.setLayout(gridBagLayout1);
		jLabel1.setText("Persistent Charge Amount :");
		// Formatted with LongToFloatString for display and parsed back with DollarStringToLong
		// when the values are saved.
		jTextFieldPersistentPaymentAmount.setText(LongTools.LongToFloatString(accountOptionsValue.getPersistentPayment_Amount()));

		jTextAreaOptionDescription.setBackground(new Color(235, 235, 235));
		jTextAreaOptionDescription.setEnabled(false);
		jTextAreaOptionDescription.setFont(new java.awt.Font("Serif", java.awt.Font.ITALIC, 12));
		jTextAreaOptionDescription.setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
		jTextAreaOptionDescription.setMaximumSize(new Dimension(376, 100));
		jTextAreaOptionDescription.setMinimumSize(new Dimension(376, 100));
		jTextAreaOptionDescription.setPreferredSize(new Dimension(376, 100));
		jTextAreaOptionDescription.setEditable(false);
		// Description text comes from slot 6 of the shared description array.
		jTextAreaOptionDescription.setText(Globals.specialOptionDescriptions[Globals.SPECIAL_OPTION_PERSISTENT_CHARGE]);
		jTextAreaOptionDescription.setLineWrap(true);
		jTextAreaOptionDescription.setWrapStyleWord(true);


		// Rows are: 0 checkbox, 1 description, 2 amount label and field, 3 filler. The amount
		// field alone in column 1 absorbs the extra width.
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
			jTextFieldPersistentPaymentAmount,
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
		// Vertical weight 100 lets this empty label take up the leftover height.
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
		accountOptionsValue.setPersistentPayment_Enabled(jCheckBoxEnabled.isSelected());
		// Whatever DollarStringToLong returns for the field text is stored as is. The flag is
		// written first, so it is set even if this conversion fails.
		accountOptionsValue.setPersistentPayment_Amount(LongTools.DollarStringToLong(jTextFieldPersistentPaymentAmount.getText()));
	}

} // END OF CLASS
