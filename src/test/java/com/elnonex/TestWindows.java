/*
 * Test helpers for the UI tests. find searches a container's components depth-first for the first
 * one of a type whose button or label text matches. whenShown starts a background thread that
 * polls for a showing window of a type and hands it to an answer on the event thread. This lets a
 * test call code that opens a modal dialog and still have that dialog answered.
 */
package com.elnonex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/** Finds components by their text, and answers a modal window from another thread. */
public class TestWindows {

    /**
     * Each child is checked before its own children are searched, in component order. A null text
     * matches any component of the type, and the method returns null when nothing matches.
     */
    public static <T extends Component> T find(Container container, Class<T> type, String text) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child) && (text == null || text.equals(textOf(child))))
                return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /**
     * Only buttons and labels give text. Any other component gives null, so it can match only when
     * the text asked for is null.
     */
    private static String textOf(Component component) {
        if (component instanceof AbstractButton)
            return ((AbstractButton) component).getText();
        return component instanceof JLabel ? ((JLabel) component).getText() : null;
    }

    public interface Answer<W extends Window> {
        void to(W window);
    }

    /** Waits on its own thread for a showing window of the type, then answers it on the EDT. */
    public static <W extends Window> void whenShown(final Class<W> type, final Answer<W> answer) {
        new Thread() {
            public void run() {
                // It tries 200 times at 50 ms apart, about ten seconds in all. If no window shows,
                // it gives up without answering.
                for (int tries = 0; tries < 200; tries++) {
                    for (final Window window : Window.getWindows()) {
                        if (type.isInstance(window) && window.isShowing()) {
                            // The answer is queued on the event thread, as Swing requires. A modal
                            // dialog keeps pumping events while it blocks, so the answer still
                            // runs.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    answer.to(type.cast(window));
                                }
                            });
                            // Only the first matching window gets the answer, and then the thread
                            // ends.
                            return;
                        }
                    }
                    try {
                        Thread.sleep(50);
                    }
                    catch (InterruptedException ex) {
                        // An interrupt ends the wait without answering.
                        return;
                    }
                }
            }
        }.start();
    }
}
