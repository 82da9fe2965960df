package entity.enums;

/**
 * Da die ausgewählte Haarfarbe nachher auch zur Bestimmung anderer Elemente verwendet werden muss,
 * müssen alle gleich heissen und hier in einem Enum geführt werden. Bei der Generierung wird dann 
 * immer die Enum-Konstante mit auf die Entity-Objekte mitgegeben, so dass diese mittels Marker Interface
 * (@see HaarFarbeCapable) ermittelt werden kann, welche Enum-Konstante vorliegt
 *
 */
public enum HaarFarbeEnum {

	BLOND,
	BRAUN,
	ROT,
	SCHWARZ,
	/**
	 * EGAL is a member like the colours, so code switching over this enum must handle it.
	 */
	EGAL;
}
