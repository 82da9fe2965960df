/*
 * Head picture part that also stores the skin colour it was created with, readable through the
 * skin-colour interface for matching against other parts.
 */
package entity;

import entity.enums.HautFarbeEnum;

import java.io.IOException;

public class BildKomponenteKopf extends AbstractSpielerBildKomponente implements HautfarbeCapable {
    private final HautFarbeEnum hautFarbe;

    public BildKomponenteKopf(String pfadZurDatei, HautFarbeEnum hautFarbe) throws IOException {
        super(pfadZurDatei);
        this.hautFarbe = hautFarbe;
    }

    @Override
    public HautFarbeEnum getHautFarbe() {
        return hautFarbe;
    }
}
