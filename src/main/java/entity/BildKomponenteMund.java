/*
 * Mouth picture part: only an image, with no colour attached.
 */
package entity;

import java.io.IOException;

public class BildKomponenteMund extends AbstractSpielerBildKomponente {
    public BildKomponenteMund(String pfadZurDatei) throws IOException {
        super(pfadZurDatei);
    }
}
