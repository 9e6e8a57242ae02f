/*
 * Edits the extra-payment settings of one account: an on/off check box, one check box per calendar
 * month and a payment amount. The constructor copies the values held in an AccountOptionsValue
 * into the widgets through jbInit. The user then changes them, and setAccountOptionValues writes
 * every widget back into that same object. The two buttons only change the twelve month boxes, so
 * nothing reaches the options object until setAccountOptionValues runs. The options object is held
 * by reference and changed in place, so the caller that supplied it sees each write.
 */
package com.elnonex.panels;

import com.elnonex.Globals;
import com.elnonex.customfields.DecimalField;
import com.elnonex.datastructure.AccountOptionsValue;
import com.elnonex.utils.LongTools;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Lays its widgets on a grid. The enable box and the description take the top two rows. The month
 * boxes fill columns one to three of rows three to six, the amount sits on row seven and the two
 * buttons on row eight. Column zero is left to an empty spacer label.
 */
public class AccountOptionPanel_ExtraPayment extends JPanel {

    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JCheckBox jCheckBoxEnabled = new JCheckBox();
    private JTextArea jTextAreaOptionDescription = new JTextArea();
    /**
     * Options object read by jbInit and written by setAccountOptionValues; these two methods are
     * the only places it is read or written.
     */
    private AccountOptionsValue accountOptionsValue;
    /**
     * Label with no text, used only as a layout filler in column zero; see its placement in
     * jbInit.
     */
    private JLabel jLabel4 = new JLabel();
    /**
     * The month boxes are declared in the order they are placed, row by row: January, May and
     * September on the first row, then February, June and October, and so on.
     */
    private JCheckBox jCheckBoxJanuary = new JCheckBox();
    private JCheckBox jCheckBoxMay = new JCheckBox();
    private JCheckBox jCheckBoxSeptember = new JCheckBox();
    private JCheckBox jCheckBoxFebruary = new JCheckBox();
    private JCheckBox jCheckBoxJune = new JCheckBox();
    private JCheckBox jCheckBoxOctober = new JCheckBox();
    private JCheckBox jCheckBoxMarch = new JCheckBox();
    private JCheckBox jCheckBoxJuly = new JCheckBox();
    private JCheckBox jCheckBoxNovember = new JCheckBox();
    private JCheckBox jCheckBoxApril = new JCheckBox();
    private JCheckBox jCheckBoxAugust = new JCheckBox();
    private JCheckBox jCheckBoxDecember = new JCheckBox();
    private JButton jButtonCheckAll = new JButton();
    private JButton jButtonUnCheckAll = new JButton();
    private JLabel jLabel1 = new JLabel();
    /**
     * Amount field; LongTools converts its text to and from the stored long in jbInit and
     * setAccountOptionValues.
     */
    private DecimalField jTextFieldAmount = new DecimalField();

    /**
     * Creates an empty panel: jbInit is not called, so no widgets are added and the options
     * reference stays null until setAccountOptions is given one.
     */
    public AccountOptionPanel_ExtraPayment() {
    }

    /**
     * Builds the panel from the given options. Any exception from jbInit, such as a
     * NullPointerException when the options are null, is printed and swallowed. The panel then
     * holds only the widgets added before the failure.
     */
    public AccountOptionPanel_ExtraPayment(AccountOptionsValue accountOptionsValue) {
        this.accountOptionsValue = accountOptionsValue;
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Only swaps the reference: the widgets keep showing the old values, but the next
     * setAccountOptionValues call writes them into this new object.
     */
    public void setAccountOptions(AccountOptionsValue accountOptionsValue) {
        this.accountOptionsValue = accountOptionsValue;
    }

    /**
     * Sets each widget from the current options and places it on the grid. It reads
     * accountOptionsValue at once, so that must be non-null before this runs.
     */
    void jbInit() throws Exception {
        jCheckBoxEnabled.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBoxEnabled.setText("Extra Payment Enabled");
        jCheckBoxEnabled.setSelected(accountOptionsValue.isExtraPayment_Enabled());
        this.setLayout(gridBagLayout1);
        // The description is a disabled, non-editable text area with a light grey background, an
        // italic serif font and a fixed 376 by 88 size, so it shows static help text rather than
        // taking input.
        jTextAreaOptionDescription.setBackground(new Color(235,235,235));
        jTextAreaOptionDescription.setEnabled(false);
        jTextAreaOptionDescription.setFont(new Font("Serif", Font.ITALIC, 12));
        jTextAreaOptionDescription.setBorder(BorderFactory.createLoweredBevelBorder());
        jTextAreaOptionDescription.setMaximumSize(new Dimension(376, 88));
        jTextAreaOptionDescription.setMinimumSize(new Dimension(376, 88));
        jTextAreaOptionDescription.setPreferredSize(new Dimension(376, 88));
        jTextAreaOptionDescription.setEditable(false);
        // Text comes from a fixed entry in the shared description array in Globals.
        jTextAreaOptionDescription.setText(Globals.specialOptionDescriptions[Globals.SPECIAL_OPTION_EXTRA_PAYMENT]);
        jTextAreaOptionDescription.setLineWrap(true);
        jTextAreaOptionDescription.setWrapStyleWord(true);
        jCheckBoxJanuary.setText("January");
        jCheckBoxMay.setText("May");
        jCheckBoxSeptember.setText("September");
        jCheckBoxFebruary.setText("February");
        jCheckBoxJune.setText("June");
        jCheckBoxOctober.setText("October");
        jCheckBoxMarch.setText("March");
        jCheckBoxJuly.setText("July");
        jCheckBoxNovember.setText("November");
        jCheckBoxApril.setText("April");
        jCheckBoxAugust.setText("August");
        jCheckBoxDecember.setText("December");
        // Each month box starts out matching its own stored flag, whether or not the enable box is
        // checked.
        jCheckBoxJanuary.setSelected(accountOptionsValue.isExtraPayment_January());
        jCheckBoxMay.setSelected(accountOptionsValue.isExtraPayment_May());
        jCheckBoxSeptember.setSelected(accountOptionsValue.isExtraPayment_September());
        jCheckBoxFebruary.setSelected(accountOptionsValue.isExtraPayment_February());
        jCheckBoxJune.setSelected(accountOptionsValue.isExtraPayment_June());
        jCheckBoxOctober.setSelected(accountOptionsValue.isExtraPayment_October());
        jCheckBoxMarch.setSelected(accountOptionsValue.isExtraPayment_March());
        jCheckBoxJuly.setSelected(accountOptionsValue.isExtraPayment_July());
        jCheckBoxNovember.setSelected(accountOptionsValue.isExtraPayment_November());
        jCheckBoxApril.setSelected(accountOptionsValue.isExtraPayment_April());
        jCheckBoxAugust.setSelected(accountOptionsValue.isExtraPayment_August());
        jCheckBoxDecember.setSelected(accountOptionsValue.isExtraPayment_December());
        // The stored amount is a long; LongTools turns it into the text shown here, and
        // DollarStringToLong turns the edited text back in setAccountOptionValues.
        jTextFieldAmount.setText(LongTools.LongToFloatString(accountOptionsValue.getExtraPayment_Payment()));
        Insets buttonInsets = new Insets(1, 12, 1, 12);
        jButtonCheckAll.setMaximumSize(new Dimension(100, 27));
        jButtonCheckAll.setMinimumSize(new Dimension(100, 27));
        jButtonCheckAll.setPreferredSize(new Dimension(100, 27));
        jButtonCheckAll.setText("Check All");
        // Both buttons hand off to the package-private handlers below, which only change the month
        // boxes.
        jButtonCheckAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonCheckAll_actionPerformed(e);
            }
        });
        jButtonUnCheckAll.setMaximumSize(new Dimension(100, 27));
        jButtonUnCheckAll.setMinimumSize(new Dimension(100, 27));
        jButtonUnCheckAll.setPreferredSize(new Dimension(100, 27));
        jButtonUnCheckAll.setText("Uncheck All");
        jButtonUnCheckAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonUnCheckAll_actionPerformed(e);
            }
        });
        jLabel1.setText("Payment Amount");
        // Spans four columns with weightx 100 so the top row takes the spare width; the west
        // anchor keeps the box at the left.
        this.add(jCheckBoxEnabled,
                new GridBagConstraints(0, 0, 4, 1, 100.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(5, 12, 2, 5), 0, 0));
        this.add(jTextAreaOptionDescription,
                new GridBagConstraints(0, 1, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(6, 12, 6, 12), 0, 0));
        // Spacer spanning rows three to thirteen in column zero with weighty 100, so spare height
        // goes to it and the month grid stays packed near the top instead of spreading out.
        this.add(jLabel4, new GridBagConstraints(0, 3, 1, 11, 0.0, 100.0, GridBagConstraints.CENTER,
                GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
        // Each month box gets weightx 33, so columns one to three share extra width equally.
        // Reading down a column gives calendar order: column one holds January to April on rows
        // three to six, column two May to August, column three September to December.
        this.add(jCheckBoxJanuary,
                new GridBagConstraints(1, 3, 1, 1, 33.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 12, 0, 12), 0, 0));
        this.add(jCheckBoxMay,
                new GridBagConstraints(2, 3, 1, 1, 33.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 12, 0, 12), 0, 0));
        this.add(jCheckBoxSeptember,
                new GridBagConstraints(3, 3, 1, 1, 33.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 12, 0, 12), 0, 0));
        this.add(jCheckBoxFebruary,
                new GridBagConstraints(1, 4, 1, 1, 33.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 12, 0, 12), 0, 0));
        this.add(jCheckBoxJune,
                new GridBagConstraints(2, 4, 1, 1, 33.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 12, 0, 12), 0, 0));
        this.add(jCheckBoxOctober,
                new GridBagConstraints(3, 4, 1, 1, 33.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 12, 0, 12), 0, 0));
        this.add(jCheckBoxMarch,
                new GridBagConstraints(1, 5, 1, 1, 33.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 12, 0, 12), 0, 0));
        this.add(jCheckBoxJuly,
                new GridBagConstraints(2, 5, 1, 1, 33.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 12, 0, 12), 0, 0));
        this.add(jCheckBoxNovember,
                new GridBagConstraints(3, 5, 1, 1, 33.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 12, 0, 12), 0, 0));
        this.add(jCheckBoxApril,
                new GridBagConstraints(1, 6, 1, 1, 33.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 12, 0, 12), 0, 0));
        this.add(jCheckBoxAugust,
                new GridBagConstraints(2, 6, 1, 1, 33.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 12, 0, 12), 0, 0));
        this.add(jCheckBoxDecember,
                new GridBagConstraints(3, 6, 1, 1, 33.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 12, 0, 12), 0, 0));
        // Check All sits under the right month column and Uncheck All under the left, both on row
        // eight below the amount row.
        this.add(jButtonCheckAll,
                new GridBagConstraints(3, 8, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST,
                        GridBagConstraints.NONE, new Insets(5, 5, 12, 12), 0, 0));
        this.add(jButtonUnCheckAll,
                new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHWEST,
                        GridBagConstraints.NONE, new Insets(5, 12, 12, 5), 0, 0));
        // Label right-aligned in column one beside the amount field, which spans columns two and
        // three.
        this.add(jLabel1, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        this.add(jTextFieldAmount,
                new GridBagConstraints(2, 7, 2, 1, 100.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(5, 12, 5, 12), 0, 0));
    }

    /**
     * Selects all twelve month boxes; the enable box and the options object are left unchanged.
     */
    void jButtonCheckAll_actionPerformed(ActionEvent e) {
        jCheckBoxJanuary.setSelected(true);
        jCheckBoxMay.setSelected(true);
        jCheckBoxSeptember.setSelected(true);
        jCheckBoxFebruary.setSelected(true);
        jCheckBoxJune.setSelected(true);
        jCheckBoxOctober.setSelected(true);
        jCheckBoxMarch.setSelected(true);
        jCheckBoxJuly.setSelected(true);
        jCheckBoxNovember.setSelected(true);
        jCheckBoxApril.setSelected(true);
        jCheckBoxAugust.setSelected(true);
        jCheckBoxDecember.setSelected(true);
    }

    /**
     * Clears all twelve month boxes; like Check All it changes only the widgets.
     */
    void jButtonUnCheckAll_actionPerformed(ActionEvent e) {
        jCheckBoxJanuary.setSelected(false);
        jCheckBoxMay.setSelected(false);
        jCheckBoxSeptember.setSelected(false);
        jCheckBoxFebruary.setSelected(false);
        jCheckBoxJune.setSelected(false);
        jCheckBoxOctober.setSelected(false);
        jCheckBoxMarch.setSelected(false);
        jCheckBoxJuly.setSelected(false);
        jCheckBoxNovember.setSelected(false);
        jCheckBoxApril.setSelected(false);
        jCheckBoxAugust.setSelected(false);
        jCheckBoxDecember.setSelected(false);
    }

    /**
     * Copies each widget's state into the options object, overwriting all thirteen flags and the
     * amount, in month order. The panel must have been built with a non-null options object;
     * whatever the user left on screen becomes the stored value.
     */
    public void setAccountOptionValues() {
        accountOptionsValue.setExtraPayment_Enabled(jCheckBoxEnabled.isSelected());
        accountOptionsValue.setExtraPayment_January(jCheckBoxJanuary.isSelected());
        accountOptionsValue.setExtraPayment_February(jCheckBoxFebruary.isSelected());
        accountOptionsValue.setExtraPayment_March(jCheckBoxMarch.isSelected());
        accountOptionsValue.setExtraPayment_April(jCheckBoxApril.isSelected());
        accountOptionsValue.setExtraPayment_May(jCheckBoxMay.isSelected());
        accountOptionsValue.setExtraPayment_June(jCheckBoxJune.isSelected());
        accountOptionsValue.setExtraPayment_July(jCheckBoxJuly.isSelected());
        accountOptionsValue.setExtraPayment_August(jCheckBoxAugust.isSelected());
        accountOptionsValue.setExtraPayment_September(jCheckBoxSeptember.isSelected());
        accountOptionsValue.setExtraPayment_October(jCheckBoxOctober.isSelected());
        accountOptionsValue.setExtraPayment_November(jCheckBoxNovember.isSelected());
        accountOptionsValue.setExtraPayment_December(jCheckBoxDecember.isSelected());
        accountOptionsValue.setExtraPayment_Payment(LongTools.DollarStringToLong(jTextFieldAmount.getText()));
    }

}
