package entity.enums;

/**
 * Da die ausgewählte Hautfarbe nachher auch zur Bestimmung anderer Elemente verwendet werden muss,
 * müssen alle gleich heissen und hier in einem Enum geführt werden. Bei der Generierung wird dann 
 * immer die Enum-Konstante mit auf die Entity-Objekte mitgegeben, so dass diese mittels Marker Interface
 * (@see HautfarbeCapable) ermittelt werden kann, welche Enum-Konstante vorliegt
 *
 */
public enum HautFarbeEnum {

	HELL,
	GELB,
	BRAUN,
	/**
	 * Renaming a constant changes the value that components are matched by.
	 */
	SCHWARZ;
}
