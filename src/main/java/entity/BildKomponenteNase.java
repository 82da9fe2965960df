package entity;

import entity.enums.HautFarbeEnum;

import java.io.IOException;

/**
 * Carries the skin colour so the nose can match head and eyes.
 */
public class BildKomponenteNase extends AbstractSpielerBildKomponente implements HautfarbeCapable {
    private final HautFarbeEnum hautFarbeEnum;

    public BildKomponenteNase(String pfadZurDatei, HautFarbeEnum hautFarbeEnum) throws IOException {
        super(pfadZurDatei);
        this.hautFarbeEnum = hautFarbeEnum;
    }

    @Override
    public HautFarbeEnum getHautFarbe() {
        return hautFarbeEnum;
    }
}
