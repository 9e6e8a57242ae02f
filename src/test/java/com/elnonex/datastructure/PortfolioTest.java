/*
 * Tests the portfolio through its table model and its XML save and load. It covers typed cells
 * kept both as shown and as hundredths, row deletion, a save-and-load round trip compared as XML
 * text, a write that fails and files that are malformed. Each test starts from an empty global
 * portfolio built by TestAccounts.fresh.
 */
package com.elnonex.datastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.elnonex.Globals;
import com.elnonex.TestAccounts;
import com.elnonex.tables.PortfolioTableModel;
import java.io.File;
import java.io.FileWriter;
import org.jdom.output.XMLOutputter;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PortfolioTest {

    /**
     * TemporaryFolder gives each test a new directory and removes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PortfolioTableModel model;

    @Before
    public void empty() {
        model = TestAccounts.fresh();
    }

    @Test
    public void newAccountKeepsWhatIsTypedIntoItsCells() throws Exception {
        TestAccounts.add(model, "Visa", "3000.00", "19.9", "60.00");
        // These edits replace what add typed. The cells return the text as typed, while the
        // account stores the amount.
        model.setValueAt("1500.50", 0, 1);
        model.setValueAt(Globals.paymentTypes[0], 0, 3);
        model.setValueAt("2.3", 0, 4);
        assertEquals(1, model.getRowCount());
        String[] shown = {"Visa", "1500.50", "19.9", Globals.paymentTypes[0], "2.3", "60.00"};
        for (int column = 0; column < shown.length; column++)
            assertEquals(shown[column], model.getValueAt(0, column));
        // "1500.50" is stored as 150050 hundredths.
        assertEquals(150050, (long) Globals.portfolio.getAccountInformation(0).getBalance());
        // A new account with no options set shows null in column 7.
        assertNull(model.getValueAt(0, 7));
    }

    @Test
    public void deleteRowRemovesThatAccountOnly() throws Exception {
        TestAccounts.add(model, "Visa", "3000.00", "19.9", "60.00");
        TestAccounts.add(model, "Car", "8000.00", "6.5", "200.00");
        // After row 0 is deleted, Car moves up to row 0.
        model.DeleteRow(0);
        assertEquals(1, model.getRowCount());
        assertEquals("Car", model.getValueAt(0, 0));
    }

    @Test
    public void savedPortfolioLoadsBackEqual() throws Exception {
        TestAccounts.add(model, "Visa", "3000.00", "19.9", "60.00");
        // Many kinds of options are set so the round trip covers more than the defaults. 50000L is
        // 500.00 and 70000L is 700.00 in hundredths.
        AccountOptions options = TestAccounts.add(model, "Car", "8000.00", "6.5", "200.00").getAccountOptions();
        options.setIntroductoryAPR_Enabled(true);
        options.setIntroductoryAPR_MonthsLeft(3L);
        options.setExtraPayment_Enabled(true);
        options.setExtraPayment_March(true);
        options.setExtraPayment_Payment(50000L);
        options.setManualPriority_Enabled(true);
        options.setManualPriority_PriorityNumber(2);
        options.setLowedPayment_Duration(4);
        options.setSplitInterest_BalanceThreshold(70000L);
        // The snapshot is taken before saving, so it reflects what was in memory rather than what
        // was read back.
        String saved = describe(Globals.portfolio);
        File file = new File(folder.getRoot(), "debts");
        // The file is named without an extension, and the test reads back name plus ".xml", so it
        // relies on the save adding that extension.
        Globals.portfolio.SavePortfolio(file);

        // fresh replaces the global portfolio, so the load fills an empty one.
        model = TestAccounts.fresh();
        Globals.portfolio.LoadPortfolio(new File(file + ".xml"), model);
        assertEquals(saved, describe(Globals.portfolio));
        // A model built over the loaded portfolio shows "I" in column 9 for Car's introductory
        // APR.
        assertEquals("I", new PortfolioTableModel(Globals.portfolio).getValueAt(1, 9));
    }

    @Test
    public void aPortfolioThatCannotBeWrittenIsReportedAsNotSaved() throws Exception {
        TestAccounts.add(model, "Visa", "3000.00", "19.9", "60.00");
        try {
            // The subfolder "missing" does not exist, so the write has to throw.
            Globals.portfolio.SavePortfolio(new File(folder.getRoot(), "missing/debts"));
            fail();
        }
        catch (Exception expected) {
        }
    }

    @Test
    public void anAccountBuiltEmptyCanBeScheduledAndSaved() throws Exception {
        // An account from the default constructor, with only a name set, must give a minimum
        // payment of 0 and still save.
        Account account = new Account();
        account.getAccountInformation().setName("Empty");
        Globals.portfolio.addAccount(account);
        assertEquals(0, (long) account.getAccountInformation().CalculateMinimumPayment());
        Globals.portfolio.SavePortfolio(new File(folder.getRoot(), "empty"));
    }

    /**
     * Two portfolios count as equal when the serialized information and options elements of every
     * account match in order.
     */
    private static String describe(Portfolio portfolio) {
        XMLOutputter out = new XMLOutputter();
        StringBuffer text = new StringBuffer();
        for (int loop = 0; loop < portfolio.size(); loop++)
            text.append(out.outputString(portfolio.getAccountInformation(loop).toJDOMElement()))
                .append(out.outputString(portfolio.getAccountOptions(loop).toJDOMElement()));
        return text.toString();
    }

    @Test
    public void malformedPortfolioFilesAreRejected() throws Exception {
        // One input is well-formed XML holding only the root element, and the other is not XML at
        // all.
        for (String content : new String[] {"<ElnoNexPortfolio/>", "not a portfolio"}) {
            File file = folder.newFile();
            FileWriter writer = new FileWriter(file);
            writer.write(content);
            writer.close();
            try {
                Globals.portfolio.LoadPortfolio(file, model);
                fail(content);
            }
            catch (Exception expected) {
                // A rejected load must leave the portfolio empty rather than partly filled.
                assertEquals(0, Globals.portfolio.size());
            }
        }
    }
}
