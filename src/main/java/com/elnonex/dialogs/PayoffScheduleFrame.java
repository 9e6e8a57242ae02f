/*
 * Shows a payoff schedule in a window with one table tab and six chart tabs. It lets the user
 * export the table to CSV, tab-delimited text or XML, or print the selected tab. The
 * schedule-taking constructor builds the charts, the table model and the table first;
 * initComponents then configures the table, lays out the tabs and menus and wires the listeners.
 * Menu and button actions reach the frame through small ActionListener adapter classes, each
 * forwarding to one handler method. The export and print items are switched on or off whenever
 * the window is built and whenever the File menu opens, based on checks against Globals.userPrefs.
 */
package com.elnonex.dialogs;

import com.elnonex.Globals;
import com.elnonex.charts.AreaChart_Balance;
import com.elnonex.charts.BarChart_Balance;
import com.elnonex.charts.LineChart_Balance;
import com.elnonex.charts.PieChart_Balance;
import com.elnonex.charts.PieChart_Interest;
import com.elnonex.charts.PieChart_Payment;
import com.elnonex.customfields.PayoffScheduleTableCellRenderer;
import com.elnonex.datastructure.PayoffSchedule;
import com.elnonex.tables.PayoffScheduleTableModel;
import com.elnonex.utils.ExampleFileFilter;
import com.ithinksolutions.JComponentVista;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.TableColumn;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * This class implements the frame that shows the payoff schedule
 * in a table and in pie, area and bar charts.
 *
 */
public class PayoffScheduleFrame extends JFrame
{
    private JMenuBar    menuBar           = new JMenuBar();
    private JMenu       fileMenu          = new JMenu();
    private GridBagLayout frameLayout     = new GridBagLayout();
    private JTabbedPane tabbedPane        = new JTabbedPane();
    private JMenuItem closeMenuItem      = new JMenuItem();
    private JButton     closeButton       = new JButton();
    private JPanel      tablePanel        = new JPanel();
    /**
     * Set only by the schedule-taking constructor and read by the XML export, which serializes the
     * schedule itself rather than the table.
     */
    private PayoffSchedule payoffSchedule = null;
    /**
     * These default chart instances are replaced by ones built from the schedule in the
     * schedule-taking constructor, before initComponents adds them to the tabs.
     */
    private LineChart_Balance lineChartBalance = new LineChart_Balance();
    private PieChart_Balance  pieChartBalance = new PieChart_Balance();
    private PieChart_Payment  pieChartPayment = new PieChart_Payment();
    private PieChart_Interest  pieChartInterest = new PieChart_Interest();
    private JScrollPane       tableScrollPane = new JScrollPane();
    private GridBagLayout     tablePanelLayout = new GridBagLayout();
    /**
     * Created together with payoffTableModel in the schedule-taking constructor; setupTable and
     * initComponents then configure it.
     */
    private JTable            payoffTable;
    /**
     * Supplies the rows shown on screen, the rows written by the CSV and tab-delimited exports,
     * and the per-column widths used by setupTable.
     */
    private PayoffScheduleTableModel payoffTableModel;
    private JMenu jExportMenu      = new JMenu();
    private JMenuItem jMenuItemXML      = new JMenuItem();
    private JMenuItem jMenuItemCSV      = new JMenuItem();
    private JMenuItem jMenuItemTabDelim = new JMenuItem();
    private AreaChart_Balance areaChartBalance = new AreaChart_Balance();
    private JMenuItem printMenuItem = new JMenuItem();
    private BarChart_Balance  barChartBalance = new BarChart_Balance();

    //Construct the frame
    public PayoffScheduleFrame()
    {
        try
        {
            initComponents();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public PayoffScheduleFrame(PayoffSchedule ps)
    {
        payoffSchedule = ps;
        // The charts, model and table must exist before initComponents runs, because it adds them
        // to the tabs and setupTable configures the table's columns.
        lineChartBalance  = new LineChart_Balance(payoffSchedule);
        pieChartBalance   = new PieChart_Balance(payoffSchedule);
        areaChartBalance  = new AreaChart_Balance(payoffSchedule);
        pieChartPayment   = new PieChart_Payment(payoffSchedule);
        pieChartInterest  = new PieChart_Interest(payoffSchedule);
        barChartBalance   = new BarChart_Balance(payoffSchedule);
        payoffTableModel = new PayoffScheduleTableModel(ps);
        payoffTable = new JTable(payoffTableModel);
        try
        {
            initComponents();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void setupTable()
    {
        payoffTable.setBackground(new Color(237, 237, 237));

        // With automatic column creation off, the widths and renderers set below are not discarded
        // if the model later reports a structure change.
        payoffTable.setAutoCreateColumnsFromModel(false);
        // With auto-resize off, each column keeps the model's width, and the scroll pane scrolls
        // horizontally when the columns are wider than the view.
        payoffTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        for (int loop = 0; loop < payoffTable.getColumnCount(); loop++)
        {
            TableColumn column = payoffTable.getColumnModel().getColumn(loop);
            column.setHeaderValue(payoffTable.getColumnName(loop));
            // Minimum and current width both come from the model, so a column cannot be dragged
            // narrower than its configured width.
            column.setMinWidth(payoffTableModel.getColumnWidth(loop));
            column.setWidth(payoffTableModel.getColumnWidth(loop));
            // Each column gets its own renderer instance.
            column.setCellRenderer(new PayoffScheduleTableCellRenderer());
        }
    }

    //Component initialization
    private void initComponents()  throws Exception
    {
        setupTable();

        fileMenu.setMnemonic('F');
        fileMenu.setText("File");
        // Each time the File menu opens, the print and export checks are re-evaluated, so they
        // reflect the current preferences rather than those at construction.
        fileMenu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e)
            {
                jMenuFile_focusGained(null);
                jMenuExport_focusGained(null);
            }
            public void menuDeselected(MenuEvent e) {}
            public void menuCanceled(MenuEvent e) {}
        });
        closeMenuItem.setMnemonic('C');
        closeMenuItem.setText("Close");
        closeMenuItem.addActionListener(new PayoffScheduleFrame_closeMenuItem_ActionAdapter(this));

        closeButton.setText("Close");
        closeButton.addActionListener(new PayoffScheduleFrame_closeButton_ActionAdapter(this));

        tabbedPane.setMinimumSize(new Dimension(600, 450));
        tabbedPane.setPreferredSize(new Dimension(600, 450));

        tablePanel.setLayout(tablePanelLayout);

        tableScrollPane.setAutoscrolls(true);
        tableScrollPane.setMinimumSize(new Dimension(100, 28));
        tableScrollPane.setPreferredSize(new Dimension(550, 404));

        // A disabled table is display-only: its cells cannot be selected or edited.
        payoffTable.setEnabled(false);
        payoffTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        setTitle(Globals.payoffScheduleName);

        jExportMenu.setMnemonic('E');
        jExportMenu.setText("Export");
        jMenuItemXML.setMnemonic('X');
        jMenuItemXML.setText("To XML");
        jMenuItemXML.addActionListener(new PayoffScheduleFrame_jMenuItemExportXML_ActionAdapter(this));

        jMenuItemCSV.setMnemonic('C');
        jMenuItemCSV.setText("To CSV");
        jMenuItemCSV.addActionListener(new PayoffScheduleFrame_jMenuItemExportCSV_ActionAdapter(this));

        jMenuItemTabDelim.setMnemonic('T');
        jMenuItemTabDelim.setText("To Tab-Delimited");
        jMenuItemTabDelim.addActionListener(new PayoffScheduleFrame_jMenuItemTabDelimitted_ActionAdapter(this));

        tablePanel.setMinimumSize(new Dimension(600, 28));
        tablePanel.setPreferredSize(new Dimension(600, 404));

        printMenuItem.setMnemonic('P');
        printMenuItem.setText("Print");
        printMenuItem.addActionListener(new PayoffScheduleFrame_jMenuItemPrint_ActionAdapter(this));

        menuBar.add(fileMenu);

        setJMenuBar(menuBar);
        this.getContentPane().setLayout(frameLayout);

        // The tab pane spans both grid columns of row 0 and takes all extra space through its
        // weights and BOTH fill. The close button sits alone in column 1 of row 1, so it stays in
        // the lower right corner.
        this.getContentPane().add(tabbedPane,
        new GridBagConstraints(0, 0, 2, 1, 100.0, 100.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(0, 0, 0, 1), 0, 0));

        fileMenu.add(jExportMenu);
        fileMenu.addSeparator();
        fileMenu.add(printMenuItem);
        fileMenu.addSeparator();
        fileMenu.add(closeMenuItem);

        this.getContentPane().add(closeButton,
        new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST,
        GridBagConstraints.NONE, new Insets(5, 0, 12, 12), 0, 0));

        // The table tab is added first, at index 0; jMenuItemPrint_actionPerformed relies on that
        // index to print the table itself.
        tabbedPane.add(tablePanel, "Payoff Table");

        // A grid width and height of 0 equal GridBagConstraints.REMAINDER, so the scroll pane
        // fills the whole table panel.
        tablePanel.add(tableScrollPane,
        new GridBagConstraints(0, 0, 0, 0, 100.0, 100.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tabbedPane.add(lineChartBalance, "Balance Area");
        tabbedPane.add(areaChartBalance, "Balance Area (Stacked)");
        tabbedPane.add(barChartBalance, "Balance Bar");
        tabbedPane.add(pieChartBalance, "Balance Pie");
        tabbedPane.add(pieChartPayment, "Payments Pie");
        tabbedPane.add(pieChartInterest,  "Interest Pie");
        // Placing the table in the scroll pane's viewport lets it scroll in both directions, with
        // its column header shown above.
        tableScrollPane.getViewport().add(payoffTable, null);
        jExportMenu.add(jMenuItemCSV);
        jExportMenu.add(jMenuItemXML);
        jExportMenu.add(jMenuItemTabDelim);

        tabbedPane.setSelectedIndex(0);
        jMenuFile_focusGained(null);
        jMenuExport_focusGained(null);
    }

    //Close the frame
    void jButtonClose_actionPerformed(ActionEvent e)
    {
        // Both close paths dispose the frame rather than hiding it, which releases its window
        // resources.
        dispose();
    }

    //Close the frame
    void jMenuItemClose_actionPerformed(ActionEvent e)
    {
        dispose();
    }

    public void ExportPayoffScheduleToXML(File file)
    {
        String filename;
        // The extension check is case-sensitive: "plan" becomes "plan.xml", and "plan.XML" becomes
        // "plan.XML.xml".
        if (file.toString().endsWith(".xml") == false)
        {
            filename = file.toString().concat(".xml");
        }
        else
        {
            filename = file.toString();
        }

        Document document = new Document();

        Element rootElement = new Element("PayoffScheduleExportation");
        // The schedule's own element is renamed to PayoffSchedule and nested under a
        // PayoffScheduleExportation root, so the file holds a single PayoffSchedule child.
        Element e = payoffSchedule.toJDOMElement();

        e.setName("PayoffSchedule");
        rootElement.addContent(e);
        document.setRootElement(rootElement);

        try
        {
            XMLOutputter outp = new XMLOutputter();
            OutputStream out = new FileOutputStream(filename);

            // Three-space indentation and line breaks make the written XML readable.
            outp.setIndent("   ");
            outp.setNewlines(true);

            outp.output(document, out);
        }
        catch (Exception ex)
        {
            // Failures are printed to standard error only; no dialog is shown.
            ex.printStackTrace(System.err);
        }
    }


/** Replace all examples of 'pattern' in 'text' with 'replace' */
    private String replaceText(String text, String pattern, String replace)
    {
    int s=0;
    int e=0;
    StringBuffer result=new StringBuffer();

    // Each pass copies the text from the previous match end s up to the next match e, then the
    // replacement. For "a,b,c" with "," and ";": it appends "a;" (s=2), then "b;" (s=4); indexOf
    // then returns -1, and the tail "c" gives "a;b;c".
    while ((e=text.indexOf(pattern, s)) >= 0)
    {
        result.append(text.substring(s, e));
        result.append(replace);
        s=e+pattern.length();
    }

    result.append(text.substring(s));
    return result.toString();
    }

    public void ExportPayoffScheduleToCSV(File file)
    {
        String filename;
        // Same rule as the XML export: ".csv" is appended unless the name already ends in
        // lowercase ".csv".
        if (file.toString().endsWith(".csv") == false)
        {
          filename = file.toString().concat(".csv");
        }
        else
        {
        filename = file.toString();
        }

        try
        {
            FileOutputStream fos = new FileOutputStream(filename);
            PrintWriter      pw  = new PrintWriter(fos);

            // Print column headers..

            for (int loop=0; loop<payoffTableModel.getColumnCount(); loop++)
            {
                // Commas inside a header or cell become semicolons, because fields are not quoted
                // and an embedded comma would split one field into two.
                pw.print(replaceText(payoffTableModel.getColumnName(loop), ",", ";"));

                // The separator goes only between fields, so no line ends with a comma.
                if (loop < payoffTableModel.getColumnCount()-1)
                {
                    pw.print(',');
                }
            }
            // Each line ends with a bare line feed, whatever the platform.
            pw.print('\n');

            // Print payoff values (rows of table)...

            for (int rowLoop=0; rowLoop<payoffTableModel.getRowCount(); rowLoop++)
            {
                for (int colLoop=0; colLoop<payoffTableModel.getColumnCount(); colLoop++)
                {
                    // The cast requires the model to return a String for every cell.
                    pw.print(replaceText((String) payoffTableModel.getValueAt(rowLoop, colLoop), ",", ";"));

                    if (colLoop < payoffTableModel.getColumnCount()-1)
                    {
                        pw.print(',');
                    }
                }
                pw.print('\n');
            }

            // Closing flushes the PrintWriter's buffer and closes the file stream, so the rows
            // reach disk only here.
            pw.close();
        }
        catch (java.lang.Exception e)
        {
        }
    }

    /**
    * This method exports the schedule to a tab delimitted file format
    */
    public void ExportPayoffScheduleToTabDelimitted(File file)
    {
        String filename;
        if (file.toString().endsWith(".txt") == false)
        {
          // ".txt" is appended unless the name already ends in lowercase ".txt".
          filename = file.toString().concat(".txt");
        }
        else
        {
            filename = file.toString();
        }

        try
        {
            FileOutputStream fos = new FileOutputStream(filename);
            PrintWriter      pw  = new PrintWriter(fos);

            // Print column headers..

            for (int loop=0; loop<payoffTableModel.getColumnCount(); loop++)
            {
                // Tabs inside headers and cells become spaces, so every line has exactly as many
                // fields as the model has columns.
                pw.print(replaceText(payoffTableModel.getColumnName(loop), "\t", " "));

                if (loop < payoffTableModel.getColumnCount()-1)
                {
                    pw.print('\t');
                }
            }
            pw.print('\n');

            // Print payoff values (rows of table)...

            for (int rowLoop=0; rowLoop<payoffTableModel.getRowCount(); rowLoop++)
            {
                for (int colLoop=0; colLoop<payoffTableModel.getColumnCount(); colLoop++)
                {
                    pw.print(replaceText((String) payoffTableModel.getValueAt(rowLoop, colLoop), "\t", " "));

                    if (colLoop < payoffTableModel.getColumnCount()-1)
                    {
                        pw.print('\t');
                    }
                }
                pw.print('\n');
            }

            pw.close();
        }
        catch (java.lang.Exception e)
        {
        }
    }

    void jMenuItemExportToXML_actionPerformed(ActionEvent e)
    {
        // A new chooser is created on each call, so it does not remember the last folder used.
        JFileChooser chooser = new JFileChooser();
        ExampleFileFilter filter = new ExampleFileFilter();

        // The filter only narrows what the chooser lists; a typed name may lack the extension,
        // which ExportPayoffScheduleToXML then appends.
        filter.addExtension("xml");
        filter.setDescription(".xml Files");

        chooser.setFileFilter(filter);
        chooser.setDialogTitle("Choose location to export schedule");
        int returnVal = chooser.showSaveDialog(this);

        // Cancel or an error from the dialog writes nothing.
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            ExportPayoffScheduleToXML(chooser.getSelectedFile());
        }
    }

    void jMenuItemExportToCSV_actionPerformed(ActionEvent e)
    {
        JFileChooser chooser = new JFileChooser();
        ExampleFileFilter filter = new ExampleFileFilter();

        // As with XML, the chosen file is passed on and the export method adds ".csv" if needed.
        filter.addExtension("csv");
        filter.setDescription(".csv Files");

        chooser.setFileFilter(filter);
        chooser.setDialogTitle("Choose location to export schedule");
        int returnVal = chooser.showSaveDialog(this);

        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            ExportPayoffScheduleToCSV(chooser.getSelectedFile());
        }
    }

    void jMenuItemTabDelimitted_actionPerformed(ActionEvent e)
    {
        JFileChooser chooser = new JFileChooser();
        ExampleFileFilter filter = new ExampleFileFilter();

        // The chosen file is passed on, and ExportPayoffScheduleToTabDelimitted adds ".txt" if
        // needed.
        filter.addExtension("txt");
        filter.setDescription(".txt Files");

        chooser.setFileFilter(filter);
        chooser.setDialogTitle("Choose location to export schedule");
        int returnVal = chooser.showSaveDialog(this);

        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            ExportPayoffScheduleToTabDelimitted(chooser.getSelectedFile());
        }
    }

    void jMenuExport_focusGained(FocusEvent e)
    {
        // One check enables or disables all three export items and the Export menu itself; a
        // disabled Export menu cannot be opened at all.
        if (Globals.userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Export_Schedule_Enabled))
        {
            jMenuItemCSV.setEnabled(true);
            jMenuItemXML.setEnabled(true);
            jMenuItemTabDelim.setEnabled(true);
            jExportMenu.setEnabled(true);
        }
        else
        {
            jMenuItemCSV.setEnabled(false);
            jMenuItemXML.setEnabled(false);
            jMenuItemTabDelim.setEnabled(false);
            jExportMenu.setEnabled(false);
        }
    }

    void jMenuFile_focusGained(FocusEvent e)
    {
        // Only the print item depends on this check; the Export submenu and Close item are left as
        // they are.
        if (Globals.userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Print_Enabled))
        {
            printMenuItem.setEnabled(true);
        }
        else
        {
            printMenuItem.setEnabled(false);
        }
    }

    void jMenuItemPrint_actionPerformed(ActionEvent e)
    {
        JComponentVista vista;
        // The cast runs for every tab before the branch, so each tab's component must be a JPanel.
        JPanel panel = (JPanel) tabbedPane.getComponentAt(tabbedPane.getSelectedIndex());

        // The table tab prints the table itself, scaled to the page width
        if (tabbedPane.getSelectedIndex() == 0)
        {
            // The table tab prints payoffTable itself rather than its scroll pane, so all rows are
            // printed, not just the visible ones, scaled to the page width.
            vista = new JComponentVista(payoffTable, new PageFormat());
            vista.scaleToFitX();
        }
        else
        {
            // Chart tabs print their whole panel, scaled through scaleToFit(true).
            vista = new JComponentVista(panel, new PageFormat());
            vista.scaleToFit(true);
        }

        PrinterJob pj = PrinterJob.getPrinterJob();
        // The vista serves as the job's Pageable, so it decides the pages and their content.
        pj.setPageable(vista);
        try
        {
          // printDialog returns false when the user cancels, so printing starts only after the
          // user confirms.
          if (pj.printDialog()) pj.print();
        }
        catch (PrinterException ex)
        {
          // Printer errors are written to standard output and shown to the user.
          System.out.println(ex);
          JOptionPane.showConfirmDialog(this,
                                        "The payoff schedule could not be printed: " + ex.getMessage(),
              "Error Printing Payoff Schedule",
              JOptionPane.DEFAULT_OPTION,
              JOptionPane.ERROR_MESSAGE);
        }

    }


}

/**
 * Forwards close-button clicks to jButtonClose_actionPerformed on the frame it was created with;
 * the other adapters below follow the same pattern, each bound to one handler.
 */
class PayoffScheduleFrame_closeButton_ActionAdapter implements ActionListener
{
    private PayoffScheduleFrame adaptee;
    PayoffScheduleFrame_closeButton_ActionAdapter(PayoffScheduleFrame adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonClose_actionPerformed(e);
    }
}

/**
 * Forwards the File menu's Close item to jMenuItemClose_actionPerformed.
 */
class PayoffScheduleFrame_closeMenuItem_ActionAdapter implements ActionListener
{
    private PayoffScheduleFrame adaptee;
    PayoffScheduleFrame_closeMenuItem_ActionAdapter(PayoffScheduleFrame adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.jMenuItemClose_actionPerformed(e);
    }
}

/**
 * Forwards the "To XML" item to jMenuItemExportToXML_actionPerformed, which asks for a file and
 * then exports.
 */
class PayoffScheduleFrame_jMenuItemExportXML_ActionAdapter implements ActionListener
{
    private PayoffScheduleFrame adaptee;
    PayoffScheduleFrame_jMenuItemExportXML_ActionAdapter(PayoffScheduleFrame adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.jMenuItemExportToXML_actionPerformed(e);
    }
}

/**
 * Forwards the "To CSV" item to jMenuItemExportToCSV_actionPerformed.
 */
class PayoffScheduleFrame_jMenuItemExportCSV_ActionAdapter implements ActionListener
{
    private PayoffScheduleFrame adaptee;
    PayoffScheduleFrame_jMenuItemExportCSV_ActionAdapter(PayoffScheduleFrame adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.jMenuItemExportToCSV_actionPerformed(e);
    }
}


/**
 * Forwards the "To Tab-Delimited" item to jMenuItemTabDelimitted_actionPerformed.
 */
class PayoffScheduleFrame_jMenuItemTabDelimitted_ActionAdapter implements ActionListener
{
    private PayoffScheduleFrame adaptee;
    PayoffScheduleFrame_jMenuItemTabDelimitted_ActionAdapter(PayoffScheduleFrame adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.jMenuItemTabDelimitted_actionPerformed(e);
    }
}

/**
 * Forwards the Print item to jMenuItemPrint_actionPerformed, which prints whichever tab is
 * selected.
 */
class PayoffScheduleFrame_jMenuItemPrint_ActionAdapter implements ActionListener {
  PayoffScheduleFrame adaptee;

  PayoffScheduleFrame_jMenuItemPrint_ActionAdapter(PayoffScheduleFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItemPrint_actionPerformed(e);
  }
}
