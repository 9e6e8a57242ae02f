/*
 * Draws the given icon in a cell that holds a value and leaves a cell holding null empty, used for
 * the accounts table's option flag columns.
 */
package com.elnonex.customfields;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class IconRenderer extends DefaultTableCellRenderer {

    private ImageIcon icon;

    public IconRenderer(ImageIcon icon) {
        this.icon = icon;
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
        setIcon(value == null ? null : icon);
        return this;
    }
}
