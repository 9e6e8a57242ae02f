/*
 * Starts the program: shows the splash screen while the main window is built, then centres and
 * shows the main window.
 */
package com.elnonex.app;

import com.elnonex.dialogs.SplashScreen;

import java.awt.Dimension;
import java.awt.Toolkit;

public class ElnoNexApp
{
	public static void main(String[] args)
	{
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		SplashScreen splash = new SplashScreen();
		splash.setLocation((screenSize.width - splash.getWidth()) / 2, (screenSize.height - splash.getHeight()) / 2);
		splash.setVisible(true);

		ElnoNexFrame frame = new ElnoNexFrame();
		frame.validate();
		Dimension frameSize = frame.getSize();
		frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
		frame.setVisible(true);
		splash.dispose();
	}
}
