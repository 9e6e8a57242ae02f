/*
 * Renders each payoff-schedule cell as a new JLabel styled by the row type that Globals derives
 * from the row index; selection and focus do not change the look.
 */
package com.elnonex.customfields;

import com.elnonex.Globals;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class PayoffScheduleTableCellRenderer implements TableCellRenderer {
	
	public Component getTableCellRendererComponent(
		JTable table,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row,
		int column) {
			
		JLabel label= new JLabel();
		
		// Only the first column is right-aligned, and the other columns keep the label's default
		// alignment.
		if (column==0)
			label.setHorizontalAlignment (SwingConstants.RIGHT); 
		// The cast throws ClassCastException if the table model supplies a value that is not a
		// String.
		label.setText ((String)value);
		
		switch (Globals.DeterminePayoffTableRowType (row)) {
			case Globals.PAYOFF_TABLE_ROW_BALANCE:
				label.setBackground (new Color (212, 208, 217));
				label.setFont (Globals.PAYOFF_TABLE_FONT_BALANCE);
				// setOpaque is needed because a JLabel paints no background by default, so the
				// tint would not show without it.
				label.setOpaque (true);
			break;
			
			case Globals.PAYOFF_TABLE_ROW_PAYMENT:
				label.setBackground (new Color (212, 219, 219));
				label.setForeground (new Color (0, 0, 79));
				label.setFont (Globals.PAYOFF_TABLE_FONT_PAYMENT);
				label.setOpaque (true);
			break;
			
			case Globals.PAYOFF_TABLE_ROW_INTEREST:
				label.setBackground (new Color(225, 219, 217));
				label.setForeground (new Color (96, 0, 0));
				label.setFont (Globals.PAYOFF_TABLE_FONT_INTEREST);
				label.setOpaque (true);
			break;
		}
		
		return (label);
	}
}
