/*
 * A dialog that solves the fixed-payment amortization formula in either direction: from a loan
 * amount it fills in the monthly payment, or from a payment it fills in the loan amount. The two
 * radio buttons act as an exclusive pair. The chosen mode's field is enabled for input, and the
 * other field is cleared and disabled because it receives the result. Generate runs Calculate,
 * which reads the duration and annual rate and converts the rate when the CanadianAmortization
 * preference is ENABLED. It then writes the answer into the disabled field. Money moves between
 * text and whole cents through LongTools.
 */
package com.elnonex.dialogs;

import com.elnonex.Globals;
import com.elnonex.customfields.DecimalField;
import com.elnonex.customfields.WholeNumberField;
import com.elnonex.utils.LongTools;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class AmortizationCalculator extends JDialog {
  private JPanel panel1 = new JPanel();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JRadioButton jRadioButtonLoanAmount = new JRadioButton();
  private JRadioButton jRadioButtonLoanPayment = new JRadioButton();
  private JLabel jLabel1 = new JLabel();
  private JLabel jLabel2 = new JLabel();
  private DecimalField jTextFieldLoanAmount = new DecimalField();
  private DecimalField jTextFieldLoanPayment = new DecimalField();
  private WholeNumberField jTextFieldLoanDuration = new WholeNumberField();
  private DecimalField jTextFieldAnnualInterestRate = new DecimalField();
  private JButton jButtonGenerate = new JButton();
  private JButton jButtonClose = new JButton();

  public AmortizationCalculator(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    // jbInit creates and lays out every component and pack sizes the window to fit them. An
    // exception during setup is only printed, so the dialog is still constructed.
    try  {
      jbInit();
      pack();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public AmortizationCalculator() {
    this(null, "", false);
  }

  private void jbInit() throws Exception {
    panel1.setLayout(gridBagLayout1);
    jRadioButtonLoanAmount.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 9));
    jRadioButtonLoanAmount.setSelected(true);
    jRadioButtonLoanAmount.setText("Loan Amount");
    jRadioButtonLoanAmount.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButtonLoanAmount_actionPerformed(e);
      }
    });
    jRadioButtonLoanPayment.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 9));
    jRadioButtonLoanPayment.setText("Loan Payment");
    jRadioButtonLoanPayment.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButtonLoanPayment_actionPerformed(e);
      }
    });
    jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 9));
    jLabel1.setText("Loan Duration (yrs)");
    jLabel2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 9));
    jLabel2.setText("Annual Interest Rate");
    jTextFieldLoanAmount.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 9));
    jTextFieldLoanAmount.setPreferredSize(new Dimension(50, 17));
    jTextFieldLoanAmount.setText("0.00");
    jTextFieldLoanDuration.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 9));
    jTextFieldLoanDuration.setText("20");
    jTextFieldAnnualInterestRate.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 9));
    jTextFieldAnnualInterestRate.setText("5.9");
    jTextFieldLoanPayment.setEnabled(false);
    jTextFieldLoanPayment.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 9));
    jButtonGenerate.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 9));
    jButtonGenerate.setText("Generate");
    jButtonGenerate.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonGenerate_actionPerformed(e);
      }
    });
    jButtonClose.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 9));
    jButtonClose.setText("Close");
    jButtonClose.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonClose_actionPerformed(e);
      }
    });
    getContentPane().add(panel1, BorderLayout.CENTER);
    // Column 0 holds the radio buttons, the labels and Close. Column 1 holds the four input
    // fields, which share the extra width through their weight, plus Generate; row 4 is the button
    // row.
    panel1.add(jRadioButtonLoanAmount, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    panel1.add(jRadioButtonLoanPayment, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    panel1.add(jLabel1, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    panel1.add(jLabel2, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    panel1.add(jTextFieldLoanAmount, new GridBagConstraints(1, 0, 1, 1, 100.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    panel1.add(jTextFieldLoanPayment, new GridBagConstraints(1, 1, 1, 1, 100.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    panel1.add(jTextFieldLoanDuration, new GridBagConstraints(1, 2, 1, 1, 100.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    panel1.add(jTextFieldAnnualInterestRate, new GridBagConstraints(1, 3, 1, 1, 100.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    panel1.add(jButtonGenerate, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
        ,GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(12, 12, 12, 12), 0, 0));
    panel1.add(jButtonClose, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
  }

  /**
   * Together with its twin below, this handler imitates a button group by hand. Amount mode
   * deselects the payment button and empties and disables the payment field, since that field
   * becomes the output.
   */
  protected void jRadioButtonLoanAmount_actionPerformed(ActionEvent e) {
    // keep this option selected when clicked again, as in a button group
    jRadioButtonLoanAmount.setSelected(true);
    jRadioButtonLoanPayment.setSelected(false);
    jTextFieldLoanPayment.setEnabled(false);
    jTextFieldLoanPayment.setText("");
    jTextFieldLoanAmount.setEnabled(true);
  }

  protected void jRadioButtonLoanPayment_actionPerformed(ActionEvent e) {
    // keep this option selected when clicked again, as in a button group
    jRadioButtonLoanPayment.setSelected(true);
    jRadioButtonLoanAmount.setSelected(false);
    jTextFieldLoanAmount.setEnabled(false);
    jTextFieldLoanAmount.setText("");
    jTextFieldLoanPayment.setEnabled(true);
  }


  protected void Calculate() {
  long n           = 12;
  // The duration must be a whole number of years; text that does not parse throws here, before the
  // try block, so the exception leaves Calculate instead of being printed.
  long y           = new Long(jTextFieldLoanDuration.getText()).longValue(); //loan life in years
  long r           = LongTools.InterestFloatStringToLong(jTextFieldAnnualInterestRate.getText()); //interest rate, scaled by 1000
  // Dividing by 1000 undoes the scaling, leaving the annual rate as a percentage, e.g. 5.9 with
  // the default text.
  double rDbl = (double) r/1000;

    // A missing property counts as off, because equalsIgnoreCase returns false for null, and any
    // letter case of ENABLED turns conversion on.
    if ( "ENABLED".equalsIgnoreCase(Globals.userPrefs.getProperty("CanadianAmortization")) ) {
      rDbl = Canadianize(rDbl);
    }

    try {
      if (jRadioButtonLoanAmount.isSelected()) {
      // j is the monthly rate as a fraction, the percentage divided by 12 months and by 100: 5.9
      // gives about 0.0049167. n is the number of monthly payments, 240 for the default 20 years.
      double j = rDbl/1200;
        n  = y*12;

      long   principleAmt    = LongTools.DollarStringToLong(jTextFieldLoanAmount.getText());
      // The amount text is parsed into cents and divided by 100 to get dollars for the
      // floating-point formula.
      double principleAmount = principleAmt/100.00;

/*
  Standard amortization formula:
  P[i*((1+i)^n)/(((1+i)^n)-1)] or alternatively
  P[i/(1-(1+i)^-n)]
*/
      double paymentAmount = principleAmount  * (  j / (1- Math.pow(1+j,-n) ) );
      // Worked example: 100000.00 at 5.9% over 20 years gives (1+j)^-240 of about 0.3082, so the
      // payment is about 100000 × 0.0049167 / 0.6918 ≈ 710.67. Multiplying by 100 and casting to
      // long truncates to whole cents instead of rounding.
      long paymentAmt = (long) (paymentAmount*100);

        jTextFieldLoanPayment.setText(LongTools.LongToFloatString(new Long(paymentAmt)));
      }
      else {
      double j = rDbl/1200;
        n  = y*12;

      long   paymentAmt    = LongTools.DollarStringToLong(jTextFieldLoanPayment.getText());
      double paymentAmount = paymentAmt/100.00;

      // This is the same formula solved for the principal: the payment is divided by the payment
      // per dollar borrowed, so 710.67 at 5.9% over 20 years comes back to roughly 100000.
      double principleAmount = paymentAmount / ( j/(1-Math.pow(1+j,-n) ) );
      long   principleAmt    = (long) (principleAmount*100);

        jTextFieldLoanAmount.setText(LongTools.LongToFloatString(new Long(principleAmt)));
      }
    }
    catch (Exception e) {
      // A failure inside the try block is only printed, and the output field keeps whatever text
      // it already had.
      e.printStackTrace(System.err);
    }
  }

  void jButtonGenerate_actionPerformed(ActionEvent e) {
    Calculate();
  }
  
  // Converts a semi-annually compounded annual rate (in %) to its monthly-compounded equivalent
  double Canadianize(double inValue) {
    // Worked example: 5.9 gives aa = 1.0295, whose sixth root minus 1 is about 0.0048573. Times
    // 1200 that is about 5.83, slightly below the semi-annual figure, and Calculate then uses it
    // like any other annual percentage.
    double aa        = 1 + ( inValue/200 );
    double bb        = 1.0 / 6;
    double returner  = (Math.pow(aa,bb) - 1) * 1200;
    return returner;
  }

  void jButtonClose_actionPerformed(ActionEvent e) {
    dispose();
  }
}
