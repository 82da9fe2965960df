package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import entity.enums.HautFarbeEnum;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Die mitgelieferten Bilder sind leer. Der Test legt daher unter jeden Pfad, den der Service laedt, eine
 * eigene Ebene in die Test-Klassen (die auf dem Klassenpfad vor den Programm-Klassen stehen): Ebene Nummer
 * n der Zeichenreihenfolge faerbt die Pixel n bis 10 der ersten Zeile in einer Farbe, die nur diese Datei
 * hat. Im fertigen Bild steht dann an Pixel n die Datei der Ebene n.
 */
public class SpielerBilderServiceTest {

	/**
	 * The index in this list is the drawing position: 11Hintergrund is drawn first and 02Nase
	 * last. 01Haare is drawn before 03Bart, so the list is not in name order.
	 */
	private static final List<String> REIHENFOLGE = Arrays.asList("11Hintergrund", "10Trikot", "09Hals", "08Haare2",
			"07Kopf", "06Augen", "05Augenbrauen", "04Mund", "01Haare", "03Bart", "02Nase");
	private static final Map<Integer, String> DATEI_ZUR_FARBE = new HashMap<Integer, String>();
	private static final List<Path> GESCHRIEBEN = new ArrayList<Path>();
	private static SpielerBilderService service;

	@BeforeClass
	public static void schreibeEbenenUndLadeService() throws Exception {
		// The service's class folder holds the shipped images; each layer goes into the test
		// folder under the same relative path.
		Path bilder = Paths.get(SpielerBilderService.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		Path testKlassen = Paths.get(SpielerBilderServiceTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Path> pngs;
		try (Stream<Path> dateien = Files.walk(bilder)) {
			pngs = dateien.filter(p -> p.toString().endsWith(".png")).collect(Collectors.toList());
		}
		for (Path png : pngs) {
			// Backslashes become slashes so that, on Windows too, the first path part matches a
			// directory name from REIHENFOLGE.
			String datei = bilder.relativize(png).toString().replace('\\', '/');
			// Every .png must lie under a directory named in REIHENFOLGE; an index of -1 would
			// make setRGB fail at x = -1.
			int ebene = REIHENFOLGE.indexOf(datei.substring(0, datei.indexOf('/')));
			// Colours 0xFF000001, 0xFF000002 and so on, one per file. They are opaque, so PNG
			// keeps the exact value, and never 0, so an empty pixel maps to no file.
			int farbe = 0xFF000000 | (DATEI_ZUR_FARBE.size() + 1);
			// Trikots sind groesser: ihre Groesse bestimmt die des ganzen Bildes
			BufferedImage bild = ebene == 1 ? new BufferedImage(12, 2, BufferedImage.TYPE_INT_ARGB)
					: new BufferedImage(11, 1, BufferedImage.TYPE_INT_ARGB);
			// For example, Kopf at index 4 colours pixels 4 to 10, and Augen at index 5 then
			// covers 5 to 10, so Kopf stays visible only at pixel 4.
			for (int x = ebene; x < REIHENFOLGE.size(); x++) {
				bild.setRGB(x, 0, farbe);
			}
			DATEI_ZUR_FARBE.put(farbe, datei);
			Path ziel = testKlassen.resolve(datei);
			Files.createDirectories(ziel.getParent());
			ImageIO.write(bild, "png", ziel.toFile());
			GESCHRIEBEN.add(ziel);
		}
		service = new SpielerBilderService();
	}

	@AfterClass
	public static void loescheEbenen() throws Exception {
		for (Path ziel : GESCHRIEBEN) {
			// Removing the layers lets later runs load the shipped images again; the created
			// folders stay.
			Files.delete(ziel);
		}
	}

	@Test
	public void serviceLaedtAlleBilderUndZiehtJedes() {
		Set<String> gezogen = new HashSet<String>();
		for (HautFarbeEnum hautFarbe : HautFarbeEnum.values()) {
			// 800 random draws per skin colour are expected to reach every file.
			for (int i = 0; i < 800; i++) {
				gezogen.addAll(ebenen(service.getZufaelligesSpielerBild(hautFarbe)));
			}
		}
		assertEquals(172, DATEI_ZUR_FARBE.size());
		assertEquals(new HashSet<String>(DATEI_ZUR_FARBE.values()), gezogen);
	}

	@Test
	public void bildFuerEineHautfarbeHaeltDieRegeln() {
		for (HautFarbeEnum hautFarbe : HautFarbeEnum.values()) {
			Set<Boolean> spezialHaar = new HashSet<Boolean>();
			for (int i = 0; i < 300; i++) {
				spezialHaar.add(pruefeBild(service.getZufaelligesSpielerBild(hautFarbe), hautFarbe));
			}
			// 300 draws per skin colour must include images both with and without special hair.
			assertEquals("mit und ohne Spezialhaar gezogen", 2, spezialHaar.size());
		}
	}

	@Test
	public void zufaelligeHautfarbeErreichtJedeHautfarbe() {
		Set<HautFarbeEnum> hautFarben = EnumSet.noneOf(HautFarbeEnum.class);
		for (int i = 0; i < 300; i++) {
			BufferedImage bild = service.getZufaelligesSpielerBild();
			// The skin number of the Kopf file at pixel 4, 01 for the first constant, minus one
			// gives the ordinal.
			HautFarbeEnum hautFarbe = HautFarbeEnum.values()[Integer.parseInt(farbe(ebenen(bild).get(4))) - 1];
			pruefeBild(bild, hautFarbe);
			hautFarben.add(hautFarbe);
		}
		assertEquals(EnumSet.allOf(HautFarbeEnum.class), hautFarben);
	}

	/** Die Datei, die an Pixel n der ersten Zeile zu sehen ist, fuer n = 0 bis 10. */
	private static List<String> ebenen(BufferedImage bild) {
		List<String> ebenen = new ArrayList<String>();
		for (int x = 0; x < REIHENFOLGE.size(); x++) {
			ebenen.add(DATEI_ZUR_FARBE.get(bild.getRGB(x, 0)));
		}
		return ebenen;
	}

	/** Die Farbnummer am Ende des Dateinamens, z.B. "03" in "07Kopf/kopf_02_03.png". */
	private static String farbe(String datei) {
		// This takes the two characters before ".png", so the number must have exactly two digits.
		return datei.substring(datei.length() - 6, datei.length() - 4);
	}

	/** Prueft Groesse, Reihenfolge und Farben eines Bildes; gibt zurueck, ob es Spezialhaar traegt. */
	private static boolean pruefeBild(BufferedImage bild, HautFarbeEnum hautFarbe) {
		assertEquals(12, bild.getWidth());
		assertEquals(2, bild.getHeight());
		List<String> ebenen = ebenen(bild);
		for (int x = 0; x < ebenen.size(); x++) {
			// Pixel 3 is skipped because without Haare2 the Hals file still shows there.
			if (x != 3) {
				assertTrue(ebenen.toString(), ebenen.get(x).startsWith(REIHENFOLGE.get(x) + "/"));
			}
		}
		// One plus the ordinal, after a leading zero, gives the two-digit number only for the
		// first nine constants. Pixels 2, 4, 5 and 10 are Hals, Kopf, Augen and Nase.
		String haut = "0" + (hautFarbe.ordinal() + 1);
		for (int x : new int[] { 2, 4, 5, 10 }) {
			assertEquals(ebenen.toString(), haut, farbe(ebenen.get(x)));
		}
		String haarFarbe = farbe(ebenen.get(8));
		// Augenbrauen and Bart take the colour of 01Haare.
		assertEquals(ebenen.toString(), haarFarbe, farbe(ebenen.get(6)));
		assertEquals(ebenen.toString(), haarFarbe, farbe(ebenen.get(9)));
		// das hintere Haar nur beim Spezialhaar (Stil 10), zwischen Hals und Kopf
		boolean spezial = ebenen.get(8).startsWith("01Haare/haar_10_");
		assertEquals(ebenen.toString(), spezial ? "08Haare2/haar_10_" + haarFarbe + "_01.png" : ebenen.get(2), ebenen.get(3));
		return spezial;
	}
}
