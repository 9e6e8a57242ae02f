/*
 * Builds a four-account portfolio before each test and checks the payoff generators. Each strategy
 * must send the money left after minimums to the account it ranks first. The months-based search
 * must find the smallest monthly total that clears the debts in time. A zero total must pay only
 * minimums, in a schedule that stops at seven months.
 */
package com.elnonex.generators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnonex.TestAccounts;
import com.elnonex.datastructure.PayoffSchedule;
import com.elnonex.dialogs.GeneratePortfolioDialog;
import com.elnonex.tables.PortfolioTableModel;
import javax.swing.JProgressBar;
import org.junit.Before;
import org.junit.Test;

public class GeneratorTest {

    @Before
    public void fourAccounts() throws Exception {
        PortfolioTableModel model = TestAccounts.fresh();
        TestAccounts.add(model, "Visa", "3000.00", "24.0", "100.00");   // highest interest
        TestAccounts.add(model, "Car", "8000.00", "12.0", "200.00");    // highest balance
        TestAccounts.add(model, "Store", "500.00", "19.9", "25.00");    // lowest balance
        TestAccounts.add(model, "Loan", "2000.00", "6.5", "50.00");     // lowest interest
    }

    /** With 100.00 above the 375.00 of minimums, the extra goes to the account the method names. */
    private void assertExtraGoesTo(GeneratorBase generator, int account) {
        PayoffSchedule schedule = TestAccounts.run(generator);
        long[] minimums = {10000, 20000, 2500, 5000};
        for (int loop = 0; loop < minimums.length; loop++)
            assertEquals(minimums[loop] + (loop == account ? 10000 : 0), TestAccounts.payment(schedule, 0, loop));
    }

    @Test
    public void eachStrategyPaysItsOwnAccountFirst() {
        assertExtraGoesTo(new Generator_HighestInterest(TestAccounts.newSchedule(), 47500L), 0);
        assertExtraGoesTo(new Generator_HighestBalance(TestAccounts.newSchedule(), 47500L), 1);
        assertExtraGoesTo(new Generator_LowestBalance(TestAccounts.newSchedule(), 47500L), 2);
        assertExtraGoesTo(new Generator_LowestInterest(TestAccounts.newSchedule(), 47500L), 3);
    }

    @Test
    public void numberOfMonthsFindsTheSmallestTotalThatPaysOffInTime() {
        GeneratePortfolioDialog dialog = new GeneratePortfolioDialog();
        // Given the dialog, a progress bar and 3 months, this generator works out the monthly
        // total itself.
        long total = new Generator_LowestBalance(dialog, new JProgressBar(), 3).getMonthlyAmount();
        assertTrue(TestAccounts.run(new Generator_LowestBalance(dialog.GetNewPayoffSchedule(), total)).getMonths() <= 3);
        // One cent less must take longer than 3 months, which makes the total found the smallest
        // that works.
        assertTrue(TestAccounts.run(new Generator_LowestBalance(dialog.GetNewPayoffSchedule(), total - 1)).getMonths() > 3);
        dialog.dispose();
    }

    @Test
    public void unregisteredScheduleStopsAtSevenMonthsAndMinimumsOnlyPaysMinimums() {
        PayoffSchedule schedule = TestAccounts.run(new Generator_HighestInterest(TestAccounts.newSchedule(), 0L));
        assertEquals(7, schedule.getMonths());
        // Car still owes money at month index 6, so the seven months are a cut-off, not a payoff.
        assertTrue(schedule.GetLineItem(6).getAccountPaymentInformation(1).getResultingBalance() > 0);
        assertEquals(10000, TestAccounts.payment(schedule, 0, 0));
        // Store pays only its 2500 minimum even in month 3, since a total of 0 leaves no extra.
        assertEquals(2500, TestAccounts.payment(schedule, 3, 2));
    }
}
