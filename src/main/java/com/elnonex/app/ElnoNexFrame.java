/*
 * Builds the main window for editing a debt portfolio: a table of accounts backed by a model over
 * the shared Globals.portfolio, plus a menu bar and a toolbar whose buttons call the same handler
 * methods as the menu items. Handlers add, delete, load, save and print accounts, import a license
 * file, and open modal dialogs centred on the frame. The state they share is the static
 * portfolioDirty flag and the license checks in Globals.userPrefs, which limit account count,
 * saving and printing. After many actions, and on mouse or focus events over the toolbar, menu
 * bar, menus and table, updateControlStates recomputes which controls are enabled. Closing the
 * window runs the same path as File | Exit.
 */
package com.elnonex.app;

import com.elnonex.Globals;
import com.elnonex.customfields.ButtonEditor;
import com.elnonex.customfields.ButtonRenderer;
import com.elnonex.customfields.DecimalField;
import com.elnonex.customfields.IconRenderer;
import com.elnonex.datastructure.Account;
import com.elnonex.datastructure.AccountInformation;
import com.elnonex.dialogs.AmortizationCalculator;
import com.elnonex.dialogs.GeneratePortfolioDialog;
import com.elnonex.dialogs.PreferencesDialog;
import com.elnonex.tables.PortfolioTableModel;
import com.elnonex.utils.ExampleFileFilter;
import com.ithinksolutions.JComponentVista;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.table.TableColumn;

/**
 * Main window; each control is created in a field initializer and then configured and laid out in
 * initComponents, so every field below already exists when the constructor body runs.
 */
public class ElnoNexFrame extends JFrame {
    private JPanel contentPane;
    private JMenuBar menuBar = new JMenuBar();
    private JMenu fileMenu = new JMenu();
    private JMenuItem exitMenuItem = new JMenuItem();
    private JMenu helpMenu = new JMenu();
    private JMenuItem aboutMenuItem = new JMenuItem();
    private JToolBar toolBar = new JToolBar();
    private JButton loadButton = new JButton();
    private JButton saveButton = new JButton();
    private JButton addAccountButton = new JButton();
    private JButton deleteAccountButton = new JButton();
    private JButton generateButton = new JButton();
    private JButton printButton = new JButton();
    private JButton calculatorButton = new JButton();
    private ImageIcon openFileIcon;
    private ImageIcon closeFileIcon;
    private ImageIcon helpIcon;
    private ImageIcon addAccountIcon;
    private ImageIcon deleteAccountIcon;
    private ImageIcon generateIcon;
    private ImageIcon flagIcon;
    private ImageIcon printerIcon;
    private ImageIcon calculatorIcon;
    private GridBagLayout gridBagLayout = new GridBagLayout();
    private JScrollPane portfolioScrollPane = new JScrollPane();

    /**
     * The model wraps the shared Globals.portfolio, so table rows mirror that portfolio; handlers
     * change the portfolio first and then tell the model through InsertRow or DeleteRow so the
     * view catches up.
     */
    private PortfolioTableModel portfolioTableModel = new PortfolioTableModel(Globals.portfolio);
    /**
     * Created here with the model's columns already present; initPortfolioTable later customizes
     * those columns by index.
     */
    private JTable portfolioTable = new JTable(portfolioTableModel);
    private JMenu portfolioMenu = new JMenu();
    private JMenuItem newAccountMenuItem = new JMenuItem();
    private JMenuItem deleteAccountMenuItem = new JMenuItem();
    private JPanel portfolioPanel = new JPanel();
    private JMenuItem generatePayoffMenuItem = new JMenuItem();
    private JMenuItem loadPortfolioMenuItem = new JMenuItem();
    private JMenuItem savePortfolioMenuItem = new JMenuItem();
    private JMenuItem importLicenseMenuItem = new JMenuItem();
    private JMenuItem preferencesMenuItem = new JMenuItem();
    private JMenuItem printMenuItem = new JMenuItem();
    private JLabel spacer1 = new JLabel();
    private JLabel spacer2 = new JLabel();
    private JLabel spacer3 = new JLabel();
    private GridBagLayout contentPaneLayout = new GridBagLayout();
    private GridBagLayout portfolioPanelLayout = new GridBagLayout();
    private JMenuItem amortizationCalculatorMenuItem = new JMenuItem();
    /**
     * Static, so it is shared by every frame and visible to other classes; it is set after a
     * delete, cleared after save and load, and read by updateControlStates to enable saving and by
     * the load handler to decide whether to offer a save first.
     */
    public static boolean portfolioDirty = false;


    //Construct the frame
    public ElnoNexFrame() {
        // Turns on window event delivery so processWindowEvent sees WINDOW_CLOSING even though no
        // WindowListener is registered.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        // If building the components throws, the trace is printed and construction carries on, so
        // the frame may be only partly built.
        try {
            initComponents();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sets the starting enabled states once everything exists; with an empty portfolio,
        // generate, delete, save and print all start disabled.
        updateControlStates();
    }

    //Component initialization
    private void initComponents() throws Exception {
        // Icons are loaded relative to this class's package; flagIcon must be loaded before
        // initPortfolioTable runs, because the flag column renderers are built with it.
        openFileIcon = new ImageIcon(ElnoNexFrame.class.getResource("openFile.gif"));
        closeFileIcon = new ImageIcon(ElnoNexFrame.class.getResource("closeFile.gif"));
        helpIcon = new ImageIcon(ElnoNexFrame.class.getResource("help.gif"));
        flagIcon = new ImageIcon(ElnoNexFrame.class.getResource("flag.gif"));
        addAccountIcon = new ImageIcon(ElnoNexFrame.class.getResource("AddAccount.gif"));
        deleteAccountIcon = new ImageIcon(ElnoNexFrame.class.getResource("DeleteAccount.gif"));
        generateIcon = new ImageIcon(ElnoNexFrame.class.getResource("Generate.gif"));
        printerIcon = new ImageIcon(ElnoNexFrame.class.getResource("Printer.gif"));
        calculatorIcon = new ImageIcon(ElnoNexFrame.class.getResource("Calculator.gif"));

        // Called before layout so the table's columns, editors and renderers are set before the
        // table goes into the scroll pane further down.
        initPortfolioTable();

        contentPane = (JPanel) this.getContentPane();
        contentPane.setLayout(contentPaneLayout);
        // Starting window size of 650 by 300 pixels.
        this.setSize(new Dimension(650, 300));
        this.setTitle("Debt Minder");
        fileMenu.setMnemonic('F');
        fileMenu.setText("File");
        // Gaining focus on the File menu refreshes control states so items like Save and Print
        // match the current portfolio.
        fileMenu.addFocusListener(new FocusAdapter() {
            // Each anonymous listener only forwards the event to a frame method, so all behaviour
            // lives in the frame's handlers.
            public void focusGained(FocusEvent e) {
                jMenuFile_focusGained(e);
            }
        });
        exitMenuItem.setMnemonic('X');
        exitMenuItem.setText("Exit");
        exitMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuFileExit_actionPerformed(e);
            }
        });
        helpMenu.setMnemonic('H');
        helpMenu.setText("Help");
        aboutMenuItem.setMnemonic('A');
        aboutMenuItem.setText("About");
        aboutMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuHelpAbout_actionPerformed(e);
            }
        });
        loadButton.setIcon(openFileIcon);
        loadButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonLoadPortfolio_actionPerformed(e);
            }
        });
        // Pinning minimum, preferred and maximum to 27 by 27 keeps the toolbar from stretching or
        // shrinking the button; the same sizing is repeated for every toolbar button.
        loadButton.setMaximumSize(new Dimension(27, 27));
        loadButton.setMinimumSize(new Dimension(27, 27));
        loadButton.setPreferredSize(new Dimension(27, 27));
        loadButton.setToolTipText("Load Portfolio");
        saveButton.setIcon(closeFileIcon);
        saveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonSavePortfolio_actionPerformed(e);
            }
        });
        saveButton.setMaximumSize(new Dimension(27, 27));
        saveButton.setMinimumSize(new Dimension(27, 27));
        saveButton.setPreferredSize(new Dimension(27, 27));
        saveButton.setToolTipText("Save Portfolio");
        addAccountButton.setIcon(addAccountIcon);
        addAccountButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonAddAccount_actionPerformed(e);
            }
        });
        addAccountButton.setMaximumSize(new Dimension(27, 27));
        addAccountButton.setMinimumSize(new Dimension(27, 27));
        addAccountButton.setPreferredSize(new Dimension(27, 27));
        addAccountButton.setToolTipText("Add Account");
        deleteAccountButton.setIcon(deleteAccountIcon);
        deleteAccountButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonDelAccount_actionPerformed(e);
            }
        });
        deleteAccountButton.setMaximumSize(new Dimension(27, 27));
        deleteAccountButton.setMinimumSize(new Dimension(27, 27));
        deleteAccountButton.setPreferredSize(new Dimension(27, 27));
        deleteAccountButton.setToolTipText("Delete Account");
        generateButton.setIcon(generateIcon);
        generateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonGenerate_actionPerformed(e);
            }
        });
        generateButton.setMaximumSize(new Dimension(27, 27));
        generateButton.setMinimumSize(new Dimension(27, 27));
        generateButton.setPreferredSize(new Dimension(27, 27));
        generateButton.setToolTipText("Generate Payoff Schedule");
        printButton.setIcon(printerIcon);
        printButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonPrinter_actionPerformed(e);
            }
        });
        printButton.setMaximumSize(new Dimension(27, 27));
        printButton.setMinimumSize(new Dimension(27, 27));
        printButton.setPreferredSize(new Dimension(27, 27));
        printButton.setToolTipText("Print Portfolio");
        calculatorButton.setIcon(calculatorIcon);
        calculatorButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonCalculator_actionPerformed(e);
            }
        });
        calculatorButton.setMaximumSize(new Dimension(27, 27));
        calculatorButton.setMinimumSize(new Dimension(27, 27));
        calculatorButton.setPreferredSize(new Dimension(27, 27));
        calculatorButton.setToolTipText("Amortization Calculator");
        // Clears any column header on the scroll pane before the table is placed in its viewport.
        portfolioScrollPane.setColumnHeader(null);
        portfolioScrollPane.setAutoscrolls(true);
        portfolioScrollPane.setMinimumSize(new Dimension(100, 28));
        portfolioMenu.setMnemonic('O');
        portfolioMenu.setText("Portfolio");
        // As with the File menu, focus on the Portfolio menu refreshes the enabled state of New,
        // Delete and Generate.
        portfolioMenu.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                jMenuPortfolio_focusGained(e);
            }
        });
        newAccountMenuItem.setMnemonic('N');
        newAccountMenuItem.setText("New Account");
        newAccountMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuItemNewAccount_actionPerformed(e);
            }
        });
        deleteAccountMenuItem.setMnemonic('D');
        deleteAccountMenuItem.setText("Delete Account");
        deleteAccountMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuItemDeleteAccount_actionPerformed(e);
            }
        });
        generatePayoffMenuItem.setMnemonic('G');
        generatePayoffMenuItem.setText("Generate Payoff Schedule");
        generatePayoffMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuGeneratePayoffSchedule_actionPerformed(e);
            }
        });
        loadPortfolioMenuItem.setMnemonic('L');
        loadPortfolioMenuItem.setText("Load Portfolio");
        loadPortfolioMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuItemLoadPortfolio_actionPerformed(e);
            }
        });
        savePortfolioMenuItem.setMnemonic('S');
        savePortfolioMenuItem.setText("Save Portfolio");
        savePortfolioMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuItemSavePortfolio_actionPerformed(e);
            }
        });
        importLicenseMenuItem.setMnemonic('I');
        importLicenseMenuItem.setText("Import License");
        importLicenseMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuItemImportLicense_actionPerformed(e);
            }
        });
        preferencesMenuItem.setText("Preferences");
        preferencesMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuItemPreferences_actionPerformed(e);
            }
        });
        printMenuItem.setMnemonic('P');
        printMenuItem.setText("Print");
        printMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuItemPrint_actionPerformed(e);
            }
        });
        // Spacers are fixed-size labels of two blanks that put a 10-pixel gap between toolbar
        // groups.
        spacer1.setMaximumSize(new Dimension(10, 17));
        spacer1.setPreferredSize(new Dimension(10, 17));
        spacer1.setText("  ");
        spacer2.setMaximumSize(new Dimension(10, 17));
        spacer2.setPreferredSize(new Dimension(10, 17));
        spacer2.setText("  ");
        spacer3.setMaximumSize(new Dimension(10, 17));
        spacer3.setPreferredSize(new Dimension(10, 17));
        spacer3.setText("  ");
        portfolioPanel.setLayout(portfolioPanelLayout);

        // Moving the mouse over the toolbar refreshes control states, so button states catch up
        // with changes, such as a new table selection, made without calling a handler.
        toolBar.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                jToolBar_mouseMoved(e);
            }
        });
        // Entering the menu bar refreshes states before any menu opens, so its items reflect the
        // current portfolio and license.
        menuBar.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                jMenuBar1_mouseEntered(e);
            }
        });
        amortizationCalculatorMenuItem.setText("Amortization Calculator");
        amortizationCalculatorMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuItemAmortizationCalculator_actionPerformed(e);
            }
        });
        // Toolbar order: load, save and print, then add and delete account, then generate, then
        // the calculator, with spacers between the groups.
        toolBar.add(loadButton);
        toolBar.add(saveButton);
        toolBar.add(printButton);
        toolBar.add(spacer1, null);
        toolBar.add(addAccountButton);
        toolBar.add(deleteAccountButton);
        toolBar.add(spacer2, null);
        toolBar.add(generateButton);
        toolBar.add(spacer3, null);
        toolBar.add(calculatorButton);
        // The portfolio panel sits in grid row 2 with full weight and fill in both directions, so
        // it takes all spare space; the 640 internal x padding widens its minimum width.
        contentPane.add(portfolioPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 640, 0));
        // The scroll pane is the panel's only cell, with a 12-pixel margin on every side; the
        // weights only make it fill the panel.
        portfolioPanel.add(portfolioScrollPane, new GridBagConstraints(0, 0, 1, 1, 100.0, 100.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(12, 12, 12, 12), 0, 0));
        // Sets the table as the viewport's view so it scrolls in both directions, which matters
        // because column auto-resize is off.
        portfolioScrollPane.getViewport().add(portfolioTable, null);
        fileMenu.add(loadPortfolioMenuItem);
        fileMenu.add(savePortfolioMenuItem);
        fileMenu.addSeparator();
        fileMenu.add(importLicenseMenuItem);
        fileMenu.add(preferencesMenuItem);
        fileMenu.addSeparator();
        fileMenu.add(printMenuItem);
        fileMenu.addSeparator();
        fileMenu.add(exitMenuItem);
        helpMenu.add(aboutMenuItem);
        helpMenu.addSeparator();
        helpMenu.add(amortizationCalculatorMenuItem);
        menuBar.add(fileMenu);
        menuBar.add(portfolioMenu);
        menuBar.add(helpMenu);
        // Installs the menu bar after File, Portfolio and Help are filled, giving that
        // left-to-right order.
        this.setJMenuBar(menuBar);
        // The toolbar takes grid row 0 with zero vertical weight, so it keeps its height and
        // stretches only sideways; the 466 internal x padding widens its minimum.
        contentPane.add(toolBar, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 466, 0));
        // Portfolio menu holds New and Delete Account, then Generate Payoff Schedule after a
        // separator.
        portfolioMenu.add(newAccountMenuItem);
        portfolioMenu.add(deleteAccountMenuItem);
        portfolioMenu.addSeparator();
        portfolioMenu.add(generatePayoffMenuItem);
    }

    //File | Exit action performed
    public void jMenuFileExit_actionPerformed(ActionEvent e) {
        // Preferences are cleaned up before System.exit, because exit ends the JVM and no later
        // code runs; closing the window comes through here too.
        Globals.userPrefs.cleanUpPreferences();
        System.exit(0);
    }

    //Help | About action performed
    public void jMenuHelpAbout_actionPerformed(ActionEvent e) {
        // Centres the dialog on the frame from its preferred size; for a 650 by 300 frame at (100,
        // 100) and a 300 by 200 dialog, x = (650 - 300) / 2 + 100 = 275 and y = (300 - 200) / 2 +
        // 100 = 150.
        ElnoNexFrame_AboutBox dlg = new ElnoNexFrame_AboutBox(this);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        // Modal, so show() blocks until the About box is closed.
        dlg.setModal(true);
        dlg.pack();
        dlg.show();
    }

    //Overridden so we can exit when window is closed
    protected void processWindowEvent(WindowEvent e) {
        // The superclass runs first so normal window handling still takes place, then a closing
        // event goes through the exit path with a null event, which that handler does not read.
        super.processWindowEvent(e);

        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
                jMenuFileExit_actionPerformed(null);
        }
    }

    private void initPortfolioTable() {
        // Pale blue-white background for the table body.
        portfolioTable.setBackground(new Color(250,250,255));
        // Stops the table from rebuilding its columns if the model fires a structure change, which
        // would discard the editors, renderers and widths set below.
        portfolioTable.setAutoCreateColumnsFromModel(false);
        // With auto-resize off, columns keep the widths set below and the table scrolls
        // horizontally when wider than the window.
        portfolioTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Casts the default-locale number format to DecimalFormat; one format object is shared by
        // all four numeric editors, keeping at most two decimals and fifteen integer digits, with
        // a space before positive numbers, so 1234.567 becomes " 1,234.57" where commas group
        // digits.
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance();
        df.setMaximumFractionDigits(2);
        df.setMaximumIntegerDigits(15);
        df.setPositivePrefix(" ");
        // Column indices are fixed: 1, 2, 4 and 5 use numeric editors, 3 picks from
        // Globals.paymentTypes, 6 is a button cell, and 7 to 14 show the flag icon, so the model
        // must have at least 15 columns or getColumn throws.
        portfolioTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new DecimalField(0.0, 18, df)));
        portfolioTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(new DecimalField(0.0, 18, df)));
        portfolioTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(new JComboBox(Globals.paymentTypes)));
        portfolioTable.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(new DecimalField(0.0, 18, df)));
        portfolioTable.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(new DecimalField(0.0, 18, df)));
        portfolioTable.getColumnModel().getColumn(6).setCellRenderer(new ButtonRenderer());
        // The button column needs both pieces: ButtonRenderer draws the cell and ButtonEditor,
        // built on a check box, handles clicks in it.
        portfolioTable.getColumnModel().getColumn(6).setCellEditor(new ButtonEditor(new JCheckBox()));
        portfolioTable.getColumnModel().getColumn(7).setCellRenderer(new IconRenderer(flagIcon));
        portfolioTable.getColumnModel().getColumn(8).setCellRenderer(new IconRenderer(flagIcon));
        portfolioTable.getColumnModel().getColumn(9).setCellRenderer(new IconRenderer(flagIcon));
        portfolioTable.getColumnModel().getColumn(10).setCellRenderer(new IconRenderer(flagIcon));
        portfolioTable.getColumnModel().getColumn(11).setCellRenderer(new IconRenderer(flagIcon));
        portfolioTable.getColumnModel().getColumn(12).setCellRenderer(new IconRenderer(flagIcon));
        portfolioTable.getColumnModel().getColumn(13).setCellRenderer(new IconRenderer(flagIcon));
        portfolioTable.getColumnModel().getColumn(14).setCellRenderer(new IconRenderer(flagIcon));
        // A mouse click on the table refreshes control states, which is how the delete controls
        // follow the selection.
        portfolioTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                portfolioTable_mouseClicked(e);
            }
        });

        // Copies header text and widths from the model to each column; minimum width 1 lets a user
        // narrow a column almost to nothing, and both width and preferred width are set because
        // with auto-resize off the preferred width drives layout.
        for (int loop=0; loop < portfolioTableModel.getColumnCount(); loop++) {
            TableColumn column = portfolioTable.getColumnModel().getColumn(loop);
            column.setHeaderValue(portfolioTableModel.getColumnName(loop));
            column.setMinWidth(1);
            column.setWidth(portfolioTableModel.getColumnWidth(loop));
            column.setPreferredWidth(portfolioTableModel.getColumnWidth(loop));
        }
    }

    void jMenuItemNewAccount_actionPerformed(ActionEvent e) {
        // Without the license component for more than four accounts, adding is refused once the
        // table has 4 rows: with 3 rows the add goes through to 4, and the next attempt beeps,
        // shows the notice and returns with nothing added.
        if (! Globals.userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_More_Than_Four_Accounts_Enabled) && portfolioTableModel.getRowCount() >= 4) {
            Toolkit.getDefaultToolkit().beep();
            JOptionPane.showConfirmDialog(this,
                    "This copy of Debt Minder is not yet registered and thereby limited\n" +
                            "to a four account portfolio for evaluation purposes. If you decide\n" +
                            "to support this product, a license key will be sent to you allowing\n" +
                            "your portfolio to have as many accounts as you desire!\n" +
                            "Please visit us at http://www.vendor.example",
                    "Unregistered Copy of Debt Minder", 
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        try {
            // A new account starts with null fields and zeroed amounts; account and information
            // are linked both ways, and the account joins Globals.portfolio before the model is
            // told, so the row inserted at the new portfolio size matches it.
            Account account = new Account(null, null);
            AccountInformation accountInformation = new AccountInformation(0L,0L,0L,0L,Globals.PAYMENT_TYPE_BOTH,account);
            account.setAccountInformation(accountInformation);
            Globals.portfolio.addAccount(account);
            accountInformation.setParentAccount(account);
            portfolioTableModel.InsertRow(Globals.portfolio.size());
        }
        catch (Exception ex) {
            ex.printStackTrace(System.err);
        }
        updateControlStates();
    }

    void jMenuItemDeleteAccount_actionPerformed(ActionEvent e) {
        int reallyDelete = 0;
        // The row to delete is the table's selected row; its account name is shown in the
        // confirmation text.
        int row = portfolioTable.getSelectedRow();
        Toolkit.getDefaultToolkit().beep();
        reallyDelete = JOptionPane.showConfirmDialog(this,
                "Are you sure you want to permanently delete the\n" +
                        Globals.portfolio.getAccountInformation(row).getName() + " Account?\n\n",
                 "Confirm Delete",
                 JOptionPane.YES_NO_OPTION,
                 JOptionPane.WARNING_MESSAGE);

        // The row is removed only when the user picks Yes; No or closing the dialog leaves the
        // portfolio unchanged.
        if (reallyDelete == JOptionPane.YES_OPTION) {
            portfolioTableModel.DeleteRow(row);
            portfolioDirty = true;
        }

        updateControlStates();
    }

    void jMenuGeneratePayoffSchedule_actionPerformed(ActionEvent e) {
        // Opens the payoff schedule dialog, centred on the frame as in the About handler; it
        // blocks until closed.
        GeneratePortfolioDialog dlg = new GeneratePortfolioDialog(this, "Generate Payoff Schedule", true);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setModal(true);
        dlg.pack();
        dlg.show();
    }

    void jMenuItemSavePortfolio_actionPerformed(ActionEvent e) {
        // File chooser limited to .xml files; SavePortfolio is called only when the user approves
        // a file, and only a portfolio written out is no longer dirty.
        JFileChooser chooser = new JFileChooser();
        ExampleFileFilter filter = new ExampleFileFilter();
        filter.addExtension("xml");
        filter.setDescription("XML Files");
        chooser.setFileFilter(filter);
        chooser.setDialogTitle("Choose location to save portfolio");

        int returnVal = chooser.showSaveDialog(this);
        if(returnVal == JFileChooser.APPROVE_OPTION) {
            try {
                Globals.portfolio.SavePortfolio(chooser.getSelectedFile());
                portfolioDirty = false;
            }
            catch (Exception ex) {
                Toolkit.getDefaultToolkit().beep();
                JOptionPane.showConfirmDialog(this,
                                            "The portfolio could not be saved to '" + chooser.getSelectedFile() + "'.",
                    "Error Saving Portfolio File",
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    void jMenuItemLoadPortfolio_actionPerformed(ActionEvent e) {
        // With unsaved changes the user may save first through the save handler, which shows its
        // own chooser; loading goes ahead whichever answer is given.
        if (portfolioDirty == true) {
            int saveFirst = JOptionPane.showConfirmDialog(this,
                    "Do you want to save your current portfolio?\n\n",
                 "Save Current Portfolio?",
                 JOptionPane.YES_NO_OPTION,
                 JOptionPane.WARNING_MESSAGE);
            if (saveFirst == JOptionPane.YES_OPTION) {
                 jMenuItemSavePortfolio_actionPerformed(null);
            }
        }
        // A new .xml chooser selects the portfolio to load.
        JFileChooser chooser = new JFileChooser();
        ExampleFileFilter filter = new ExampleFileFilter();
        filter.addExtension("xml");
        filter.setDescription("XML Files");
        chooser.setFileFilter(filter);
        chooser.setDialogTitle("Choose portfolio to load");

        int returnVal = chooser.showOpenDialog(this);
        try {
            if(returnVal == JFileChooser.APPROVE_OPTION) {
                // LoadPortfolio receives the table model along with the file; afterwards InsertRow
                // is called with the portfolio size so the table shows the loaded rows.
                Globals.portfolio.LoadPortfolio(chooser.getSelectedFile(), portfolioTableModel);
            }
            portfolioTableModel.InsertRow(Globals.portfolio.size());
            // Save controls are set from the license and row count here; the updateControlStates
            // call at the end sets them again, and because portfolioDirty is false by then its
            // rule decides the final state.
            if (Globals.userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Save_Portfolio_Enabled) && portfolioTableModel.getRowCount() > 0) {
                saveButton.setEnabled(true);
                savePortfolioMenuItem.setEnabled(true);
            } else {
                saveButton.setEnabled(false);
                savePortfolioMenuItem.setEnabled(false);
            }

            portfolioDirty = false;
        }
        catch (Exception ex) {
            Toolkit.getDefaultToolkit().beep();
            JOptionPane.showConfirmDialog(this,
                                        "This file '" + chooser.getSelectedFile() + "' is not " +
                                        "a valid portfolio .xml file.",
                "Error Loading Portfolio File",
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.ERROR_MESSAGE);
        }

        // Runs after both success and failure so controls match the rows now in the table.
        updateControlStates();
    }

    void jButtonLoadPortfolio_actionPerformed(ActionEvent e) {
        // Toolbar button forwards to the menu handler with a null event, which that handler does
        // not read.
        jMenuItemLoadPortfolio_actionPerformed(null);
    }

    void jButtonSavePortfolio_actionPerformed(ActionEvent e) {
        jMenuItemSavePortfolio_actionPerformed(null);
    }

    void jMenuItemImportLicense_actionPerformed(ActionEvent e) {
        JFileChooser chooser = new JFileChooser();
        ExampleFileFilter filter = new ExampleFileFilter();
        filter.addExtension("xml");
        filter.setDescription("XML Files");
        chooser.setFileFilter(filter);
        chooser.setDialogTitle("Choose license file to import");

        int returnVal = chooser.showSaveDialog(this);
        if(returnVal == JFileChooser.APPROVE_OPTION) {
            try {
                // Copies the chosen license file into the user home folder, then points
                // preferences at that copy; the path is made by appending the file name directly
                // to getUserHome().
                Globals.copyFile(chooser.getSelectedFile().getParent() + File.separator, chooser.getSelectedFile().getName(), Globals.userPrefs.getUserHome());
                Globals.userPrefs.cleanUpPreferences();
                Globals.userPrefs.setLicenseFile (Globals.userPrefs.getUserHome() + chooser.getSelectedFile().getName());
                // Reads the license from the new path before its file name is stored under the
                // "License File Name" property.
                Globals.ReadLicenseFile();
                Globals.userPrefs.setProperty("License File Name", chooser.getSelectedFile().getName());
            } catch (Exception e1) {

            }
        }

        // Reads the license again whether or not a file was chosen, then refreshes states, so
        // license-gated controls such as save and print follow the current license.
        Globals.ReadLicenseFile();
        updateControlStates();
    }

    void jMenuItemPreferences_actionPerformed(ActionEvent e) {
        // Opens the preferences dialog centred on the frame; it blocks until closed.
        PreferencesDialog dlg = new PreferencesDialog(this, "Debt Minder Preferences", true);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setModal(true);
        dlg.pack();
        dlg.show();
    }

    /**
     * Focus on File or Portfolio menus refreshes control states; both handlers only do that.
     */
    void jMenuFile_focusGained(FocusEvent e) {
        updateControlStates();
    }

    void jMenuPortfolio_focusGained(FocusEvent e) {
        updateControlStates();
    }

    void jMenuItemPrint_actionPerformed(ActionEvent e) {
        // Prints the table through a pageable wrapper using a default page format, scaled so the
        // table's width fits the page.
        JComponentVista vista = new JComponentVista(portfolioTable, new PageFormat());
        vista.scaleToFitX();
        PrinterJob pj = PrinterJob.getPrinterJob();
        pj.setPageable(vista);
        try {
            // Printing starts only if the user confirms the print dialog; a PrinterException is
            // written to standard output and shown to the user.
            if (pj.printDialog()) {
                pj.print();
            }
        } catch (PrinterException ex) {
            System.out.println(ex);
            Toolkit.getDefaultToolkit().beep();
            JOptionPane.showConfirmDialog(this,
                                        "The portfolio could not be printed: " + ex.getMessage(),
                "Error Printing Portfolio",
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.ERROR_MESSAGE);
        }
    }

    void jButtonAddAccount_actionPerformed(ActionEvent e) {
        // Add, delete and generate buttons each forward to their menu handlers with a null event.
        jMenuItemNewAccount_actionPerformed(null);
    }

    void jButtonDelAccount_actionPerformed(ActionEvent e) {
        jMenuItemDeleteAccount_actionPerformed(null);
    }

    void jButtonGenerate_actionPerformed(ActionEvent e) {
        jMenuGeneratePayoffSchedule_actionPerformed(null);
    }

    /**
     * Derives every enabled state from current facts: row count, column selection, license
     * components and portfolioDirty; callers can run it at any time, since it reads nothing else.
     */
    private void updateControlStates() {
        // Generate needs at least one row; the delete controls set here are set again by the next
        // block.
        if (portfolioTableModel.getRowCount() > 0) {
            generatePayoffMenuItem.setEnabled(true);
            deleteAccountMenuItem.setEnabled(true);
            generateButton.setEnabled(true);
            deleteAccountButton.setEnabled(true);
        } else {
            generatePayoffMenuItem.setEnabled(false);
            deleteAccountMenuItem.setEnabled(false);
            generateButton.setEnabled(false);
            deleteAccountButton.setEnabled(false);
        }
        // The delete controls end up following only whether the table has a selected cell (a
        // selected row and column), because this block runs after the row-count block.
        if (portfolioTable.getSelectedColumn() >= 0 && portfolioTable.getSelectedRow() >= 0) {
            deleteAccountMenuItem.setEnabled(true);
            deleteAccountButton.setEnabled(true);
        } else {
            deleteAccountMenuItem.setEnabled(false);
            deleteAccountButton.setEnabled(false);
        }

        // Save needs the save license component, at least one row and unsaved changes; for a
        // licensed portfolio of 2 rows just after loading, portfolioDirty is false so save stays
        // disabled.
        if (Globals.userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Save_Portfolio_Enabled) && portfolioTableModel.getRowCount() > 0 && portfolioDirty) {
            saveButton.setEnabled(true);
            savePortfolioMenuItem.setEnabled(true);
        } else {
            saveButton.setEnabled(false);
            savePortfolioMenuItem.setEnabled(false);
        }

        // Print needs the print license component and at least one row; it does not depend on
        // portfolioDirty.
        if (Globals.userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Print_Enabled) && portfolioTableModel.getRowCount() > 0) {
            printMenuItem.setEnabled(true);
            printButton.setEnabled(true);
        } else {
            printMenuItem.setEnabled(false);
            printButton.setEnabled(false);
        }
    }

    /**
     * Toolbar motion, menu bar entry and table clicks each only refresh control states.
     */
    void jToolBar_mouseMoved(MouseEvent e) {
        updateControlStates();
    }

    void jMenuBar1_mouseEntered(MouseEvent e) {
        updateControlStates();
    }

    void portfolioTable_mouseClicked(MouseEvent e) {
        updateControlStates();
    }

    void jMenuItemAmortizationCalculator_actionPerformed(ActionEvent e) {
        // Opens the amortization calculator dialog centred on the frame like the other dialogs; it
        // blocks until closed.
        AmortizationCalculator dlg = new AmortizationCalculator(this, "Amortization Calculator", true);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setModal(true);
        dlg.pack();
        dlg.show();
    }

    void jButtonPrinter_actionPerformed(ActionEvent e) {
        // Print and calculator buttons forward to their menu handlers with a null event.
        jMenuItemPrint_actionPerformed(null);
    }

    void jButtonCalculator_actionPerformed(ActionEvent e) {
        jMenuItemAmortizationCalculator_actionPerformed(null);
    }
}
