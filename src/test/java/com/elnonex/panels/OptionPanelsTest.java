/*
 * Checks the account option panels. With every checkbox ticked and every text field blank, each
 * panel's setAccountOptionValues must throw and leave its option off. Ticking Varying Interest
 * must turn split interest off only in the value object of the panel that was clicked.
 */
package com.elnonex.panels;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elnonex.TestWindows;
import com.elnonex.datastructure.AccountOptionsValue;
import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import org.junit.Test;

public class OptionPanelsTest {

    @Test
    public void aBlankFieldLeavesTheOptionAsItWas() throws Exception {
        AccountOptionsValue value = new AccountOptionsValue();
        JPanel[] panels = {new AccountOptionPanel_IntroductoryAPR(value), new AccountOptionPanel_LowedPayment(value),
                           new AccountOptionPanel_VaryingInterest(value), new AccountOptionPanel_SplitInterest(value)};
        for (JPanel panel : panels) {
            for (Component component : panel.getComponents()) {
                if (component instanceof JCheckBox)
                    ((JCheckBox) component).setSelected(true);
                if (component instanceof JTextField)
                    ((JTextField) component).setText("");
            }
            try {
                // The method is called by reflection because the array holds the panels as JPanel.
                // An exception thrown inside arrives wrapped in InvocationTargetException, so
                // reaching fail means a blank field was accepted.
                panel.getClass().getMethod("setAccountOptionValues").invoke(panel);
                fail(panel.getClass().getName());
            }
            catch (InvocationTargetException expected) {
            }
        }
        // All four panels share one value object, and none of them left its enable flag set
        // despite its ticked box.
        assertFalse(value.isIntroductoryAPR_Enabled());
        assertFalse(value.isLowedPayment_Enabled());
        assertFalse(value.isVaryingInterest_Enabled());
        assertFalse(value.isSplitInterest_Enabled());
    }

    @Test
    public void tickingVaryingInterestSwitchesSplitInterestOffForTheShownAccountOnly() {
        AccountOptionsValue earlier = new AccountOptionsValue();
        earlier.setSplitInterest_Enabled(true);
        // This panel is built earlier on a different value object, and the click on the later
        // panel must not reach it.
        new AccountOptionPanel_VaryingInterest(earlier);
        AccountOptionsValue shown = new AccountOptionsValue();
        shown.setSplitInterest_Enabled(true);
        AccountOptionPanel_VaryingInterest panel = new AccountOptionPanel_VaryingInterest(shown);
        TestWindows.find(panel, JCheckBox.class, "Varying Interest Enabled").doClick();
        assertFalse(shown.isSplitInterest_Enabled());
        assertTrue(earlier.isSplitInterest_Enabled());
    }
}
