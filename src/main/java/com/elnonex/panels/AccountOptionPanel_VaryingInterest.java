/*
 * Builds a Swing form for the varying-interest settings of one AccountOptionsValue: a check box, a
 * read-only description and three decimal fields for a balance threshold and the rates below and
 * above it. jbInit copies the stored long values into the fields, and setAccountOptionValues
 * parses the text back into the same object. Its static check box is reached directly by the
 * split-interest panel, and ticking either panel's box switches the other option off.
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
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class AccountOptionPanel_VaryingInterest  extends JPanel{

	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	/**
	 * One static check box is shared by all instances and unticked from
	 * AccountOptionPanel_SplitInterest; the instance built last with an options value holds its
	 * only listener.
	 */
	protected static JCheckBox jCheckBoxEnabled = new JCheckBox();
	private JLabel jLabel1= new JLabel();
	private JLabel jLabel2= new JLabel();
	private JLabel jLabel3= new JLabel();
	private JTextField jTextFieldBalanceThreshold  = new DecimalField();
	private JTextField jTextFieldInterestRateBelowThreshold  = new DecimalField();
	private JTextField jTextFieldInterestRateAboveThreshold  = new DecimalField();
	private JTextArea jTextAreaOptionDescription = new JTextArea();
	/**
	 * Source for jbInit and target for setAccountOptionValues; stays null after the no-argument
	 * constructor.
	 */
	private AccountOptionsValue accountOptionsValue;
	private JLabel jLabel4 = new JLabel();



	/**
	 * Leaves the panel empty and accountOptionsValue null; setAccountOptions must supply an object
	 * before setAccountOptionValues is called.
	 */
	public AccountOptionPanel_VaryingInterest() {
	}

	public AccountOptionPanel_VaryingInterest(AccountOptionsValue accountOptionsValue){
		this.accountOptionsValue = accountOptionsValue;

		// A failure while building is printed and ignored, so the panel may hold only some of its
		// components.
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}

	}

	/**
	 * Only redirects later saves; the displayed text still comes from the object given to the
	 * constructor.
	 */
	public void setAccountOptions(AccountOptionsValue accountOptionsValue)
	{
		this.accountOptionsValue = accountOptionsValue;
	}


	void jbInit() throws Exception {
		jCheckBoxEnabled.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBoxEnabled.setText("Varying Interest Enabled");
        // The box is shared, so the listener of the panel built before this one is dropped first.
        for (java.awt.event.ActionListener listener : jCheckBoxEnabled.getActionListeners())
            jCheckBoxEnabled.removeActionListener(listener);
        jCheckBoxEnabled.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {jCheckBoxEnabled_actionPerformed(e);}
        });
        // Loading the flag with setSelected raises no action event, so the split-interest option
        // is left alone.
        jCheckBoxEnabled.setSelected(accountOptionsValue.isVaryingInterest_Enabled());

        this.setLayout(gridBagLayout1);
        jLabel1.setText("Balance Threshold :");
        jLabel2.setText("Interest Rate Below Threshold :");
        jLabel3.setText("Interest Rate Above Threshold :");
		// Amounts and rates use separate LongTools formatters, paired with DollarStringToLong and
		// InterestRateToLong in setAccountOptionValues.
		jTextFieldBalanceThreshold.setText(LongTools.LongToFloatString(accountOptionsValue.getVaryingInterest_BalanceThreshold()));
		jTextFieldInterestRateBelowThreshold.setText(LongTools.LongToInterestFloatString(accountOptionsValue.getVaryingInterest_InterestRateBelowThreshold()));
		jTextFieldInterestRateAboveThreshold.setText(LongTools.LongToInterestFloatString(accountOptionsValue.getVaryingInterest_InterestRateAboveThreshold()) );

        jTextAreaOptionDescription.setBackground(new Color(235,235,235));
        jTextAreaOptionDescription.setEnabled(false);
        jTextAreaOptionDescription.setFont(new java.awt.Font("Serif", java.awt.Font.ITALIC, 12));
        jTextAreaOptionDescription.setBorder(BorderFactory.createLoweredBevelBorder());
        jTextAreaOptionDescription.setMaximumSize(new Dimension(376, 100));
        jTextAreaOptionDescription.setMinimumSize(new Dimension(376, 100));
        jTextAreaOptionDescription.setPreferredSize(new Dimension(376, 100));
        jTextAreaOptionDescription.setEditable(false);
        // Index 1 is this option's text; the split-interest panel reads index 0.
        jTextAreaOptionDescription.setText(Globals.specialOptionDescriptions[Globals.SPECIAL_OPTION_VARYING_INTEREST]);
        jTextAreaOptionDescription.setLineWrap(true);
        jTextAreaOptionDescription.setWrapStyleWord(true);



        // Rows: 0 check box spanning two columns, 1 description, 3 to 5 label and field pairs, 6
        // filler; row 2 is unused.
        this.add(jCheckBoxEnabled,  new GridBagConstraints(0, 0, 2, 1, 100.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 12, 5, 5), 0, 0));
        this.add(jLabel1,  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(5, 12, 5, 5), 0, 0));
        this.add(jLabel2,  new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(5, 12, 5, 5), 0, 0));
        this.add(jLabel3,  new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(5, 12, 5, 5), 0, 0));

        this.add(jTextFieldBalanceThreshold,  new GridBagConstraints(1, 3, 1, 1, 100.0, 0.0
             ,GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 12), 0, 0));
        this.add(jTextFieldInterestRateBelowThreshold,  new GridBagConstraints(1,4, 2, 1, 100.0, 0.0
             ,GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 12), 0, 0));
        this.add(jTextFieldInterestRateAboveThreshold,  new GridBagConstraints(1,5, 1, 1, 100.0, 0.0
             ,GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 12), 0, 0));

        this.add(jTextAreaOptionDescription, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(12, 12, 12, 12), 0, 0));

        // This empty label takes all extra vertical space through its weighty of 100, pinning the
        // form to the top.
        this.add(jLabel4,  new GridBagConstraints(0, 6, 1, 1, 0.0, 100.0
            ,GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));


	}


	/**
	 * Order of writes is flag, threshold, above rate, below rate. Blank or non-numeric rate text
	 * makes new Double throw NumberFormatException before any of them is stored, so a bad rate
	 * field leaves every value as it was.
	 */
	public void setAccountOptionValues() {

		Long rateAbove = LongTools.InterestRateToLong(new Double(jTextFieldInterestRateAboveThreshold.getText()));
		Long rateBelow = LongTools.InterestRateToLong(new Double(jTextFieldInterestRateBelowThreshold.getText()));
		accountOptionsValue.setVaryingInterest_Enabled(jCheckBoxEnabled.isSelected());
		accountOptionsValue.setVaryingInterest_BalanceThreshold(LongTools.DollarStringToLong(jTextFieldBalanceThreshold.getText()));
		accountOptionsValue.setVaryingInterest_InterestRateAboveThreshold(rateAbove);
		accountOptionsValue.setVaryingInterest_InterestRateBelowThreshold(rateBelow);
	}


	/**
	 * Ticking the box turns split interest off in the options object and unticks the
	 * split-interest panel's static box; unticking it leaves split interest alone.
	 */
	void jCheckBoxEnabled_actionPerformed(ActionEvent e) {
	      if (jCheckBoxEnabled.isSelected()) {
	          this.accountOptionsValue.setSplitInterest_Enabled(false);
	          AccountOptionPanel_SplitInterest.jCheckBoxEnabled.setSelected(false);

	      }
	}
}
