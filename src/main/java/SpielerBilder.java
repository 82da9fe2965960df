/*
 * Starts the program by building one picture service and then creating and showing the main window
 * with it.
 */
import gui.MainWindow;

import java.awt.EventQueue;

import service.SpielerBilderService;

public class SpielerBilder {

	public static void main(String[] args) {
		SpielerBilderService spielerBilderService = new SpielerBilderService();

		// The window is created on the Swing event thread, as Swing requires.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					MainWindow frame = new MainWindow(spielerBilderService);
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}
