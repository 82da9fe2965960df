/*
 * Lets a picture part report the hair colour it was created with.
 */
package entity;

import entity.enums.HaarFarbeEnum;

/**
 * Marker Interface
 */
public interface HaarFarbeCapable {

	HaarFarbeEnum getHaarFarbe();
}
