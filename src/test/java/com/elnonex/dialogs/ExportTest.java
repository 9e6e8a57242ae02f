/*
 * Exports a two-account schedule to CSV, tab-delimited text and XML files in a temporary folder
 * and reads each file back to check its layout. A second test checks how account names that XML
 * cannot use as element names are rewritten.
 */
package com.elnonex.dialogs;

import static org.junit.Assert.assertEquals;

import com.elnonex.TestAccounts;
import com.elnonex.datastructure.PayoffSchedule;
import com.elnonex.generators.Generator_HighestInterest;
import com.elnonex.tables.PortfolioTableModel;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExportTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void csvTabAndXmlExportsHoldTheSchedule() throws Exception {
        PayoffSchedule schedule = TestAccounts.cardAndStore(11000L);
        PayoffScheduleFrame frame = new PayoffScheduleFrame(schedule);

        // Each export is given the bare name plan and writes plan.csv, plan.txt or plan.xml.
        frame.ExportPayoffScheduleToCSV(new File(folder.getRoot(), "plan"));
        List<String> csv = Files.readAllLines(new File(folder.getRoot(), "plan.csv").toPath());
        // One header line, then three rows a month: balance, payment and interest.
        assertEquals(1 + schedule.getMonths() * 3, csv.size());
        assertEquals("Month; Year,Card,Store,Grand Total", csv.get(0));
        // The month label has a semicolon where the table shows a comma, which keeps the label in
        // one CSV field.
        assertEquals("January; 2027 Balance ,   $1000.00,   $50.00,      $1050.00", csv.get(1));

        frame.ExportPayoffScheduleToTabDelimitted(new File(folder.getRoot(), "plan"));
        List<String> tab = Files.readAllLines(new File(folder.getRoot(), "plan.txt").toPath());
        // Row 2 is the first payment row: 100.00 to Card and 10.00 to Store, 110.00 in all.
        assertEquals("Payment \t - $100.00\t - $10.00\t     - $110.00", tab.get(2));

        frame.ExportPayoffScheduleToXML(new File(folder.getRoot(), "plan"));
        Element root = new SAXBuilder().build(new File(folder.getRoot(), "plan.xml")).getRootElement();
        assertEquals("PayoffScheduleExportation", root.getName());
        Element exported = root.getChild("PayoffSchedule");
        assertEquals(schedule.getMonths(), exported.getChildren().size());
        frame.dispose();
    }

    @Test
    public void xmlExportTakesAccountNamesThatAreNoXmlNames() throws Exception {
        PortfolioTableModel model = TestAccounts.fresh();
        TestAccounts.add(model, "2nd Card", "100.00", "12.0", "50.00");
        TestAccounts.add(model, "#!", "100.00", "12.0", "50.00");
        PayoffScheduleFrame frame = new PayoffScheduleFrame(TestAccounts.run(new Generator_HighestInterest(TestAccounts.newSchedule(), 10000L)));
        frame.ExportPayoffScheduleToXML(new File(folder.getRoot(), "plan"));
        Element month = new SAXBuilder().build(new File(folder.getRoot(), "plan.xml")).getRootElement().getChild("PayoffSchedule").getChild("Week1");
        // XML names may not start with a digit or contain a space, so "2nd Card" gains a leading
        // underscore and its space becomes one. "#!", which has no allowed character, is left as a
        // single underscore.
        assertEquals("_2nd_Card", ((Element) month.getChildren().get(0)).getName());
        assertEquals("_", ((Element) month.getChildren().get(1)).getName());
        frame.dispose();
    }
}
