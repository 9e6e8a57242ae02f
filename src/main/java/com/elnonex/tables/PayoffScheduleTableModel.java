/*
 * Presents a PayoffSchedule as a Swing table in which every month of the schedule takes three
 * consecutive rows, for balance, payment and interest. The row index divided by three picks the
 * schedule line item, and Globals.DeterminePayoffTableRowType picks which of the three figures the
 * cell shows. Column 0 holds the row labels, each following column shows one account of the line
 * item, and the last column shows the line item totals.
 */
package com.elnonex.tables;

import com.elnonex.Globals;
import com.elnonex.datastructure.AccountPaymentInformation;
import com.elnonex.datastructure.PayoffSchedule;
import com.elnonex.datastructure.PayoffScheduleLineItem;
import com.elnonex.utils.LongTools;

import javax.swing.table.AbstractTableModel;

public class PayoffScheduleTableModel extends AbstractTableModel 
{
    /**
     * Source of every cell; it is dereferenced without a null check, so the model needs a schedule
     * from construction on.
     */
    private PayoffSchedule payoffSchedule;

    public PayoffScheduleTableModel (PayoffSchedule payoffSchedule)
    {
        super();
        this.payoffSchedule = payoffSchedule;
    }

    /**
     * Ignores the new value, so cells only ever show what the schedule holds.
     */
    public void setValueAt(Object newValue, int row, int col)
    {
    }

    public int getColumnCount()
    {
        // One column per account plus the label column and the grand total column: three accounts
        // give five columns, with the total at index 4.
        return this.payoffSchedule.getNumberOfAccounts() + 2;
    }

    public Object getValueAt(int row, int col)
    {
        AccountPaymentInformation api;
        
        // The total column is tested first, so its rows never reach the per-account lookup further
        // down.
        if (col == this.getColumnCount() - 1)
        {
            // Row 7, for example, reads line item 2, since 7/3 is 2 in integer division.
            PayoffScheduleLineItem psli = this.payoffSchedule.GetLineItem(row/3);
                
            switch(Globals.DeterminePayoffTableRowType(row))
            {
                case Globals.PAYOFF_TABLE_ROW_BALANCE:
                    return "      " + LongTools.LongToDollars(psli.TotalLineItemStartingBalances());

                case Globals.PAYOFF_TABLE_ROW_PAYMENT:
                    return "     - " + LongTools.LongToDollars(psli.TotalLineItemPayments());

                case Globals.PAYOFF_TABLE_ROW_INTEREST:
                    return "    + " + LongTools.LongToDollars(psli.TotalLineItemResultingInterest());    
                    
                default:
                    return "Error!";
            }
            
        }
        else
        {
            switch (col)
            {
                case 0: // the month/year row
                {
                    switch (Globals.DeterminePayoffTableRowType(row))
                    {
                        case Globals.PAYOFF_TABLE_ROW_BALANCE:
                            // Only the balance row carries the category entry of the line item;
                            // the payment and interest rows show just their label.
                            return this.payoffSchedule.ReturnCategories()[row/3] + " Balance ";
                            
                        case Globals.PAYOFF_TABLE_ROW_PAYMENT:
                            return "Payment ";
                            
                        case Globals.PAYOFF_TABLE_ROW_INTEREST:
                            return "Interest ";
                    }
                }
            }
        }

        // Columns between the label column and the total column map to account index col - 1 of
        // the line item for the row.
        api = this.payoffSchedule.GetLineItem(row/3).getAccountPaymentInformation(col - 1);

        // An account whose balance is zero in that month leaves all three of its cells blank, not
        // only the balance cell.
        if (api.getBalance().longValue() == 0)
            return "";

        switch(Globals.DeterminePayoffTableRowType(row))
        {
            case Globals.PAYOFF_TABLE_ROW_BALANCE:
                return "   " + LongTools.LongToDollars(api.getBalance());

            case Globals.PAYOFF_TABLE_ROW_PAYMENT:
                return " - " + LongTools.LongToDollars(api.getPayment());

            case Globals.PAYOFF_TABLE_ROW_INTEREST:
                return " + " + LongTools.LongToDollars(api.getResultingInterest());
        }

        return "Error!";

    }

    public int getRowCount()
    {
        // Three rows per month, so a 12 month schedule gives 36 rows.
        return this.payoffSchedule.getMonths() * 3;
    }

    public String getColumnName(int column)
    {
        if (column == this.getColumnCount() - 1)
            return "Grand Total";

        if (column == 0)
            return "Month, Year";

        // Account column names come from the first line item, so the schedule needs at least one
        // line item before the table asks for headers.
        return this.payoffSchedule.GetFirstLineItem().getAccountPaymentInformation(column - 1).getName();
    }

    public int getColumnWidth(int column)
    {
        if (column == 0)
            return 150;

        // Every column, column 0 included, is 150 wide.
        return 150;
    }

    public boolean isCellEditable(int row, int col)
    {

        // Columns 0 through 6 report editable and all others not, whatever the row and however
        // many accounts there are.
        switch (col)
        {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
                return true;
        }

        return false;
    }

}
