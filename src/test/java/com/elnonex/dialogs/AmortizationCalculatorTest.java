/*
 * Checks the monthly payment the amortization calculator shows for one loan, first as normal and
 * then with the CanadianAmortization preference set; the @After method removes that preference
 * again.
 */
package com.elnonex.dialogs;

import static org.junit.Assert.assertEquals;

import com.elnonex.Globals;
import com.elnonex.TestWindows;
import com.elnonex.customfields.DecimalField;
import java.awt.Container;
import javax.swing.JButton;
import org.junit.After;
import org.junit.Test;

public class AmortizationCalculatorTest {

    /** 100000.00 over the default 20 years at the default 5.9 %: the monthly payment shown. */
    private String payment() {
        AmortizationCalculator calculator = new AmortizationCalculator();
        Container fields = calculator.getContentPane();
        TestWindows.find(fields, DecimalField.class, null).setText("100000.00");
        TestWindows.find(fields, JButton.class, "Generate").doClick();
        // The result is read by position: component 5 of the first panel in the content pane.
        DecimalField loanPayment = (DecimalField) ((Container) fields.getComponent(0)).getComponent(5);
        calculator.dispose();
        return loanPayment.getText();
    }

    @After
    public void normal() {
        Globals.userPrefs.remove("CanadianAmortization");
    }

    @Test
    public void paymentForAKnownLoanInNormalAndCanadianMode() {
        assertEquals("710.67", payment());
        Globals.userPrefs.setProperty("CanadianAmortization", "ENABLED");
        // 706.58 is what half-yearly compounding of 5.9 % gives, against the monthly compounding
        // behind 710.67.
        assertEquals("706.58", payment());
    }
}
