/*
 * Background picture part: only an image, with no colour attached.
 */
package entity;

import java.io.IOException;

public class BildKomponenteHintergrund extends AbstractSpielerBildKomponente {
    public BildKomponenteHintergrund(String pfadZurDatei) throws IOException {
        super(pfadZurDatei);
    }
}
