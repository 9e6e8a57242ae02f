/*
 * Edits the manual-priority option of an AccountOptionsValue with a checkbox and a combo box built
 * from Globals.priorities. The one-argument constructor stores the options object and runs jbInit,
 * which loads the flag and, only when the option is enabled, the stored priority number as the
 * combo's selected index. setAccountOptionValues writes the flag back, together with either the
 * selected index or the fixed number 20 when the option is off. The options object must be
 * non-null before jbInit runs.
 */
package com.elnonex.panels;

import com.elnonex.Globals;
import com.elnonex.datastructure.AccountOptionsValue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class AccountOptionPanel_ManualPriority  extends JPanel
{
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JCheckBox jCheckBoxEnabled = new JCheckBox();
	private JLabel jLabel1 = new JLabel();
	private JTextArea jTextAreaOptionDescription = new JTextArea();
	private AccountOptionsValue accountOptionsValue;
	private JLabel jLabel4 = new JLabel();
	/**
	 * The selected index, not the item itself, is what gets stored as the priority number.
	 */
	private JComboBox jComboBoxPriority = new JComboBox(Globals.priorities);


	public AccountOptionPanel_ManualPriority()
	{
		super();
	}

	public AccountOptionPanel_ManualPriority(AccountOptionsValue ao)
	{
		super();
		accountOptionsValue = ao;
		try
		{
			// Exceptions from jbInit, including a rejected combo index, are printed and then
			// ignored.
			jbInit();
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}

	}

	/**
	 * Replaces only the reference; the checkbox and combo still show what was loaded from the
	 * earlier object.
	 */
	public void setAccountOptions(AccountOptionsValue ao)
	{
		accountOptionsValue = ao;
	}



	//Component initialization
	void jbInit() throws Exception
	{
		// A disabled option stores 20, and that value is never used as an index. setSelectedIndex
		// throws IllegalArgumentException for an index outside the combo's list.
		if(accountOptionsValue.isManualPriority_Enabled())
			jComboBoxPriority.setSelectedIndex(accountOptionsValue.getManualPriority_PriorityNumber().intValue());

		jCheckBoxEnabled.setHorizontalAlignment(SwingConstants.CENTER);
		jCheckBoxEnabled.setText("Manually Prioritize Enabled");
		jCheckBoxEnabled.setSelected(accountOptionsValue.isManualPriority_Enabled());


		this.setLayout(gridBagLayout1);
		jLabel1.setText("Priority :");
		jTextAreaOptionDescription.setBackground(new Color(235, 235, 235));
		jTextAreaOptionDescription.setEnabled(false);
		jTextAreaOptionDescription.setFont(new java.awt.Font("Serif", java.awt.Font.ITALIC, 12));
		jTextAreaOptionDescription.setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
		jTextAreaOptionDescription.setMaximumSize(new Dimension(376, 100));
		jTextAreaOptionDescription.setMinimumSize(new Dimension(376, 100));
		jTextAreaOptionDescription.setPreferredSize(new Dimension(376, 100));
		jTextAreaOptionDescription.setEditable(false);
		jTextAreaOptionDescription.setText(Globals.specialOptionDescriptions[Globals.SPECIAL_OPTION_MANUALLY_PRIORITY]);
		jTextAreaOptionDescription.setLineWrap(true);
		jTextAreaOptionDescription.setWrapStyleWord(true);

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
		// Filler label in row 3 with vertical weight 100 that pushes the form rows to the top.
		this.add(
			jLabel4,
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
		// Combo sits in row 2, column 1, and takes all the extra width.
		this.add(
			jComboBoxPriority,
			new GridBagConstraints(
				1,
				2,
				1,
				1,
				100.0,
				0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 12),
				0,
				0));
	}

	public void setAccountOptionValues()
	{
		accountOptionsValue.setManualPriority_Enabled(jCheckBoxEnabled.isSelected());
		// Example: checked with the third entry selected stores 2; unchecked stores 20 whatever
		// the combo shows.
		if(jCheckBoxEnabled.isSelected())
			accountOptionsValue.setManualPriority_PriorityNumber(new Integer(jComboBoxPriority.getSelectedIndex()));
		else
			accountOptionsValue.setManualPriority_PriorityNumber(new Integer(20));

	}

} // END OF CLASS
