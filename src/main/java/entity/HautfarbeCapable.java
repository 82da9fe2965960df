/*
 * Lets a picture part report the skin colour it was created with.
 */
package entity;

import entity.enums.HautFarbeEnum;

/**
 * Marker Interface
 */
public interface HautfarbeCapable {

	HautFarbeEnum getHautFarbe();

}
