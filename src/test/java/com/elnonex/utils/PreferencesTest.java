/*
 * Checks preferences, the XML file filter and licence import, all against the global preference
 * object in Globals. The @After method replaces that object with a cleared one whose month limit
 * is 400 and sets the matching global. Each test therefore starts from the same state, whatever
 * the previous one saved. The licence tests import a file in the same steps as the menu command
 * and expect every licence component to stay refused.
 */
package com.elnonex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elnonex.Globals;
import com.elnonex.TestWindows;
import com.elnonex.customfields.WholeNumberField;
import com.elnonex.dialogs.PreferencesDialog;
import java.io.File;
import java.io.FileWriter;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PreferencesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final String[] COMPONENTS = {
        Globals.LICENSE_COMPONENT_Save_Portfolio_Enabled, Globals.LICENSE_COMPONENT_Print_Enabled,
        Globals.LICENSE_COMPONENT_More_Than_Four_Accounts_Enabled,
        Globals.LICENSE_COMPONENT_Generate_More_Than_Six_Months_Enabled, Globals.LICENSE_COMPONENT_Export_Schedule_Enabled};

    @After
    public void defaults() {
        Globals.userPrefs = new ElnoNexPreferences();
        Globals.userPrefs.clear();
        Globals.userPrefs.setPref("MAXIMUM NUMBER OF GENERATABLE MONTHS", "400");
        Globals.maximumNumberOfGenerateMonths = 400;
    }

    @Test
    public void preferencesDialogSettingsSurviveARestart() {
        PreferencesDialog dialog = new PreferencesDialog();
        // The first whole-number field is the month limit and the first checkbox the Canadian
        // amortization switch, as the checks after the restart show.
        TestWindows.find(dialog.getContentPane(), WholeNumberField.class, null).setText("120");
        TestWindows.find(dialog.getContentPane(), JCheckBox.class, null).setSelected(true);
        TestWindows.find(dialog.getContentPane(), JButton.class, "OK").doClick();

        // The global is reset first, so the 120 read back below can only come from the new
        // preference object loading the saved file.
        Globals.maximumNumberOfGenerateMonths = 400;
        ElnoNexPreferences restarted = new ElnoNexPreferences();
        assertEquals(120, Globals.maximumNumberOfGenerateMonths);
        assertEquals("ENABLED", restarted.getProperty("CanadianAmortization"));
        assertTrue(new File(restarted.getUserHome(), "ElnoNex.properties").isFile());
    }

    @Test
    public void xmlFilterShowsFoldersAndXmlFilesOnly() throws Exception {
        ExampleFileFilter filter = new ExampleFileFilter();
        filter.addExtension("xml");
        filter.setDescription("XML Files");
        assertTrue(filter.accept(folder.getRoot()));
        // Extensions match regardless of case.
        assertTrue(filter.accept(folder.newFile("debts.XML")));
        assertFalse(filter.accept(folder.newFile("debts.txt")));
        // A file named just xml has no extension, so it is refused.
        assertFalse(filter.accept(folder.newFile("xml")));
        assertTrue(filter.getDescription().startsWith("XML Files"));
    }

    /** Imports the file as File > Import License does. */
    private void importLicence(File file) throws Exception {
        // The user home is joined to file names without a separator, so its value must end with
        // one.
        Globals.copyFile(file.getParent() + File.separator, file.getName(), Globals.userPrefs.getUserHome());
        Globals.userPrefs.cleanUpPreferences();
        Globals.userPrefs.setLicenseFile(Globals.userPrefs.getUserHome() + file.getName());
        Globals.ReadLicenseFile();
        Globals.userPrefs.setProperty("License File Name", file.getName());
    }

    private File write(String name, String content) throws Exception {
        File file = folder.newFile(name);
        FileWriter writer = new FileWriter(file);
        writer.write(content);
        writer.close();
        return file;
    }

    @Test
    public void importedLicenceKeepsEveryComponentRefused() throws Exception {
        // Even a licence that names Print_Enabled leaves all five components off.
        importLicence(write("licence.xml", "<License><Component>Print_Enabled</Component></License>"));
        assertTrue(new File(Globals.userPrefs.getUserHome() + "licence.xml").isFile());
        for (String component : COMPONENTS)
            assertFalse(component, Globals.userPrefs.isComponentEnabled(component));
        PreferencesDialog dialog = new PreferencesDialog();
        assertNotNull(TestWindows.find(dialog.getContentPane(), JLabel.class, "licence.xml"));
        // The dialog shows the licence file name but not the Yes! label.
        assertNull(TestWindows.find(dialog.getContentPane(), JLabel.class, "Yes!"));
        dialog.dispose();
    }

    @Test
    public void brokenLicenceFileLeavesComponentsRefused() throws Exception {
        // Text that is not XML must not throw out of the import, or the test would fail before its
        // checks.
        importLicence(write("broken.xml", "no XML here"));
        for (String component : COMPONENTS)
            assertFalse(component, Globals.userPrefs.isComponentEnabled(component));
    }
}
