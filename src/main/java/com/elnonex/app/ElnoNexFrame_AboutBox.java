/*
 * The Help > About dialog: the program's name, its version and an OK button that closes it.
 */
package com.elnonex.app;

import com.elnonex.Globals;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The dialog is not packed here, so the caller has to pack or size it before showing it.
 */
public class ElnoNexFrame_AboutBox extends JDialog
{
	/**
	 * Two grid rows put the product name above the version. The empty border adds 10 pixels above
	 * and below and 30 at each side.
	 */
	private JPanel panelText = new JPanel(new GridLayout(2, 1));
	private JPanel panelButton = new JPanel();
	private JLabel jLabelProduct = new JLabel("Debt Minder", JLabel.CENTER);
	/**
	 * The label reads "Version " followed by Globals.version, which is the exact text AboutBoxTest
	 * looks for.
	 */
	private JLabel jLabelVersion = new JLabel("Version " + Globals.version, JLabel.CENTER);
	private JButton jButtonOK = new JButton("OK");

	public ElnoNexFrame_AboutBox(Frame parent)
	{
		// Passing false makes the dialog non-modal, so setVisible(true) returns at once and the
		// caller carries on.
		super(parent, "About", false);
		panelText.setBorder(BorderFactory.createEmptyBorder(10, 30, 10, 30));
		panelText.add(jLabelProduct);
		panelText.add(jLabelVersion);
		panelButton.add(jButtonOK);
		jButtonOK.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Disposing releases the dialog, so isDisplayable() turns false afterwards.
				dispose();
			}
		});
		this.getContentPane().add(panelText, BorderLayout.CENTER);
		this.getContentPane().add(panelButton, BorderLayout.SOUTH);
		this.setResizable(false);
	}
}
