/*
 * Edits the introductory-APR settings of one account: an on/off check box, the months the
 * introductory rate still runs, the introductory rate and the normal rate. jbInit fills the fields
 * from an AccountOptionsValue passed to the constructor. setAccountOptionValues parses the edited
 * text and writes it back into that same object in place.
 */
package com.elnonex.panels;

import com.elnonex.Globals;
import com.elnonex.customfields.DecimalField;
import com.elnonex.customfields.WholeNumberField;
import com.elnonex.datastructure.AccountOptionsValue;
import com.elnonex.utils.LongTools;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class AccountOptionPanel_IntroductoryAPR extends JPanel {

    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JCheckBox jCheckBoxEnabled = new JCheckBox();
    private JLabel jLabel1 = new JLabel();
    private JLabel jLabel2 = new JLabel();
    private JLabel jLabel3 = new JLabel();
    /**
     * Declared with the base JTextField type; the objects are WholeNumberField and DecimalField
     * instances from customfields.
     */
    private JTextField jTextFieldMonthsLeft = new WholeNumberField();
    private JTextField jTextFieldIntroductoryAPR = new DecimalField();
    private JTextField jTextFieldNormalInterestRate = new DecimalField();
    private JTextArea jTextAreaOptionDescription = new JTextArea();
    private AccountOptionsValue accountOptionsValue;
    private JLabel jLabel4 = new JLabel();

    public AccountOptionPanel_IntroductoryAPR() {
    }

    /**
     * Builds the panel from the given options. Exceptions from jbInit are printed and swallowed,
     * so a null options object or a null months-left value leaves a partly built panel.
     */
    public AccountOptionPanel_IntroductoryAPR(AccountOptionsValue accountOptionsValue) {
        this.accountOptionsValue = accountOptionsValue;
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Replaces the reference only; the fields are not refreshed, but later writes go to the new
     * object.
     */
    public void setAccountOptions(AccountOptionsValue accountOptionsValue) {
        this.accountOptionsValue = accountOptionsValue;
    }

    void jbInit() throws Exception {
        jCheckBoxEnabled.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBoxEnabled.setText("Introductory APR Enabled");
        jCheckBoxEnabled.setSelected(accountOptionsValue.isIntroductoryAPR_Enabled());
        this.setLayout(gridBagLayout1);
        jLabel1.setText("Months Left of Introductory APR :");
        jLabel2.setText("Introductory APR :");
        jLabel3.setText("Normal Interest Rate :");
        // Months left is an object whose toString fills the field, so it must be non-null. Both
        // rates are longs, shown through LongTools.LongToInterestFloatString and read back with
        // InterestRateToLong.
        jTextFieldMonthsLeft.setText(accountOptionsValue.getIntroductoryAPR_MonthsLeft().toString());
        jTextFieldIntroductoryAPR.setText(LongTools.LongToInterestFloatString(accountOptionsValue.getIntroductoryAPR_IntroductoryRate()));
        jTextFieldNormalInterestRate.setText(LongTools.LongToInterestFloatString(accountOptionsValue.getIntroductoryAPR_NormalRate()));
        jTextAreaOptionDescription.setBackground(new Color(235,235,235));
        jTextAreaOptionDescription.setEnabled(false);
        jTextAreaOptionDescription.setFont(new Font("Serif", Font.ITALIC, 12));
        jTextAreaOptionDescription.setBorder(BorderFactory.createLoweredBevelBorder());
        jTextAreaOptionDescription.setMaximumSize(new Dimension(376, 100));
        jTextAreaOptionDescription.setMinimumSize(new Dimension(376, 100));
        jTextAreaOptionDescription.setPreferredSize(new Dimension(376, 100));
        jTextAreaOptionDescription.setEditable(false);
        jTextAreaOptionDescription.setText(Globals.specialOptionDescriptions[Globals.SPECIAL_OPTION_INTRODUCTORY_APR]);
        jTextAreaOptionDescription.setLineWrap(true);
        jTextAreaOptionDescription.setWrapStyleWord(true);
        // Labels go in column zero, anchored south-east so they sit right-aligned against their
        // fields in column one. The fields take all spare width through weightx 100.
        this.add(jCheckBoxEnabled,
                new GridBagConstraints(0, 0, 2, 1, 100.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(5, 12, 5, 5), 0, 0));
        this.add(jLabel1,
                new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST,
                        GridBagConstraints.NONE, new Insets(5, 12, 5, 5), 0, 0));
        this.add(jLabel2,
                new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST,
                        GridBagConstraints.NONE, new Insets(5, 12, 5, 5), 0, 0));
        this.add(jLabel3,
                new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST,
                        GridBagConstraints.NONE, new Insets(5, 12, 5, 5), 0, 0));
        this.add(jTextFieldMonthsLeft,
                new GridBagConstraints(1, 3, 1, 1, 100.0, 0.0, GridBagConstraints.SOUTHWEST,
                        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 12), 0, 0));
        this.add(jTextFieldIntroductoryAPR,
                new GridBagConstraints(1, 4, 2, 1, 100.0, 0.0, GridBagConstraints.SOUTHWEST,
                        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 12), 0, 0));
        this.add(jTextFieldNormalInterestRate,
                new GridBagConstraints(1, 5, 1, 1, 100.0, 0.0, GridBagConstraints.SOUTHWEST,
                        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 12), 0, 0));
        // Description spans both columns on row one, with a fixed 376 by 100 size set above.
        this.add(jTextAreaOptionDescription,
                new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(12, 12, 12, 12), 0, 0));
        // Empty label on row six with weighty 100 takes the spare height, keeping the rows above
        // packed at the top.
        this.add(jLabel4, new GridBagConstraints(0, 6, 1, 1, 0.0, 100.0, GridBagConstraints.CENTER,
                GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Reads every field first, then writes them back: enabled, introductory rate, normal rate,
     * months left. The rate texts go through new Double and the months through new Long, which
     * throw NumberFormatException on empty or non-numeric text, and new Long also on text such as
     * 3.5. The exception is not caught here, and since it comes before any write, a bad field
     * leaves every value as it was.
     */
    public void setAccountOptionValues() {
        Long introductoryRate = LongTools.InterestRateToLong(new Double(jTextFieldIntroductoryAPR.getText()));
        Long normalRate = LongTools.InterestRateToLong(new Double(jTextFieldNormalInterestRate.getText()));
        Long monthsLeft = new Long(jTextFieldMonthsLeft.getText());
        accountOptionsValue.setIntroductoryAPR_Enabled(jCheckBoxEnabled.isSelected());
        accountOptionsValue.setIntroductoryAPR_IntroductoryRate(introductoryRate);
        accountOptionsValue.setIntroductoryAPR_NormalRate(normalRate);
        accountOptionsValue.setIntroductoryAPR_MonthsLeft(monthsLeft);
    }

}
