/*
 * A text field for whole numbers: it keeps only the digits typed or set, so callers can parse its
 * text as an Integer.
 */
package com.elnonex.customfields;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class WholeNumberField extends JTextField {

    public WholeNumberField() {
        super();
    }

    protected Document createDefaultModel() {
        return new PlainDocument() {
            public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
                if (str != null)
                    super.insertString(offset, str.replaceAll("[^0-9]", ""), a);
            }
        };
    }
}
