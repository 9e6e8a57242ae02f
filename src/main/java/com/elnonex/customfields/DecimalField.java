/*
 * A text field for decimal amounts: it keeps only digits and a single decimal point, whether typed
 * or set, so callers can parse its text as a number.
 */
package com.elnonex.customfields;

import java.text.DecimalFormat;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class DecimalField extends JTextField {

    public DecimalField() {
        super();
    }

    // Shows the value through the format, e.g. 0.0 with a 0.00 format shows 0.00.
    public DecimalField(double value, int columns, DecimalFormat format) {
        super(columns);
        setText(format.format(value));
    }

    protected Document createDefaultModel() {
        return new DecimalDocument();
    }

    static class DecimalDocument extends PlainDocument {

        public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
            if (str == null)
                return;

            boolean point = getText(0, getLength()).indexOf('.') >= 0;
            StringBuffer kept = new StringBuffer();

            for (int loop = 0; loop < str.length(); loop++) {
                char c = str.charAt(loop);
                if (Character.isDigit(c)) {
                    kept.append(c);
                }
                else if (c == '.' && !point) {
                    kept.append(c);
                    point = true;
                }
            }
            super.insertString(offset, kept.toString(), a);
        }
    }
}
