/*
 * Checks one special account option at a time against payoff schedules built by the
 * highest-interest generator. Each test starts from one card of 1000.00 at 12.0 % with a 100.00
 * minimum and sets options through the card's AccountOptions. It reads figures back through month,
 * which builds a new schedule on each call, so options set between calls take effect. Amounts are
 * in cents and option rates in thousandths of a percent, so 24000L is 24 % a year, 2 % a month.
 */
package com.elnonex.datastructure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.elnonex.TestAccounts;
import com.elnonex.generators.Generator_HighestInterest;
import com.elnonex.panels.AccountOptionPanel_LowedPayment;
import com.elnonex.tables.PortfolioTableModel;
import org.junit.Before;
import org.junit.Test;

/** Each Special Option changes the generated schedule as its panel describes. */
public class SpecialOptionsTest {

    private PortfolioTableModel model;
    private AccountOptions options;

    @Before
    public void oneCard() throws Exception {
        model = TestAccounts.fresh();
        options = TestAccounts.add(model, "Card", "1000.00", "12.0", "100.00").getAccountOptions();
    }

    /** Month index of a schedule with the given total: starting balance, payment, interest. */
    private long[] month(long total, int month) {
        PayoffSchedule schedule = TestAccounts.run(new Generator_HighestInterest(TestAccounts.newSchedule(), total));
        AccountPaymentInformation api = schedule.GetLineItem(month).getAccountPaymentInformation(0);
        return new long[] {api.getBalance(), api.getPayment(), api.getResultingInterest()};
    }

    @Test
    public void withoutOptionsTheCardPaysItsMinimumAtItsOwnRate() {
        // Interest is charged on what is left after the payment: 100000 less 10000 is 90000, and 1
        // % of that is 900, so month 1 opens at 90900.
        assertArrayEquals(new long[] {100000, 10000, 900}, month(10000, 0));
        assertEquals(90900, month(10000, 1)[0]);
    }

    @Test
    public void splitInterestChargesEachPartAtItsOwnRate() {
        options.setSplitInterest_Enabled(true);
        // Of the 90000 left after the first payment, the 50000 below the threshold costs nothing,
        // and only the 40000 above it is charged.
        options.setSplitInterest_BalanceThreshold(50000L);
        options.setSplitInterest_InterestRateBelowThreshold(0L);
        options.setSplitInterest_InterestRateAboveThreshold(24000L);
        assertEquals(800, month(10000, 0)[2]);   // 400.00 above the threshold at 2 % a month
    }

    @Test
    public void varyingInterestTakesTheRateOfTheBalanceSide() {
        options.setVaryingInterest_Enabled(true);
        options.setVaryingInterest_BalanceThreshold(50000L);
        options.setVaryingInterest_InterestRateBelowThreshold(0L);
        options.setVaryingInterest_InterestRateAboveThreshold(24000L);
        // The whole 90000 takes the above-threshold rate because the balance is over the
        // threshold: 2 % of 90000 is 1800.
        assertEquals(1800, month(10000, 0)[2]);
    }

    @Test
    public void introductoryAprHoldsForItsMonthsThenTheNormalRate() {
        options.setIntroductoryAPR_Enabled(true);
        options.setIntroductoryAPR_MonthsLeft(2L);
        options.setIntroductoryAPR_IntroductoryRate(0L);
        options.setIntroductoryAPR_NormalRate(24000L);
        assertEquals(0, month(10000, 0)[2]);
        // Month 3 opens at 70000, which is 100000 less three payments with no interest added, so
        // months 0 to 2 all ran at the introductory rate. Then 2 % of the 60000 left gives 1200,
        // at the option's 24 % rather than the card's 12 %.
        assertArrayEquals(new long[] {70000, 10000, 1200}, month(10000, 3));
        options.setSplitInterest_Enabled(true);
        options.setSplitInterest_InterestRateAboveThreshold(24000L);
        assertEquals(0, month(10000, 0)[2]);   // the introductory rate holds over split interest too
    }

    @Test
    public void recurringPaymentStartsEachMonthAtItsAmount() {
        options.setRecurringPayment_Enabled(true);
        options.setRecurringPayment_PaymentAmount(20000L);
        // Month 1 opens at the option's 20000 instead of the 90900 carried over without options.
        assertEquals(20000, month(10000, 1)[0]);
    }

    @Test
    public void extraPaymentIsAddedInItsMonthsOnly() {
        options.setExtraPayment_Enabled(true);
        options.setExtraPayment_January(true);
        options.setExtraPayment_Payment(30000L);
        // Month 0 falls in January, so it pays the 10000 minimum plus the 30000 extra.
        assertEquals(40000, month(10000, 0)[1]);
        assertEquals(10000, month(10000, 1)[1]);
    }

    @Test
    public void manualPriorityGetsTheLeftoverBeforeTheMethodsChoice() throws Exception {
        AccountOptions loan = TestAccounts.add(model, "Loan", "2000.00", "6.5", "50.00").getAccountOptions();
        // The 25000 total covers both minimums (15000) and leaves 10000. Without a priority, that
        // leftover goes to the card at the higher rate, so the loan, account 1 in month 0, pays
        // only its 5000 minimum.
        assertEquals(5000, TestAccounts.payment(TestAccounts.run(new Generator_HighestInterest(TestAccounts.newSchedule(), 25000L)), 0, 1));
        loan.setManualPriority_Enabled(true);
        loan.setManualPriority_PriorityNumber(1);
        assertEquals(15000, TestAccounts.payment(TestAccounts.run(new Generator_HighestInterest(TestAccounts.newSchedule(), 25000L)), 0, 1));
    }

    @Test
    public void persistentChargeIsAddedToEachNewMonth() {
        options.setPersistentPayment_Enabled(true);
        options.setPersistentPayment_Amount(5000L);
        assertEquals(95900, month(10000, 1)[0]);
    }

    @Test
    public void loweredPaymentReplacesTheMinimumForItsDuration() {
        options.setLowedPayment_Enabled(true);
        options.setLowedPayment_Amount(2000L);
        options.setLowedPayment_Duration(2);
        AccountOptionsValue shown = options.getAccountOptionsValueObject();
        // The value object goes through the panel's setAccountOptionValues with no field touched
        // and is then put back, so the panel must keep the entered amount and duration.
        new AccountOptionPanel_LowedPayment(shown).setAccountOptionValues();   // reopened, OK untouched
        options.setAccountOptions(shown);
        // A total of 0 pays only minimums, so the lowered 2000 shows in month 1 and the normal
        // 10000 minimum shows again in month 2.
        assertEquals(2000, month(0, 1)[1]);
        assertEquals(10000, month(0, 2)[1]);
    }
}
