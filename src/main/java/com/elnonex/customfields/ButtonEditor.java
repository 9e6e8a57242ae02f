/*
 * Edits the accounts table's Options column as a button: clicking it opens the Special Options
 * dialog of the account in the edited row, then ends the edit so the flag columns are redrawn.
 */
package com.elnonex.customfields;

import com.elnonex.Globals;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;

public class ButtonEditor extends DefaultCellEditor {

    private JButton button = new JButton();
    private String label;
    private int row;
    private JTable table;

    public ButtonEditor(JCheckBox checkBox) {
        super(checkBox);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fireEditingStopped();
                Globals.portfolio.getAccount(row).ShowAccountOptionsDialog();
                table.repaint();
            }
        });
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        this.table = table;
        this.row = row;
        label = (value == null) ? "" : value.toString();
        button.setText(label);
        return button;
    }

    public Object getCellEditorValue() {
        return label;
    }
}
