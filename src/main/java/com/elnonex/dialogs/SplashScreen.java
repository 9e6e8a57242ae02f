/*
 * Shows a fixed-size, non-resizable dialog holding one bevelled label with the title.gif image,
 * loaded relative to the com.elnonex.app.ElnoNexFrame class.
 */
package com.elnonex.dialogs;

import com.elnonex.app.ElnoNexFrame;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SplashScreen extends JDialog
{
	private JPanel panel1 = new JPanel();
	/**
	 * getResource resolves the relative name title.gif in ElnoNexFrame's package. Must stay
	 * declared before jLabel1, which uses it.
	 */
	private ImageIcon title = new ImageIcon(ElnoNexFrame.class.getResource("title.gif"));
	private JLabel jLabel1 = new JLabel(title);
	private GridBagLayout gridBagLayout1 = new GridBagLayout();

	public SplashScreen(Frame frame, String title, boolean modal)
	{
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


	public SplashScreen()
	{
		this(null, "", false);
	}


	private void jbInit() throws Exception
	{
		panel1.setLayout(gridBagLayout1);
		jLabel1.setBorder(BorderFactory.createRaisedBevelBorder());
		jLabel1.setIconTextGap(0);
		jLabel1.setText("  ");
		this.setResizable(false);
		panel1.setMaximumSize(new Dimension(480, 284));
		panel1.setMinimumSize(new Dimension(480, 284));
		panel1.setPreferredSize(new Dimension(480, 284));
		this.getContentPane().add(panel1);
		panel1.add(jLabel1,
				new GridBagConstraints(0, 0, 1, 1, 100.0, 100.0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(2, 2, 2, 2), 359, 283));
	}
}
