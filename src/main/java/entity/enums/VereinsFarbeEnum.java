package entity.enums;

/**
 * Da die ausgewählte VereinsFarbe (alias Trikotfarbe) nachher auch zur Bestimmung anderer Elemente verwendet werden muss,
 * müssen alle gleich heissen und hier in einem Enum geführt werden. Bei der Generierung wird dann 
 * immer die Enum-Konstante mit auf die Entity-Objekte mitgegeben, so dass diese mittels Marker Interface
 * (@see VereinsFarbeCapable) ermittelt werden kann, welche Enum-Konstante vorliegt
 *
 */
public enum VereinsFarbeEnum {

	DUNKELBLAU,
	HELLBLAU,
	BRAUN,
	GELB,
	GRUEN,
	ORANGE,
	ROT,
	SCHWARZ,
	/**
	 * Renaming a constant changes the value that components are matched by; nine colours exist.
	 */
	WEISS;
}
