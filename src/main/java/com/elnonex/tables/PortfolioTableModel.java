/*
 * Exposes the accounts of a Portfolio as a fifteen-column Swing table, one account per row, and
 * writes edited cells back into the AccountInformation of that row. Columns 0 to 5 show and parse
 * money and rates through LongTools, column 6 holds a fixed Options label, and columns 7 to 14
 * each show one letter when the matching account option is enabled. Every stored edit and every
 * insert or delete event sets ElnoNexFrame.portfolioDirty. Row insertions only notify
 * listeners, while deletions remove the account from Globals.portfolio by name and then notify.
 */
package com.elnonex.tables;

import com.elnonex.Globals;
import com.elnonex.app.ElnoNexFrame;
import com.elnonex.datastructure.AccountInformation;
import com.elnonex.datastructure.Portfolio;
import com.elnonex.utils.LongTools;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public class PortfolioTableModel extends AbstractTableModel
{
    /**
     * Only getRowCount checks this for null; the other methods dereference it, so cell access
     * needs a portfolio.
     */
    private Portfolio portfolio;

    public PortfolioTableModel(Portfolio portfolio)
    {
        super();
        this.portfolio = portfolio;
    }

    public int getColumnCount()
    {
        // Fixed count that must agree with the cases in getValueAt, getColumnName and
        // getColumnWidth, which all stop at 14.
        return 15;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        AccountInformation info = this.portfolio.getAccountInformation(rowIndex);

        long value;

        switch(columnIndex)
        {
            case 0: return info.getName();
            case 1: return LongTools.LongToFloatString(info.getBalance());
            case 2: return LongTools.LongToInterestFloatString(info.getInterestRate());
            // The stored payment type is used directly as an index into Globals.paymentTypes, so
            // it must lie within that array.
            case 3: return Globals.paymentTypes[info.getMinimumPaymentType()];
            case 4:
                {
                    // The fixed type stores the minimum as cents; any other type stores it on a
                    // percent scale one tenth of the interest scale.
                    if (info.getMinimumPaymentType() == Globals.PAYMENT_TYPE_FIXED)
                        return LongTools.LongToFloatString(info.getMinimumPayment());
                    else
                    {
                        /**
                         * This is for PERCENT minimum payment
                         */

                        value = info.getMinimumPayment();
                        // Multiplying by 10 brings the value to the thousandths scale that
                        // LongToInterestFloatString divides by: a stored 250 becomes 2500 and
                        // shows as 2.5.
                        value *= 10;

                        return LongTools.LongToInterestFloatString(new Long(value));
                    }
                }
            case 5: return LongTools.LongToFloatString(info.getAbsoluteMinimumPayment());
            case 6: return "Options";

            /**
             * Return type function depends if the checkbox is checked.
             */

            case 7: // S
                {
                    // Returns null rather than an empty string when the option is off, so the cell
                    // holds no value at all.
                    if (info.getParentAccount().getAccountOptions().isSplitInterest_Enabled())
                        return "S";
                    else
                        return null;
                }

            case 8: // V
                {
                    if (info.getParentAccount().getAccountOptions().isVaryingInterest_Enabled())
                        return "V";
                    else
                        return null;
                }

            case 9: // I
                {
                    if (info.getParentAccount().getAccountOptions().isIntroductoryAPR_Enabled())
                        return "I";
                    else
                        return null;
                }

            case 10: // R
                {
                    if (info.getParentAccount().getAccountOptions().isRecurringPayment_Enabled())
                        return "R";
                    else
                        return null;
                }

            case 11: // E
                {
                    if (info.getParentAccount().getAccountOptions().isExtraPayment_Enabled())
                        return "E";
                    else
                        return null;
                }

            case 12: // M
                {
                    if (info.getParentAccount().getAccountOptions().isManualPriority_Enabled())
                        return "M";
                    else
                        return null;
                }

            case 13: // P
                {
                    if (info.getParentAccount().getAccountOptions().isPersistentPayment_Enabled())
                        return "P";
                    else
                        return null;
                }

            case 14: // L
                {
                    if (info.getParentAccount().getAccountOptions().isLowedPayment_Enabled())
                        return "L";
                    else
                        return null;
                }

            
            }
            

            // Reached only for a column outside 0 to 14, since every listed case returns.
            return "ERROR - UNSPECIFIED COLUMN #" + columnIndex;
        }

    public int getRowCount()
    {
        // A null portfolio gives an empty table rather than an exception.
        if (this.portfolio != null)
            return this.portfolio.size();
        else
            return 0;
    }

    public String getColumnName(int column)
    {
        switch(column)
        {
            case 0: return "Account Name";
            case 1: return "Balance ($)";
            case 2: return "Interest (%)";
            case 3: return "Minimum Payment Type";
            case 4: return "Min. Payment ($/%)";
            case 5: return "Absolute Min. Payment ($)";
            case 6: return "Options";
            case 7: return "S";
            case 8: return "V";
            case 9: return "I";
            case 10: return "R";
            case 11: return "E";
            case 12: return "M";
            case 13: return "P";
            case 14: return "L";
        }

        return "ERROR - UNSPECIFIED COLUMN #" + column;
    }

    public int getColumnWidth(int column)
    {
        // Widths follow the column order of getValueAt, and any index past 14 gets 0.
        if (column == 0)
            return 110;
        else if (column == 1)
            return 75;
        else if (column == 2)
            return 75;
        else if (column == 3)
            return 150;
        else if (column == 4)
            return 115;
        else if (column == 5)
            return 155;
        else if (column == 6)
            return 90;


        // CHECKBOX COLUMN
        else if (column == 7)
            return 15;
        else if (column == 8)
            return 15;
        else if (column == 9)
            return 15;
        else if (column == 10)
            return 15;
        else if (column == 11)
            return 15;
        else if (column == 12)
            return 15;
        else if (column == 13)
            return 15;
        else if (column == 14)
            return 15;

        else
            return 0;
    }

    public boolean isCellEditable(int row, int col)
    {

       // Only columns 0 to 6 are editable; the flag columns 7 to 14 are not, whatever the row.
       switch(col)
       {
            case 0: return true;
            case 1: return true;
            case 2: return true;
            case 3: return true;
            case 4: return true;
            case 5: return true;
            case 6: return true;
       }


       return false;
    }

    /**
     * Stores an edited cell value in the account information of the row.
     * @param value Object
     * @param row int
     * @param column int
     */
    public void setValueAt(Object value, int row, int column)
    {
        // Every branch casts the value to String, so an editor that hands back another type raises
        // ClassCastException, and text that does not parse as a number raises
        // NumberFormatException from Double.
        AccountInformation info = this.portfolio.getAccountInformation(row);

        // Columns 6 and above have no case here, so they store nothing and leave the dirty flag
        // unchanged.
        switch(column)
        {
            case 0:
            {
                info.setName((String)value);
                // Each stored edit sets the shared dirty flag right after changing the account.
                ElnoNexFrame.portfolioDirty = true;
                break;
            }

            case 1:
            {
                // Dollar text is rounded to whole cents, so 125.50 is stored as 12550.
                info.setBalance(LongTools.DollarStringToLong((String)value));
                ElnoNexFrame.portfolioDirty = true;
                break;
            }
            case 2:
            {
                // Rate text becomes thousandths, so 12.625 is stored as 12625.
                info.setInterestRate(LongTools.InterestFloatStringToLong((String)value));
                ElnoNexFrame.portfolioDirty = true;
                break;
            }
            case 3:
            {
                // Names are matched ignoring case; a null value matches neither, since
                // equalsIgnoreCase returns false for null, and so gets the larger of both.
                if (Globals.paymentTypes[Globals.PAYMENT_TYPE_INTEREST].equalsIgnoreCase((String)value))
                {
                    info.setMinimumPaymentType(Globals.PAYMENT_TYPE_INTEREST);
                    ElnoNexFrame.portfolioDirty = true;
                }
                else if (Globals.paymentTypes[Globals.PAYMENT_TYPE_FIXED].equalsIgnoreCase((String)value))
                {
                    info.setMinimumPaymentType(Globals.PAYMENT_TYPE_FIXED);
                    ElnoNexFrame.portfolioDirty = true;
                }
                else
                {
                    // any other text falls back to the larger of both
                    info.setMinimumPaymentType(Globals.PAYMENT_TYPE_BOTH);
                    ElnoNexFrame.portfolioDirty = true;
                }
                break;
            }
            case 4:
            {
                // The stored type decides how the text is read, so a column 3 edit changes how a
                // later column 4 edit is parsed.
                if (info.getMinimumPaymentType() == Globals.PAYMENT_TYPE_FIXED)
                {
                    info.setMinimumPayment(LongTools.DollarStringToLong((String)value));
                    ElnoNexFrame.portfolioDirty = true;
                }
                else
                {
                    // Reverses the display scaling: 2.5 becomes 0.25, and InterestRateToLong
                    // multiplies by 1000 and rounds to 250, which displays as 2.5 again.
                    double dValue = new Double((String)value).doubleValue() / 10;
                    info.setMinimumPayment(LongTools.InterestRateToLong(dValue));
                    ElnoNexFrame.portfolioDirty = true;
                }                                
                break;
            }
            case 5:
            {
                info.setAbsoluteMinimumPayment(LongTools.DollarStringToLong((String)value));
                ElnoNexFrame.portfolioDirty = true;
                break;
            }
        }

    }
    
    public void InsertRow(int row)
    {
        // Only notifies listeners of an inserted row; nothing is added to the portfolio here, so
        // the account must already be in it for getRowCount to agree.
        this.NewDataAvailable(new TableModelEvent(this, row, row, TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));        
    }
    
    public void DeleteRow(int row)
    {
        try {
            // Removes by the account name of the row in Globals.portfolio; a failure is printed
            // and the delete event below still fires.
            Globals.portfolio.removeByName(Globals.portfolio.getAccountInformation(row).getName());
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
        }
        
        this.RowsRemoved(new TableModelEvent(this, row, row, TableModelEvent.ALL_COLUMNS, TableModelEvent.DELETE));        
    }
    
    public void NewDataAvailable(TableModelEvent event)
    {
        // NewDataAvailable and RowsRemoved do the same two steps: pass the event to listeners,
        // then set the dirty flag.
        fireTableChanged(event);
        ElnoNexFrame.portfolioDirty = true;
    }
    
    public void RowsRemoved(TableModelEvent event)
    {
        fireTableChanged(event);
        ElnoNexFrame.portfolioDirty = true;
    }

}
