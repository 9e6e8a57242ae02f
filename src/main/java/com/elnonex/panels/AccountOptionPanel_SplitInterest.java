/*
 * Builds a Swing form for the split-interest settings of one AccountOptionsValue: a check box, a
 * read-only description and three decimal fields for a balance threshold and the rates below and
 * above it. jbInit loads the stored long values into the fields as text, and
 * setAccountOptionValues parses that text back into the same object. The check box is static so
 * the varying-interest panel can reach it, and ticking either panel's box turns the other option
 * off.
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

public class AccountOptionPanel_SplitInterest  extends JPanel{

	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	/**
	 * Static, so one check box is shared by every instance of this panel and can be unticked from
	 * AccountOptionPanel_VaryingInterest; the instance built last with an options value holds its
	 * only listener.
	 */
	protected static JCheckBox jCheckBoxEnabled = new JCheckBox();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JLabel jLabel3 = new JLabel();
	private JTextField	jTextFieldBalanceThreshold  = new DecimalField();
	private JTextField	jTextFieldInterestRateBelowThreshold  = new DecimalField();
	private JTextField	jTextFieldInterestRateAboveThreshold  = new DecimalField();
	private JTextArea jTextAreaOptionDescription = new JTextArea();
	/**
	 * Read by jbInit and written by setAccountOptionValues; null after the no-argument
	 * constructor.
	 */
	private AccountOptionsValue accountOptionsValue;
	private JLabel jLabel4 = new JLabel();

	/**
	 * Adds no components and leaves accountOptionsValue null, so setAccountOptionValues has
	 * nothing to write to until setAccountOptions supplies an object.
	 */
	public AccountOptionPanel_SplitInterest() {
	}

	public AccountOptionPanel_SplitInterest(AccountOptionsValue accountOptionsValue){
		this.accountOptionsValue = accountOptionsValue;

		// An exception while building the form is only printed, which can leave a partly built
		// panel.
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Changes only where setAccountOptionValues writes; the fields keep their text, since jbInit
	 * does not run again.
	 */
	public void setAccountOptions(AccountOptionsValue accountOptionsValue)
	{
		this.accountOptionsValue = accountOptionsValue;
	}


	void jbInit() throws Exception {
		jCheckBoxEnabled.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBoxEnabled.setText("Split Interest Enabled");
        // The box is shared, so the listener of the panel built before this one is dropped first.
        for (java.awt.event.ActionListener listener : jCheckBoxEnabled.getActionListeners())
            jCheckBoxEnabled.removeActionListener(listener);
        jCheckBoxEnabled.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {jCheckBoxEnabled_actionPerformed(e);}
        });
        // setSelected fires no action event, so loading the stored flag does not clear the other
        // option.
        jCheckBoxEnabled.setSelected(accountOptionsValue.isSplitInterest_Enabled());

        this.setLayout(gridBagLayout1);
        jLabel1.setText("Balance Threshold :");
        jLabel2.setText("Interest Rate Below Threshold :");
        jLabel3.setText("Interest Rate Above Threshold :");
		// The threshold uses the amount formatter and the two rates use the interest formatter,
		// matching DollarStringToLong and InterestRateToLong when saving.
		jTextFieldBalanceThreshold.setText(LongTools.LongToFloatString(accountOptionsValue.getSplitInterest_BalanceThreshold()));
		jTextFieldInterestRateBelowThreshold.setText(LongTools.LongToInterestFloatString(accountOptionsValue.getSplitInterest_InterestRateBelowThreshold()));
		jTextFieldInterestRateAboveThreshold.setText(LongTools.LongToInterestFloatString(accountOptionsValue.getSplitInterest_InterestRateAboveThreshold()) );

        jTextAreaOptionDescription.setBackground(new Color(235,235,235));
        jTextAreaOptionDescription.setEnabled(false);
        jTextAreaOptionDescription.setFont(new java.awt.Font("Serif", java.awt.Font.ITALIC, 12));
        jTextAreaOptionDescription.setBorder(BorderFactory.createLoweredBevelBorder());
        jTextAreaOptionDescription.setMaximumSize(new Dimension(376, 100));
        jTextAreaOptionDescription.setMinimumSize(new Dimension(376, 100));
        jTextAreaOptionDescription.setPreferredSize(new Dimension(376, 100));
        jTextAreaOptionDescription.setEditable(false);
        // Index 0 holds this option's text; the varying-interest panel uses index 1.
        jTextAreaOptionDescription.setText(Globals.specialOptionDescriptions[Globals.SPECIAL_OPTION_SPLIT_INTEREST]);
        jTextAreaOptionDescription.setLineWrap(true);
        jTextAreaOptionDescription.setWrapStyleWord(true);



        // Row 0 holds the check box across two columns, row 1 the description, rows 3 to 5 a label
        // in column 0 and a field in column 1, and row 6 a filler; row 2 stays empty.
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

        // Weighty 100 gives this empty label all spare height, keeping the other rows at the top.
        this.add(jLabel4,  new GridBagConstraints(0, 6, 1, 1, 0.0, 100.0
            ,GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));


	}


	/**
	 * Writes in this order: flag, threshold, above rate, below rate. new Double throws
	 * NumberFormatException on blank or non-numeric text before any write, so a blank rate field
	 * leaves every value as it was.
	 */
	public void setAccountOptionValues() {

		Long rateAbove = LongTools.InterestRateToLong(new Double(jTextFieldInterestRateAboveThreshold.getText()));
		Long rateBelow = LongTools.InterestRateToLong(new Double(jTextFieldInterestRateBelowThreshold.getText()));
		accountOptionsValue.setSplitInterest_Enabled(jCheckBoxEnabled.isSelected());
		accountOptionsValue.setSplitInterest_BalanceThreshold(LongTools.DollarStringToLong(jTextFieldBalanceThreshold.getText()));
		accountOptionsValue.setSplitInterest_InterestRateAboveThreshold(rateAbove);
		accountOptionsValue.setSplitInterest_InterestRateBelowThreshold(rateBelow);
	}


	/**
	 * Ticking the box turns varying interest off in the options object and unticks the
	 * varying-interest panel's static box; unticking it leaves varying interest alone.
	 */
	void jCheckBoxEnabled_actionPerformed(ActionEvent e) {
	      if (jCheckBoxEnabled.isSelected()) {
	          this.accountOptionsValue.setVaryingInterest_Enabled(false);
	          AccountOptionPanel_VaryingInterest.jCheckBoxEnabled.setSelected(false);

	      }
	}
}
