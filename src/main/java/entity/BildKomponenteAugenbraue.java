/*
 * Eyebrow picture part that also stores the hair colour it was created with, readable through the
 * hair-colour interface for matching against other parts.
 */
package entity;

import entity.enums.HaarFarbeEnum;

import java.io.IOException;

public class BildKomponenteAugenbraue extends AbstractSpielerBildKomponente implements HaarFarbeCapable {
    private final HaarFarbeEnum haarFarbe;

    public BildKomponenteAugenbraue(String pfadZurDatei, HaarFarbeEnum haarFarbe) throws IOException {
        super(pfadZurDatei);
        this.haarFarbe = haarFarbe;
    }

    @Override
    public HaarFarbeEnum getHaarFarbe() {
        return haarFarbe;
    }
}
