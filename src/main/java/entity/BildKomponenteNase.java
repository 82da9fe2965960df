package entity;

import entity.enums.HautFarbeEnum;

import java.io.IOException;

/**
 * Carries the skin colour; the getter returns the field hautFarbeEnum.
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
