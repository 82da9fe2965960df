package gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import service.SpielerBilderService;

public class MainWindow extends JFrame {

	private JPanel contentPane;

	/**
	 * Create the frame.
	 */
	public MainWindow(SpielerBilderService sbService) {
		setTitle("SpielerBildDemo");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 230, 360);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(new BorderLayout(0, 0));
		// The picture is composed once per panel, so a repaint draws the same picture again.
		final BufferedImage spielerBild = sbService.getZufaelligesSpielerBild();
		JPanel panel = new JPanel() {
			@Override
			public void paintComponent(Graphics g) {
				super.paintComponent(g);
				// Drawn at the origin in natural size; an image larger than the panel is clipped.
				g.drawImage(spielerBild, 0, 0, null);
			}
		};
		FlowLayout flowLayout = (FlowLayout) panel.getLayout();
		flowLayout.setAlignOnBaseline(true);
		contentPane.add(panel, BorderLayout.CENTER);

		JButton btnNewButton = new JButton("neu generieren");
		contentPane.add(btnNewButton, BorderLayout.SOUTH);
		btnNewButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The old panel is hidden and removed; the new one replaces it in the CENTER slot of
				// BorderLayout.
				Component aktuellesPanel = ((BorderLayout) contentPane.getLayout()).getLayoutComponent(BorderLayout.CENTER);
				aktuellesPanel.setVisible(false);
				contentPane.remove(aktuellesPanel);

				// neues Panel mit frisch generiertem Bild in die Mitte setzen
				final BufferedImage neuesBild = sbService.getZufaelligesSpielerBild();
				contentPane.add(new JPanel() {
					@Override
					public void paintComponent(Graphics g) {
						super.paintComponent(g);
						g.drawImage(neuesBild, 0, 0, null);
					}
				}, BorderLayout.CENTER);
				// Revalidate lays the new panel out, repaint lets it draw its picture.
				contentPane.revalidate();
				contentPane.repaint();
			}
		});

	}

}
