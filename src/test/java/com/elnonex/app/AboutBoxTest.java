/*
 * Checks that the About dialog shows its version label and that clicking OK disposes it.
 */
package com.elnonex.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.elnonex.TestWindows;
import java.awt.Frame;
import javax.swing.JButton;
import javax.swing.JLabel;
import org.junit.Test;

public class AboutBoxTest {

    @Test
    public void aboutBoxShowsTheVersionAndOkClosesIt() {
        // A bare Frame serves as owner and is disposed at the end, so no window outlives the test.
        Frame owner = new Frame();
        ElnoNexFrame_AboutBox about = new ElnoNexFrame_AboutBox(owner);
        about.pack();
        about.setVisible(true);
        assertNotNull(TestWindows.find(about.getContentPane(), JLabel.class, "Version 1.0.3"));
        TestWindows.find(about.getContentPane(), JButton.class, "OK").doClick();
        // OK's close is observed through dispose, which makes the dialog undisplayable.
        assertFalse(about.isDisplayable());
        owner.dispose();
    }
}
