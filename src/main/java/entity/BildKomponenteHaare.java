/*
 * Hair picture part that stores its hair colour, readable through the hair-colour interface, plus
 * a flag that sets special hair apart from ordinary hair.
 */
package entity;

import entity.enums.HaarFarbeEnum;

import java.io.IOException;

public class BildKomponenteHaare extends AbstractSpielerBildKomponente implements HaarFarbeCapable {
    private final HaarFarbeEnum haarFarbe;
    private final boolean isSpezialHaar;

    /**
     * Ordinary hair delegates to the full constructor with the special flag set to false.
     */
    public BildKomponenteHaare(String pfadZurDatei, HaarFarbeEnum haarFarbe) throws IOException {
        this(pfadZurDatei, haarFarbe, false);
    }

    public BildKomponenteHaare(String pfadZurDatei, HaarFarbeEnum haarFarbe, boolean isSpezialHaar) throws IOException {
        super(pfadZurDatei);
        this.haarFarbe = haarFarbe;
        this.isSpezialHaar = isSpezialHaar;
    }

    @Override
    public HaarFarbeEnum getHaarFarbe() {
        return haarFarbe;
    }

    /**
     * This is true only when the three-argument constructor was given true.
     */
    public boolean isSpezialHaar() {
        return isSpezialHaar;
    }

}
