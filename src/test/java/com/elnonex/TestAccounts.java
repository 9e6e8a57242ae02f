package com.elnonex;

import com.elnonex.datastructure.Account;
import com.elnonex.datastructure.AccountInformation;
import com.elnonex.datastructure.PayoffSchedule;
import com.elnonex.datastructure.Portfolio;
import com.elnonex.generators.GeneratorBase;
import com.elnonex.generators.Generator_HighestInterest;
import com.elnonex.tables.PortfolioTableModel;
import java.awt.Frame;

/** Builds accounts the way the main window does: New Account, then typing into the cells. */
public class TestAccounts {

    public static PortfolioTableModel fresh() {
        Globals.portfolio = new Portfolio();
        Globals.calendarMonth = 0;
        for (Frame frame : Frame.getFrames())
            frame.dispose();
        return new PortfolioTableModel(Globals.portfolio);
    }

    /** Adds an account with a fixed minimum payment; balance, APR and minimum as typed. */
    public static Account add(PortfolioTableModel model, String name, String balance, String apr, String minimum) throws Exception {
        Account account = new Account(null, null);
        AccountInformation information = new AccountInformation(0L, 0L, 0L, 0L, Globals.PAYMENT_TYPE_BOTH, account);
        account.setAccountInformation(information);
        Globals.portfolio.addAccount(account);
        information.setParentAccount(account);
        int row = Globals.portfolio.size() - 1;
        model.InsertRow(row);
        model.setValueAt(name, row, 0);
        model.setValueAt(balance, row, 1);
        model.setValueAt(apr, row, 2);
        model.setValueAt(Globals.paymentTypes[Globals.PAYMENT_TYPE_FIXED], row, 3);
        model.setValueAt(minimum, row, 4);
        model.setValueAt(minimum, row, 5);
        return account;
    }

    public static PayoffSchedule newSchedule() {
        return new PayoffSchedule(Globals.portfolio, 0, 2027);
    }

    /** Runs a generator as the Generate dialog does and returns its schedule. */
    public static PayoffSchedule run(GeneratorBase generator) {
        generator.run();
        return generator.getPayoffSchedule();
    }

    /** Card 1000.00 at 12 % and Store 50.00 at 24 %, paid highest interest first with the total. */
    public static PayoffSchedule cardAndStore(long total) throws Exception {
        PortfolioTableModel accounts = fresh();
        add(accounts, "Card", "1000.00", "12.0", "100.00");
        add(accounts, "Store", "50.00", "24.0", "10.00");
        return run(new Generator_HighestInterest(newSchedule(), total));
    }

    public static long payment(PayoffSchedule schedule, int month, int account) {
        return schedule.GetLineItem(month).getAccountPaymentInformation(account).getPayment();
    }
}
