/*
 * Drives the Swing window end to end, with every Swing access run through EventQueue.invokeAndWait
 * so that each assertion sees a finished state. The first test starts the program, finds its
 * window by title, checks the size and the south button, then clicks twice and expects a new
 * center panel each time. The second test wraps the service to count image requests and checks
 * that repainting alone draws no new image.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import gui.MainWindow;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.Test;

import service.SpielerBilderService;

/**
 * Startet das Programm wie ein Benutzer (braucht ein Display, z.B. xvfb-run) und klickt "neu generieren".
 */
public class SpielerBilderTest {

	/**
	 * Set inside event-thread lambdas and read in finally, which a local variable could not be.
	 */
	private JFrame frame;

	@Test
	public void fensterZeigtBildUndNeuGenerierenErsetztEs() throws Exception {
		SpielerBilder.main(new String[0]);
		EventQueue.invokeAndWait(() -> {
			for (Frame f : Frame.getFrames()) {
				// The title and visibility filter ignore any other frames open in the same JVM.
				if ("SpielerBildDemo".equals(f.getTitle()) && f.isVisible()) {
					frame = (JFrame) f;
				}
			}
		});
		try {
			assertEquals(230, frame.getWidth());
			assertEquals(360, frame.getHeight());
			BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
			JButton button = (JButton) layout.getLayoutComponent(BorderLayout.SOUTH);
			assertEquals("neu generieren", button.getText());
			Component alt = pruefeBildInDerMitte(layout);
			for (int klick = 0; klick < 2; klick++) {
				EventQueue.invokeAndWait(button::doClick);
				Component neu = pruefeBildInDerMitte(layout);
				assertNotSame(alt, neu);
				assertFalse(alt.isVisible());
				// Two means the south button plus exactly one center panel; a hidden old panel
				// left in place would make three.
				assertEquals(2, frame.getContentPane().getComponentCount());
				alt = neu;
			}
		} finally {
			frame.dispose();
		}
	}

	/** Neu malen zeigt dasselbe Bild auf geloeschtem Hintergrund; nur der Knopf holt ein neues Bild. */
	@Test
	public void neuMalenBehaeltDasBild() throws Exception {
		// A one-element array lets the anonymous subclass count calls, since it cannot change a
		// local int.
		int[] aufrufe = new int[1];
		SpielerBilderService service = new SpielerBilderService() {
			@Override
			public BufferedImage getZufaelligesSpielerBild() {
				aufrufe[0]++;
				return super.getZufaelligesSpielerBild();
			}
		};
		EventQueue.invokeAndWait(() -> {
			frame = new MainWindow(service);
			frame.setVisible(true);
		});
		try {
			BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
			for (int bilder = 1; bilder <= 2; bilder++) {
				EventQueue.invokeAndWait(() -> {
					JPanel mitte = (JPanel) layout.getLayoutComponent(BorderLayout.CENTER);
					BufferedImage bild = new BufferedImage(mitte.getWidth(), mitte.getHeight(), BufferedImage.TYPE_INT_ARGB);
					for (int mal = 0; mal < 2; mal++) {
						Graphics g = bild.getGraphics();
						g.setColor(Color.RED);
						// Red is filled before each paint, so a bottom-right pixel equal to the
						// background proves paint cleared the area itself.
						g.fillRect(0, 0, bild.getWidth(), bild.getHeight());
						mitte.paint(g);
					}
					assertEquals(mitte.getBackground().getRGB(), bild.getRGB(bild.getWidth() - 1, bild.getHeight() - 1));
				});
				// Loop 1 expects 1 call from construction, and loop 2 expects 2 after one click,
				// so the two paints added none.
				assertEquals(bilder, aufrufe[0]);
				EventQueue.invokeAndWait(((JButton) layout.getLayoutComponent(BorderLayout.SOUTH))::doClick);
			}
		} finally {
			frame.dispose();
		}
	}

	/** Das Panel in der Mitte ist sichtbar und malt ein Bild mit dem weissen Hintergrund. */
	private Component pruefeBildInDerMitte(BorderLayout layout) throws Exception {
		// Array holder lets the lambda hand the panel back out.
		Component[] mitte = new Component[1];
		BufferedImage bild = new BufferedImage(200, 280, BufferedImage.TYPE_INT_ARGB);
		EventQueue.invokeAndWait(() -> {
			mitte[0] = layout.getLayoutComponent(BorderLayout.CENTER);
			((JPanel) mitte[0]).paint(bild.getGraphics());
		});
		assertTrue(mitte[0].isVisible());
		assertTrue(mitte[0].getWidth() >= 200 && mitte[0].getHeight() >= 280);
		// A white top-left pixel shows the panel's background was painted.
		assertEquals(0xFFFFFFFF, bild.getRGB(0, 0));
		return mitte[0];
	}
}
