/*
 * Tests that the number fields filter what is set into them. Also tests that the Options button
 * editor opens the options dialog of the edited row's account and changes only that account.
 */
package com.elnonex.customfields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elnonex.Globals;
import com.elnonex.TestAccounts;
import com.elnonex.TestWindows;
import com.elnonex.dialogs.SpecialOptionsDialog;
import com.elnonex.tables.PortfolioTableModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class CustomFieldsTest {

    @Test
    public void amountFieldsTakeOnlyWhatTheirNamesSay() {
        DecimalField decimal = new DecimalField();
        // "12a.5.0x" keeps 1 and 2, drops a, keeps the first '.' and 5, drops the second '.',
        // keeps 0 and drops x, giving "12.50".
        decimal.setText("12a.5.0x");
        assertEquals("12.50", decimal.getText());
        WholeNumberField whole = new WholeNumberField();
        // Only the digits 1, 2 and 0 survive, giving "120".
        whole.setText("1.2 months 0");
        assertEquals("120", whole.getText());
    }

    @Test
    public void optionsButtonOpensTheRowsOwnAccountOptions() throws Exception {
        final PortfolioTableModel model = TestAccounts.fresh();
        TestAccounts.add(model, "Visa", "3000.00", "19.9", "60.00");
        TestAccounts.add(model, "Car", "8000.00", "6.5", "200.00");
        // This is registered before the click because the dialog is modal. It ticks Manual
        // Priority and presses OK.
        TestWindows.whenShown(SpecialOptionsDialog.class, new TestWindows.Answer<SpecialOptionsDialog>() {
            public void to(SpecialOptionsDialog dialog) {
                TestWindows.find(dialog, JCheckBox.class, "Manually Prioritize Enabled").setSelected(true);
                TestWindows.find(dialog, JButton.class, "OK").doClick();
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JTable table = new JTable(model);
                // Column 6 is the Options column. A plain JTable uses ButtonEditor there only once
                // it is set on the column.
                table.getColumnModel().getColumn(6).setCellEditor(new ButtonEditor(new JCheckBox()));
                // Editing row 1 stores that row in the editor, so the click must reach account 1
                // (Car) and not account 0.
                table.editCellAt(1, 6);
                ((JButton) table.getEditorComponent()).doClick();
            }
        });
        assertTrue(Globals.portfolio.getAccount(1).getAccountOptions().isManualPriority_Enabled());
        assertFalse(Globals.portfolio.getAccount(0).getAccountOptions().isManualPriority_Enabled());
        // Column 12 holds "M" for an account with manual priority and null otherwise, and
        // IconRenderer draws a null as an empty cell.
        assertEquals("M", model.getValueAt(1, 12));
        assertNull(model.getValueAt(0, 12));
    }
}
