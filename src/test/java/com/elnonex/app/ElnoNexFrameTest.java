/*
 * Drives the main window by calling its menu handlers directly on a fresh portfolio with two new
 * accounts. A dialog that an action opens modally is answered through TestWindows.whenShown, which
 * is started before the action runs.
 */
package com.elnonex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnonex.Globals;
import com.elnonex.TestAccounts;
import com.elnonex.TestWindows;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ElnoNexFrameTest {

    private ElnoNexFrame frame;

    /**
     * portfolioDirty is static and would otherwise carry over from the previous test, so it is
     * cleared before the frame is built.
     */
    @Before
    public void twoAccounts() {
        TestAccounts.fresh();
        ElnoNexFrame.portfolioDirty = false;
        frame = new ElnoNexFrame();
        // The handlers take a null event. Adding the two accounts is what makes the portfolio
        // dirty, as checked at the start of the first test.
        frame.jMenuItemNewAccount_actionPerformed(null);
        frame.jMenuItemNewAccount_actionPerformed(null);
    }

    @After
    public void close() {
        frame.dispose();
    }

    /**
     * This must be called before the action that opens the dialog. The helper thread clicks the
     * button with this text in the first showing JDialog.
     */
    private void press(final String button) {
        TestWindows.whenShown(JDialog.class, new TestWindows.Answer<JDialog>() {
            public void to(JDialog dialog) {
                TestWindows.find(dialog, JButton.class, button).doClick();
            }
        });
    }

    /**
     * A null text matches the dialog's JFileChooser whatever its text, and cancelling it acts as
     * the user's Cancel.
     */
    private void cancelChooser() {
        TestWindows.whenShown(JDialog.class, new TestWindows.Answer<JDialog>() {
            public void to(JDialog dialog) {
                TestWindows.find(dialog, JFileChooser.class, null).cancelSelection();
            }
        });
    }

    @Test
    public void deleteIsNotOfferedOnceItsRowIsGone() throws Exception {
        assertTrue(ElnoNexFrame.portfolioDirty);
        JTable table = TestWindows.find(frame.getContentPane(), JTable.class, null);
        // Selecting row 0 gives Delete Account a row to act on.
        table.changeSelection(0, 0, false, false);
        press("Yes");
        // The handler runs on the event thread, where its confirmation dialog blocks until the
        // helper thread clicks Yes.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.jMenuItemDeleteAccount_actionPerformed(null);
            }
        });
        assertEquals(1, Globals.portfolio.size());
        // Menu 1 is the Portfolio menu. Its item text is checked first so that a reordered menu
        // fails on the name rather than on the enabled state.
        JMenu portfolioMenu = frame.getJMenuBar().getMenu(1);
        assertEquals("Delete Account", portfolioMenu.getItem(1).getText());
        // One account remains, but the deleted row's selection is gone, so Delete must be
        // disabled.
        assertFalse(portfolioMenu.getItem(1).isEnabled());
    }

    @Test
    public void cancelledSaveKeepsTheChanges() throws Exception {
        cancelChooser();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.jMenuItemSavePortfolio_actionPerformed(null);
            }
        });
        // Cancelling the chooser must leave the portfolio still marked as changed.
        assertTrue(ElnoNexFrame.portfolioDirty);
    }
}
