/*
 * Checks the rows, columns and cell texts of the payoff schedule table for a card and a store
 * account paid 160.00 a month.
 */
package com.elnonex.tables;

import static org.junit.Assert.assertEquals;

import com.elnonex.TestAccounts;
import com.elnonex.datastructure.PayoffSchedule;
import org.junit.Test;

public class PayoffScheduleTableModelTest {

    @Test
    public void showsEachMonthsBalancesPaymentsAndInterest() throws Exception {
        PayoffSchedule schedule = TestAccounts.cardAndStore(16000L);
        PayoffScheduleTableModel model = new PayoffScheduleTableModel(schedule);

        assertEquals(4, model.getColumnCount());
        assertEquals("Card", model.getColumnName(1));
        assertEquals("Grand Total", model.getColumnName(3));
        assertEquals(schedule.getMonths() * 3, model.getRowCount());
        // Each month takes three rows: balance, payment and interest.
        assertEquals("January, 2027 Balance ", model.getValueAt(0, 0));
        assertEquals("   $1000.00", model.getValueAt(0, 1));
        assertEquals(" - $110.00", model.getValueAt(1, 1));
        // 8.90 is 1 % of the 890.00 left after the card's 110.00 payment, which gives the 898.90
        // that opens the next month.
        assertEquals(" + $8.90", model.getValueAt(2, 1));
        assertEquals("      $1050.00", model.getValueAt(0, 3));
        assertEquals("   $898.90", model.getValueAt(3, 1));
        assertEquals("", model.getValueAt(3, 2));   // the 50.00 extra paid Store off in January
    }
}
