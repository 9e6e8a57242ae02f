/*
 * Shows a dialog that collects payoff settings and runs the matching schedule generator over
 * Globals.portfolio. The settings are a method, a starting month and year, and either a total
 * dollar amount or a number of months. Construction first totals the portfolio's minimum payments
 * and then builds the widgets, so the dollar field can start at that total. Two listeners on the
 * method combo keep the description text and the visible input row in step with the selection.
 * Pressing Generate checks the amount against the minimums, builds a fresh PayoffSchedule, runs
 * the chosen generator on the calling thread and closes the dialog.
 */
package com.elnonex.dialogs;

import com.elnonex.Globals;
import com.elnonex.customfields.DecimalField;
import com.elnonex.customfields.WholeNumberField;
import com.elnonex.datastructure.PayoffSchedule;
import com.elnonex.generators.GeneratorBase;
import com.elnonex.generators.Generator_HighestBalance;
import com.elnonex.generators.Generator_HighestInterest;
import com.elnonex.generators.Generator_LowestBalance;
import com.elnonex.generators.Generator_LowestInterest;
import com.elnonex.utils.LongTools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The selected index of the payoff-method combo drives everything. The description text, which
 * input row is shown, and which generator runs all depend on it, so the order of
 * Globals.payoffMethods must match the switch cases below.
 */
public class GeneratePortfolioDialog extends JDialog
{
  private JPanel panel1 = new JPanel();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JButton jButtonGenerate = new JButton();
  private JButton jButtonCancel = new JButton();
  private JLabel jLabel1 = new JLabel();
  /**
   * Month indices run from 0, matching Calendar.MONTH, so the selected index can be passed
   * straight to PayoffSchedule and Globals.calendarMonth.
   */
  private JComboBox jComboBoxMonth = new JComboBox(Globals.months);
  private JLabel jLabel2 = new JLabel();
  /**
   * Field initializers run before the constructor body, so the year list exists before the
   * constructor selects the current year in it.
   */
  private JComboBox jComboBoxYear = new JComboBox(this.BuildYearArray());
  JTextArea jTextAreaDescription = new JTextArea();
  private JLabel jLabel3 = new JLabel();
  private JComboBox jComboBoxPayoffMethod = new JComboBox(Globals.payoffMethods);
  private JLabel jLabelTotalDollarAmount = new JLabel();
  /**
   * Created in the constructor rather than here because it needs the configured DecimalFormat, and
   * it must exist before jbInit adds it to the layout.
   */
  private DecimalField decimalFieldTotalPayment;
  private JLabel jLabel5 = new JLabel();
  private JTextField jTextFieldStatus = new JTextField();
  private JPanel jPanel1 = new JPanel();
  private GridBagLayout gridBagLayout2 = new GridBagLayout();
  private JProgressBar jProgressBar = new JProgressBar();
  /**
   * Sum of the first line item's minimum payments. It uses the same units that
   * LongTools.DollarStringToLong returns, so the two can be compared directly.
   */
  private Long totalMinimums;
  private JLabel jLabelTotalNumberMonths = new JLabel();
  /**
   * Hidden until a predetermined (month-count) method is chosen. Generate still parses it for
   * every method, which is why jbInit gives it a default of "12".
   */
  private WholeNumberField jTextFieldNumberOfMonths = new WholeNumberField();

  /**
   * The modal and title arguments reach JDialog here, but jbInit later forces modal mode on and
   * replaces the title.
   */
  public GeneratePortfolioDialog(Frame frame, String title, boolean modal)
  {
    super(frame, title, modal);

    // Must run before jbInit, which writes totalMinimums into the dollar field; reversing the
    // order would pass null to LongToFloatString.
    DetermineMinimumPayments();
    try
    {
      // Caps the field at two decimal places and 15 integer digits. The positive prefix is a
      // single space, so positive amounts show a leading blank.
      DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance();
      df.setMaximumFractionDigits(2);
      df.setMaximumIntegerDigits(15);
      df.setPositivePrefix(" ");

      decimalFieldTotalPayment = new DecimalField(0.00, 18, df);
      jbInit();
      jTextAreaDescription.setText(Globals.payoffMethodDescriptions[0]);
      // The combo holds year strings, so the current year is turned into a String; selection is
      // made by equality with an existing entry.
      jComboBoxYear.setSelectedItem(""+
          Calendar.getInstance().get(Calendar.YEAR));
      // Calendar.MONTH is zero-based, so it indexes Globals.months directly, for example 0 gives
      // the first entry.
      jComboBoxMonth.setSelectedItem(
          Globals.months[Calendar.getInstance().get(Calendar.MONTH)]);
      jComboBoxPayoffMethod.setSelectedItem(Globals.payoffMethods[0]);
      // Uses the same index as the combo, so Globals.payoffMethodDescriptions needs an entry for
      // every method.
      jComboBoxPayoffMethod.addActionListener(
          new java.awt.event.ActionListener()
          {
            public void actionPerformed(ActionEvent e)
                {
                  JComboBox cb = (JComboBox) e.getSource();
                  jTextAreaDescription.setText(
                      Globals.payoffMethodDescriptions[cb.getSelectedIndex()]);
                }
              });
        }
        catch (Exception ex)
        {
          // Any failure during setup is only printed, so the dialog may still be shown partly
          // built.
          ex.printStackTrace();
        }
      }

  /**
   * Builds a throwaway schedule for month 1, year 1 only to read its first line item's total of
   * minimums. The total is cached in totalMinimums for both the initial field text and the check
   * in Generate.
   */
  public long DetermineMinimumPayments()
  {
    PayoffSchedule ps = new PayoffSchedule(Globals.portfolio, 1, 1);
    totalMinimums = ps.GetFirstLineItem().TotalLineItemMinimums();
    return totalMinimums;
  }

  /**
   * Starts with no owner and no title, but jbInit still makes the dialog modal.
   */
  public GeneratePortfolioDialog()
  {
    this(null, "", false);
  }

  /**
   * The grid is six columns wide. Rows run from method (0) through description (1), dollar amount
   * (2), month count (3), month/year (4) and buttons (5), down to the status bar (6).
   */
  private void jbInit() throws Exception
  {
    panel1.setLayout(gridBagLayout1);
    jButtonGenerate.setText("Generate");
    jButtonGenerate.addActionListener(new java.awt.event.ActionListener()
                                      {
                                        public void actionPerformed(ActionEvent e)
                                            {
                                              jButtonGenerate_actionPerformed(e);
                                            }
                                        });
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new java.awt.event.ActionListener()
                                    {
                                      public void actionPerformed(ActionEvent e)
                                          {
                                            jButtonCancel_actionPerformed(e);
                                          }
                                      });
    jLabel1.setText("Month");
    jLabel2.setText("Year");
    // Overrides whatever modal flag the constructor received.
    this.setModal(true);
    this.setTitle("Generate Payoff Schedule");
    jTextAreaDescription.setBackground(new Color(235, 235, 235));
    // A disabled area cannot take focus or edits. The disabled text colour set below keeps the
    // text readable.
    jTextAreaDescription.setEnabled(false);
    jTextAreaDescription.setFont(new java.awt.Font("SansSerif", java.awt.Font.ITALIC, 12));
    jTextAreaDescription.setBorder(BorderFactory.createLoweredBevelBorder());
    jTextAreaDescription.setMinimumSize(new Dimension(325, 110));
    jTextAreaDescription.setPreferredSize(new Dimension(325, 110));
    jTextAreaDescription.setDisabledTextColor(new Color(84, 84, 84));
    jTextAreaDescription.setEditable(false);
    jTextAreaDescription.setMargin(new Insets(5, 5, 5, 5));
    jTextAreaDescription.setText(Globals.payoffMethodDescriptions[0]);
    jTextAreaDescription.setLineWrap(true);
    jTextAreaDescription.setWrapStyleWord(true);
    jLabel3.setText("Payoff Method");
    jLabelTotalDollarAmount.setText(" Total dollar amount to pay bills with");
    jLabelTotalNumberMonths.setText("Total number of months to pay bills in");
    // Pre-fills the amount with the total of minimum payments, so accepting the default never
    // triggers the below-minimum warning.
    decimalFieldTotalPayment.setText(LongTools.LongToFloatString(totalMinimums));
    jLabel5.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 9));
    jLabel5.setForeground(new Color(140, 140, 140));
    jLabel5.setMaximumSize(new Dimension(27, 16));
    jLabel5.setMinimumSize(new Dimension(27, 16));
    jLabel5.setPreferredSize(new Dimension(27, 16));
    jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel5.setHorizontalTextPosition(SwingConstants.RIGHT);
    jLabel5.setText("Status");
    jTextFieldStatus.setBackground(SystemColor.control);
    jTextFieldStatus.setEnabled(false);
    jTextFieldStatus.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 9));
    jTextFieldStatus.setMinimumSize(new Dimension(120, 16));
    jTextFieldStatus.setPreferredSize(new Dimension(120, 16));
    jTextFieldStatus.setEditable(false);
    jTextFieldStatus.setText("Waiting for parameters");
    jPanel1.setLayout(gridBagLayout2);
    jPanel1.setBackground(new Color(214, 211, 203));
    // Both month-count widgets start hidden because method index 0 uses a dollar amount.
    jLabelTotalNumberMonths.setVisible(false);
    jTextFieldNumberOfMonths.setText("12");
    jTextFieldNumberOfMonths.setVisible(false);
    // Kept separate from the description ActionListener added in the constructor; both fire on a
    // change of selection.
    jComboBoxPayoffMethod.addItemListener(new java.awt.event.ItemListener()
                                          {
                                            public void itemStateChanged(ItemEvent e)
                                                {
                                                  jComboBoxPayoffMethod_itemStateChanged(e);
                                                }
                                            });
    panel1.add(jButtonGenerate,
               new GridBagConstraints(3, 5, 3, 1, 50.0, 0.0
                                      , GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE,
                                      new Insets(12, 12, 12, 12), 2, 0));
    panel1.add(jButtonCancel,
               new GridBagConstraints(0, 5, 3, 1, 50.0, 0.0
                                      , GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE,
                                      new Insets(12, 12, 12, 12), 0, 0));
    panel1.add(jLabel1,
               new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                      , GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE,
                                      new Insets(12, 12, 12, 0), 0, 0));
    panel1.add(jComboBoxMonth,
               new GridBagConstraints(1, 4, 3, 1, 50.0, 0.0
                                      , GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL,
                                      new Insets(12, 12, 12, 12), 0, 0));
    panel1.add(jLabel2,
               new GridBagConstraints(4, 4, 1, 1, 0.0, 0.0
                                      , GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE,
                                      new Insets(12, 12, 12, 12), 0, 0));
    panel1.add(jComboBoxYear,
               new GridBagConstraints(5, 4, 1, 1, 50.0, 0.0
                                      , GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL,
                                      new Insets(12, 12, 12, 12), 0, 0));
    panel1.add(jTextAreaDescription,
               new GridBagConstraints(0, 1, 6, 1, 100.0, 95.0
                                      , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                      new Insets(12, 12, 0, 12), 0, 0));
    panel1.add(jLabel3,
               new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
                                      , GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE,
                                      new Insets(12, 12, 12, 0), 0, 0));
    panel1.add(jComboBoxPayoffMethod,
               new GridBagConstraints(2, 0, 4, 1, 100.0, 0.0
                                      , GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL,
                                      new Insets(12, 12, 12, 12), 0, 0));
    panel1.add(jLabelTotalDollarAmount,
               new GridBagConstraints(0, 2, 5, 1, 100.0, 0.0
                                      , GridBagConstraints.SOUTHEAST, GridBagConstraints.HORIZONTAL,
                                      new Insets(12, 12, 12, 12), 0, 0));
    panel1.add(decimalFieldTotalPayment,
               new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0
                                      , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                      new Insets(12, 12, 12, 12), 0, 0));
    // The whole form sits in one panel placed on the east side of the content pane.
    this.getContentPane().add(panel1, BorderLayout.EAST);
    panel1.add(jPanel1,
               new GridBagConstraints(0, 6, 6, 1, 100.0, 0.0
                                      , GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH,
                                      new Insets(0, 0, 0, 0), 0, 0));
    jPanel1.add(jLabel5,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE,
                                       new Insets(0, 5, 5, 5), 0, 0));
    jPanel1.add(jTextFieldStatus,
                new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL,
                                       new Insets(5, 5, 5, 5), 0, 0));
    jPanel1.add(jProgressBar,
                new GridBagConstraints(2, 0, 1, 1, 100.0, 0.0
                                       , GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL,
                                       new Insets(5, 5, 5, 12), 0, 0));
    panel1.add(jLabelTotalNumberMonths,
               new GridBagConstraints(0, 3, 5, 1, 100.0, 0.0
                                      , GridBagConstraints.SOUTHEAST, GridBagConstraints.HORIZONTAL,
                                      new Insets(12, 12, 12, 12), 0, 0));
    panel1.add(jTextFieldNumberOfMonths,
               new GridBagConstraints(5, 3, 1, 1, 0.0, 0.0
                                      , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                      new Insets(12, 12, 12, 12), 0, 0));
  }

  /**
   * Closes without generating; nothing in the shared globals is changed on this path.
   */
  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    this.dispose();
  }


  /**
   * Returns 50 year strings, starting 20 years back from the current year. With a current year of
   * Y, index 0 is Y-20, index 20 is Y and index 49 is Y+29.
   */
  public static String[] BuildYearArray()
  {
    String[] years = new String[50];
    Calendar c = Calendar.getInstance();
    int y = c.get(Calendar.YEAR);
    for (int loop = y - 20; loop < y + 30; loop++)
    {
      // Shifting by y - 20 maps the first year to index 0, keeping indices 0 through 49.
      years[loop - (y - 20)] = "" + loop;
    }
    return years;
  }

  /**
   * Runs entirely on the event thread. The progress bar and status field only update through the
   * generators and the paintImmediately calls.
   */
  void jButtonGenerate_actionPerformed(ActionEvent e)
  {
    // Parsed into the same units as totalMinimums, so a value below the minimum total can be
    // detected before any work is done.
    long userInput = LongTools.DollarStringToLong(decimalFieldTotalPayment.
                                                  getText());
    // An amount below the minimums is allowed after confirmation. Only NO_OPTION aborts; closing
    // the prompt returns CLOSED_OPTION, so generation goes on.
    if (userInput < totalMinimums.longValue())
    {
      Toolkit.getDefaultToolkit().beep();
      int reallyGenerate = JOptionPane.
          showConfirmDialog(this, LongTools.LongToDollars(new Long(userInput)) +
                            " is less than the total minimum payments (" +
                            LongTools.LongToDollars(this.totalMinimums) +
                            ") for these accounts. Minimum payments\nwill be used " +
                            "until your amount is greater than the minimum payments. Do you still " +
                            "want to continue\nwith this schedule generation?\n\n",
                            "Continue Generation", JOptionPane.YES_NO_OPTION,
                            JOptionPane.WARNING_MESSAGE);
      if (reallyGenerate == JOptionPane.NO_OPTION)
        return;
    }

    // Only shows an information message; its return value is ignored and generation continues
    // either way.
    if (!Globals.userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Generate_More_Than_Six_Months_Enabled))
    {
      Toolkit.getDefaultToolkit().beep();
      JOptionPane.showConfirmDialog(this,
          "This copy of Debt Minder is not yet registered and thereby limited to\n"+
          "projecting payoff schedules six months into the future. If you decide\n"+
          "to support this product, a personalized license key will be sent to you\n"+
          "that will allow your projections to be infinitely forward looking!\n"+
          "Please visit us at http://www.vendor.example",
          "Unregistered Copy of Debt Minder",
          JOptionPane.DEFAULT_OPTION,
          JOptionPane.INFORMATION_MESSAGE);
    }

    // Built from the chosen month index and the parsed year string, so every run starts from a new
    // schedule.
    PayoffSchedule payoffSchedule = GetNewPayoffSchedule();

    GeneratorBase generator = null;
    // Converts the displayed amount to hundredths with Math.round(d * 100). For example, 1234.56
    // becomes 123456, and rounding absorbs floating-point error such as 1234.5599999.
    Double d = new Double(this.decimalFieldTotalPayment.getText());
    // Parsed for every method even when the field is hidden, so it must always hold a whole
    // number.
    int months = (new Integer(this.jTextFieldNumberOfMonths.getText())).intValue();

    // Published through Globals before any generator is created, so it reflects the chosen start
    // month.
    Globals.calendarMonth = this.jComboBoxMonth.getSelectedIndex();

    this.jTextFieldStatus.setText("Generating Schedule!");
    // A normal repaint would wait until this handler returns. paintImmediately draws the status
    // text before the long synchronous run starts.
    this.jTextFieldStatus.paintImmediately(this.jTextFieldStatus.getVisibleRect());
    // Call the appropriate schedule building method
    switch (this.jComboBoxPayoffMethod.getSelectedIndex())
    {
      // The first four methods pass the user's dollar amount straight to a generator with the
      // freshly built schedule.
      case Globals.PAYOFF_METHOD_HIGHESTINTEREST:
        Globals.payoffScheduleName = "Payoff Schedule: Power Pay Highest Interest Account";
        generator = new Generator_HighestInterest(payoffSchedule,
            new Long(Math.round(d.doubleValue() * 100)),
            jProgressBar);
        break;
      case Globals.PAYOFF_METHOD_LOWESTINTEREST:
        Globals.payoffScheduleName = "Payoff Schedule: Power Pay Lowest Interest Account";
        generator = new Generator_LowestInterest(payoffSchedule,
            new Long(Math.round(d.doubleValue() * 100)),
            this.jProgressBar);
        break;
      case Globals.PAYOFF_METHOD_LOWESTBALANCE:
        Globals.payoffScheduleName = "Payoff Schedule: Power Pay Lowest Balance Account";
        generator = new Generator_LowestBalance(payoffSchedule,
            new Long(Math.round(d.doubleValue() * 100)),
            this.jProgressBar);
        break;
      case Globals.PAYOFF_METHOD_HIGHESTBALANCE:
        Globals.payoffScheduleName = "Payoff Schedule: Power Pay Highest Balance Account";
        generator = new Generator_HighestBalance(payoffSchedule,
            new Long(Math.round(d.doubleValue() * 100)),
            this.jProgressBar);
        break;
      // The number-of-months methods work in two passes. The first generator receives the dialog,
      // progress bar and month count instead of a schedule, and only its getMonthlyAmount result
      // is kept. A second generator of the same kind then runs with that amount.
      case Globals.PAYOFF_METHOD_NUMBEROFMONTHSHIGHESTINTEREST:
        Globals.payoffScheduleName = "Predetermined Payoff Schedule: Power Pay Highest Interest Account";
        // Determine the calculated monthly amount
        generator = new Generator_HighestInterest(this, jProgressBar, months);
        // Refetch a pristine payoff schedule
        payoffSchedule = GetNewPayoffSchedule();
        // Run the schedule generator with the determined monthly amount
        generator = new Generator_HighestInterest(payoffSchedule,
            generator.getMonthlyAmount(),
            this.jProgressBar);
        break;
      case Globals.PAYOFF_METHOD_NUMBEROFMONTHSLOWESTINTEREST:
        Globals.payoffScheduleName = "Predetermined Payoff Schedule: Power Pay Lowest Interest Account";
        // Determine the calculated monthly amount
        generator = new Generator_LowestInterest(this, jProgressBar, months);
        // Refetch a pristine payoff schedule
        payoffSchedule = GetNewPayoffSchedule();
        // Run the schedule generator with the determined monthly amount
        generator = new Generator_LowestInterest(payoffSchedule,
            generator.getMonthlyAmount(),
            this.jProgressBar);
        break;
      case Globals.PAYOFF_METHOD_NUMBEROFMONTHSLOWESTBALANCE:
        Globals.payoffScheduleName = "Predetermined Payoff Schedule: Power Pay Lowest Balance Account";
        // Determine the calculated monthly amount
        generator = new Generator_LowestBalance(this, jProgressBar, months);
        // Refetch a pristine payoff schedule
        payoffSchedule = GetNewPayoffSchedule();
        // Run the schedule generator with the determined monthly amount
        generator = new Generator_LowestBalance(payoffSchedule,
            generator.getMonthlyAmount(),
            this.jProgressBar);
        break;
      case Globals.PAYOFF_METHOD_NUMBEROFMONTHSHIGHESTBALANCE:
        Globals.payoffScheduleName = "Predetermined Payoff Schedule: Power Pay Highest Balance Account";
        // Determine the calculated monthly amount
        generator = new Generator_HighestBalance(this, jProgressBar, months);
        // Refetch a pristine payoff schedule
        payoffSchedule = GetNewPayoffSchedule();
        // Run the schedule generator with the determined monthly amount
        generator = new Generator_HighestBalance(payoffSchedule,
            generator.getMonthlyAmount(),
            this.jProgressBar);
        break;
      // Reuses the highest-interest generator with a total of zero, so the entered dollar amount
      // plays no part in this method.
      case Globals.PAYOFF_METHOD_MINIMUMPAYMENTS:
        Globals.payoffScheduleName = "Payoff Schedule: Minimum Payments Only";
        generator = new Generator_HighestInterest(payoffSchedule,
                                                  new Long(0),
                                                  this.jProgressBar);
        break;
    }
    // Calls run directly, so generation finishes on this thread before the status changes to Done.
    generator.run();

    this.jTextFieldStatus.setText("Done.");
    this.jTextFieldStatus.paintImmediately(this.jTextFieldStatus.getVisibleRect());

    // Disposes of the dialog after a successful run; any result is left with the generator and the
    // schedule it was given.
    this.dispose();
  }

  /**
   * The first four methods and minimum payments take a dollar amount. Every other index is
   * treated as a month-count method, and the two input rows are swapped.
   */
  void jComboBoxPayoffMethod_itemStateChanged(ItemEvent e)
  {
    switch (jComboBoxPayoffMethod.getSelectedIndex()) {
      case Globals.PAYOFF_METHOD_HIGHESTINTEREST:
      case Globals.PAYOFF_METHOD_LOWESTINTEREST:
      case Globals.PAYOFF_METHOD_LOWESTBALANCE:
      case Globals.PAYOFF_METHOD_HIGHESTBALANCE:
      case Globals.PAYOFF_METHOD_MINIMUMPAYMENTS:
        jLabelTotalDollarAmount.setVisible(true);
        decimalFieldTotalPayment.setVisible(true);
        jLabelTotalNumberMonths.setVisible(false);
        jTextFieldNumberOfMonths.setVisible(false);
        break;
      default:
        jLabelTotalNumberMonths.setVisible(true);
        jTextFieldNumberOfMonths.setVisible(true);
        decimalFieldTotalPayment.setVisible(false);
        jLabelTotalDollarAmount.setVisible(false);
        break;
    }
  }


  /**
   * Passes the zero-based month index and the year parsed from the selected string. A null
   * selection or a non-numeric entry would make the Integer constructor throw.
   */
  public PayoffSchedule GetNewPayoffSchedule()
  {
    return new PayoffSchedule(Globals.portfolio,
                              this.jComboBoxMonth.getSelectedIndex(),
                              new Integer((String)this.jComboBoxYear.
                                          getSelectedItem()));
  }
}
