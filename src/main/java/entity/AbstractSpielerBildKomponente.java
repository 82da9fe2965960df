/*
 * Base for every picture part: loads one image from a classpath resource when constructed and
 * keeps it unchanged for drawing.
 */
package entity;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public abstract class AbstractSpielerBildKomponente {
	private final BufferedImage image;

	public AbstractSpielerBildKomponente(String pfadZurDatei) throws IOException {
		this.image = ImageIO.read(AbstractSpielerBildKomponente.class.getResource(pfadZurDatei));
	}

	public BufferedImage getImage() {
		return image;
	}
}
