/*
 * Shirt picture part that stores the club colour it was created with; the club-colour interface
 * exposes it so parts in the same colour can be found.
 */
package entity;

import entity.enums.VereinsFarbeEnum;

import java.io.IOException;

public class BildKomponenteTrikot extends AbstractSpielerBildKomponente implements VereinsFarbeCapable {
    private final VereinsFarbeEnum trikotFarbe;

    public BildKomponenteTrikot(String pfadZurDatei, VereinsFarbeEnum trikotFarbe) throws IOException {
        super(pfadZurDatei);
        this.trikotFarbe = trikotFarbe;
    }

    @Override
    public VereinsFarbeEnum getVereinsFarbe() {
        return trikotFarbe;
    }
}
