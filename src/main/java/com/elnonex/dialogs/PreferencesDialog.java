/*
 * Shows a dialog that reports the license file and which licensed features are on, and lets the
 * user edit two settings: the maximum number of payoff schedule months and the Canadian
 * amortization switch. jbInit reads every shown value once, at construction, from
 * Globals.userPrefs and Globals.maximumNumberOfGenerateMonths, so the dialog does not refresh if
 * they change while it is open. Only the OK handler writes anything back: it updates the global
 * month limit and stores both settings through setPref. Cancel closes the dialog and changes
 * nothing.
 */
package com.elnonex.dialogs;

import com.elnonex.Globals;
import com.elnonex.customfields.WholeNumberField;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PreferencesDialog extends JDialog
{
	private JPanel panel1 = new JPanel();
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabelLicenseFile = new JLabel();
	private JButton jButtonOkay = new JButton();
	private JButton jButtonCancel = new JButton();
	private JLabel jLabel2 = new JLabel();
	private JLabel jLabel3 = new JLabel();
	private JLabel jLabel4 = new JLabel();
	private JLabel jLabel5 = new JLabel();
	private JLabel jLabel6 = new JLabel();
	private JLabel jLabel7 = new JLabel();
	private JLabel jLabelSavePortfolioEnabled = new JLabel();
	private JLabel jLabelPrintEnabled = new JLabel();
	private JLabel jLabelMoreThanFourAccountsEnabled = new JLabel();
	private JLabel jLabelGenerateMoreThanSixMonthsEnabled = new JLabel();
	private JLabel jLabelExportScheduleEnabled = new JLabel();
	/**
	 * Its text is parsed as a Long by the OK handler.
	 */
	private WholeNumberField jTextFieldMaxNumMonths = new WholeNumberField();
	/**
	 * Its state is read from and written to the "CanadianAmortization" preference.
	 */
	private JCheckBox jCheckBoxCanadianAmortization = new JCheckBox();

	public PreferencesDialog(Frame frame, String title, boolean modal)
	{
		// If jbInit throws, the trace is printed and pack is skipped, so the caller gets a partly
		// built dialog rather than an exception.
		super(frame, title, modal);
		try
		{
			jbInit();
			pack();
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public PreferencesDialog()
	{
		// No owner frame, empty title, non-modal.
		this(null, "", false);
	}

	private void jbInit() throws Exception
	{
		// jCheckBoxCanadianAmortization
		if ("ENABLED".equalsIgnoreCase(Globals.userPrefs.getProperty("CanadianAmortization")))
		{
			// The box is ticked only when the stored value equals ENABLED ignoring case. A missing
			// key gives null, which equalsIgnoreCase treats as no match, so the box starts
			// unticked. Example: "enabled" ticks it; "DISABLED" or no value leaves it clear.
			jCheckBoxCanadianAmortization.setSelected(true);
		} else
		{
			jCheckBoxCanadianAmortization.setSelected(false);
		}

		panel1.setLayout(gridBagLayout1);
		jLabel1.setText("License File :");
		// The fallback is chosen by containsKey, not by a null check; with no such key the label
		// reads Not Licensed.
		if (Globals.userPrefs.containsKey("License File Name"))
		{
			jLabelLicenseFile.setText(Globals.userPrefs.getProperty("License File Name"));
		} else
		{
			jLabelLicenseFile.setText("Not Licensed");
		}

		// Fixing the minimum, preferred and maximum sizes keeps OK and Cancel at 100 by 27
		// whatever their text or the grid's spare space.
		jButtonOkay.setMaximumSize(new Dimension(100, 27));
		jButtonOkay.setMinimumSize(new Dimension(100, 27));
		jButtonOkay.setPreferredSize(new Dimension(100, 27));
		jButtonOkay.setText("OK");
		jButtonOkay.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonOkay_actionPerformed(e);
			}
		});
		jButtonCancel.setMaximumSize(new Dimension(100, 27));
		jButtonCancel.setMinimumSize(new Dimension(100, 27));
		jButtonCancel.setPreferredSize(new Dimension(100, 27));
		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonCancel_actionPerformed(e);
			}
		});
		jLabel2.setText("Save Portfolio Enabled :");
		jLabel3.setText("Print Enabled :");
		jLabel4.setText("More Than Four Accounts Enabled :");
		jLabel5.setText("Generate More Than Six Months Enabled :");
		jLabel6.setText("Export Payoff Schedule :");
		jLabel7.setText("Max. # Payoff Schedule Months :");
		// Each feature row shows Yes! or No. from isComponentEnabled with its Globals license
		// constant; these labels are display only and OK never writes them back.
		if (Globals.userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Save_Portfolio_Enabled))
		{
			jLabelSavePortfolioEnabled.setText("Yes!");
		} else
		{
			jLabelSavePortfolioEnabled.setText("No.");
		}
		if (Globals.userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Print_Enabled))
		{
			jLabelPrintEnabled.setText("Yes!");
		} else
		{
			jLabelPrintEnabled.setText("No.");
		}
		if (Globals.userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_More_Than_Four_Accounts_Enabled))
		{
			jLabelMoreThanFourAccountsEnabled.setText("Yes!");
		} else
		{
			jLabelMoreThanFourAccountsEnabled.setText("No.");
		}
		if (Globals.userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Generate_More_Than_Six_Months_Enabled))
		{
			jLabelGenerateMoreThanSixMonthsEnabled.setText("Yes!");
		} else
		{
			jLabelGenerateMoreThanSixMonthsEnabled.setText("No.");
		}
		if (Globals.userPrefs.isComponentEnabled(Globals.LICENSE_COMPONENT_Export_Schedule_Enabled))
		{
			jLabelExportScheduleEnabled.setText("Yes!");
		} else
		{
			jLabelExportScheduleEnabled.setText("No.");
		}
		// Concatenation with an empty string turns the current global limit into text, e.g. a
		// limit of 24 shows as 24.
		jTextFieldMaxNumMonths.setText("" + Globals.maximumNumberOfGenerateMonths);
		jCheckBoxCanadianAmortization.setText("Use Canadian Amortization (Calculator Only)");

		// Captions sit in column 0 spanning two columns, values in column 2, settings in rows 0 to
		// 6, the check box in row 7 and the buttons in row 8.
		this.getContentPane().add(panel1);
		panel1.add(jLabel1, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(12, 12, 2, 12), 0, 0));
		panel1.add(jLabel2, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(2, 12, 2, 12), 0, 0));
		panel1.add(jLabel3, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(2, 12, 2, 12), 0, 0));
		panel1.add(jLabel4, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(2, 12, 2, 12), 0, 0));
		panel1.add(jLabel5, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 12, 2, 12), 0, 0));
		panel1.add(jLabel6, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 12, 2, 12), 0, 0));
		panel1.add(jLabel7, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 12, 2, 12), 0, 0));
		// The license label spans rows 0 and 1 (gridheight 2). weightx 100 here, on the
		// save-portfolio value and on the months field gives column 2 the extra width when the
		// dialog widens.
		panel1.add(jLabelLicenseFile, new GridBagConstraints(2, 0, 1, 2, 100.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(12, 2, 12, 2), 0, 0));
		panel1.add(jLabelSavePortfolioEnabled, new GridBagConstraints(2, 1, 1, 1, 100.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		panel1.add(jLabelPrintEnabled, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		panel1.add(jLabelMoreThanFourAccountsEnabled, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		panel1.add(jLabelGenerateMoreThanSixMonthsEnabled, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));
		panel1.add(jLabelExportScheduleEnabled, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));
		panel1.add(jTextFieldMaxNumMonths, new GridBagConstraints(2, 6, 1, 1, 100.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
		// OK is anchored southeast in column 2 and Cancel southwest in column 0, so they sit at
		// opposite corners of row 8.
		panel1.add(jButtonOkay, new GridBagConstraints(2, 8, 3, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(0, 12, 12, 12), 0, 0));
		panel1.add(jButtonCancel, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(0, 12, 12, 12), 0, 0));
		panel1.add(jCheckBoxCanadianAmortization, new GridBagConstraints(0, 7, 2, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(12, 12, 12, 12), 0, 0));
	}

	void jButtonCancel_actionPerformed(ActionEvent e)
	{
		// Nothing is stored, and jbInit only read the preferences, so closing here leaves all
		// settings as they were.
		this.dispose();
	}

	void jButtonOkay_actionPerformed(ActionEvent e)
	{
		// Empty or non-numeric text makes new Long throw NumberFormatException, which leaves the
		// handler before anything is stored or disposed, so the dialog stays open. Example: text
		// 36 sets the global limit to 36 and stores "36".
		Globals.maximumNumberOfGenerateMonths = new Long(jTextFieldMaxNumMonths.getText());
		// The preference is written from the global just set, so both hold the same number.
		Globals.userPrefs.setPref(Globals.MAX_NUM_GEN_MONTHS_STR, "" + Globals.maximumNumberOfGenerateMonths);

		// Writes ENABLED or DISABLED, the values jbInit compares against the next time the dialog
		// is built.
		if (jCheckBoxCanadianAmortization.isSelected())
		{
			Globals.userPrefs.setPref("CanadianAmortization", "ENABLED");
		} else
		{
			Globals.userPrefs.setPref("CanadianAmortization", "DISABLED");
		}

		// Disposed only after both settings are written.
		this.dispose();
	}
}
