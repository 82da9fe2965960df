/*
 * Lets a picture part report the club colour it was created with.
 */
package entity;

import entity.enums.VereinsFarbeEnum;

/**
 * Marker Interface
 */
public interface VereinsFarbeCapable {

	VereinsFarbeEnum getVereinsFarbe();
}
