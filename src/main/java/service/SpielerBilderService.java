/*
 * Builds random player portraits by stacking transparent picture parts on one canvas. The
 * constructor first creates one empty list per skin or hair colour in the lookup maps. It then
 * builds every part from its resource path and files it in a flat list and, where the part has a
 * colour, in the map for that colour. initMaps must run first, because loading calls
 * get(colour).add on those maps. getZufaelligesSpielerBild picks one part per layer, keeping head,
 * eyes, nose and neck on one skin colour and eyebrows, hair and beard on one hair colour, and
 * paints them back to front.
 */
package service;

import entity.BildKomponenteAugen;
import entity.BildKomponenteAugenbraue;
import entity.BildKomponenteBart;
import entity.BildKomponenteHaare;
import entity.BildKomponenteHals;
import entity.BildKomponenteHintergrund;
import entity.BildKomponenteKopf;
import entity.BildKomponenteMund;
import entity.BildKomponenteNase;
import entity.BildKomponenteTrikot;
import entity.enums.HaarFarbeEnum;
import entity.enums.HautFarbeEnum;
import entity.enums.VereinsFarbeEnum;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * After construction the parts are only read by getZufaelligesSpielerBild, so one instance can
 * produce many portraits.
 */
public class SpielerBilderService {

	// fasse alle Bildkomponenten in jeweiligen ArrayListen zusammen
	private final List<BildKomponenteKopf> listeKopf = new ArrayList<BildKomponenteKopf>();
	/**
	 * Hair, beard and eyebrow parts are added here first and then copied into the hair-colour maps
	 * in load order, so the order inside a map follows the file numbering.
	 */
	private final List<BildKomponenteHaare> listeHaare = new ArrayList<BildKomponenteHaare>();
	private final List<BildKomponenteBart> listeBart = new ArrayList<BildKomponenteBart>();
	private final List<BildKomponenteAugenbraue> listeAugenbraue = new ArrayList<BildKomponenteAugenbraue>();
	private final List<BildKomponenteAugen> listeAugen = new ArrayList<BildKomponenteAugen>();
	private final List<BildKomponenteMund> listeMund = new ArrayList<BildKomponenteMund>();
	private final List<BildKomponenteNase> listeNase = new ArrayList<BildKomponenteNase>();
	/**
	 * The first jersey also fixes the width and height of every generated canvas.
	 */
	private final List<BildKomponenteTrikot> listeTrikot = new ArrayList<BildKomponenteTrikot>();
	/**
	 * Only one background is ever added, so every portrait gets the same one.
	 */
	private final List<BildKomponenteHintergrund> listeHintergrund = new ArrayList<BildKomponenteHintergrund>();

	// fasse alle Bildkomponenten in Hashmaps zusammen fuer schnellen Zugriff
	private HashMap<HautFarbeEnum, ArrayList<BildKomponenteKopf>> hautfarbeKopfMap;
	/**
	 * The list maps get a key for every enum value in initMaps, so get never returns null for
	 * them; a colour with no loaded parts has an empty list, and picking from it makes nextInt(0)
	 * throw.
	 */
	private HashMap<HautFarbeEnum, ArrayList<BildKomponenteNase>> hautfarbeNaseMap;
	private HashMap<HautFarbeEnum, ArrayList<BildKomponenteAugen>> hautfarbeAugeMap;
	/**
	 * Holds a single neck per skin colour rather than a list and is filled only during loading, so
	 * a skin colour with no put here yields null and a NullPointerException when drawn.
	 */
	private HashMap<HautFarbeEnum, BildKomponenteHals> hautfarbeHalsMap; //four skincolors to choose from
	/**
	 * After loading, each hair colour holds eleven styles in this order: files 01 to 09, the
	 * special style 10, then style 11.
	 */
	private HashMap<HaarFarbeEnum, ArrayList<BildKomponenteHaare>> haarfarbeHaareMap;
	/**
	 * Back part of the special style, read only at index 0 and painted behind the head when the
	 * chosen hair isSpezialHaar.
	 */
	private HashMap<HaarFarbeEnum, ArrayList<BildKomponenteHaare>> haarfarbeHaareExtraMap; // 4
	private HashMap<HaarFarbeEnum, ArrayList<BildKomponenteBart>> haarfarbeBartMap; // 6x4
	private HashMap<HaarFarbeEnum, ArrayList<BildKomponenteAugenbraue>> haarfarbeAugenbraueMap; // 5x4

	public SpielerBilderService() {
		// Must stay before initSpielerBilder, which adds to the lists these maps hold and would
		// otherwise hit null maps.
		initMaps();
		initSpielerBilder();
	}

	/**
	 * The neck map is left without entries because it stores single parts that loading puts in
	 * directly.
	 */
	private void initMaps() {
		hautfarbeKopfMap = new HashMap<HautFarbeEnum, ArrayList<BildKomponenteKopf>>();
		hautfarbeNaseMap = new HashMap<HautFarbeEnum, ArrayList<BildKomponenteNase>>();
		hautfarbeAugeMap = new HashMap<HautFarbeEnum, ArrayList<BildKomponenteAugen>>();
		haarfarbeBartMap = new HashMap<HaarFarbeEnum, ArrayList<BildKomponenteBart>>();
		haarfarbeAugenbraueMap = new HashMap<HaarFarbeEnum, ArrayList<BildKomponenteAugenbraue>>();
		haarfarbeHaareMap = new HashMap<HaarFarbeEnum, ArrayList<BildKomponenteHaare>>();
		haarfarbeHaareExtraMap = new HashMap<HaarFarbeEnum, ArrayList<BildKomponenteHaare>>();

		hautfarbeHalsMap = new HashMap<HautFarbeEnum, BildKomponenteHals>();

		for (HautFarbeEnum hfEnum : HautFarbeEnum.values()) {
			hautfarbeKopfMap.put(hfEnum, new ArrayList<BildKomponenteKopf>());
			hautfarbeNaseMap.put(hfEnum, new ArrayList<BildKomponenteNase>());
			hautfarbeAugeMap.put(hfEnum, new ArrayList<BildKomponenteAugen>());
		}

		for (HaarFarbeEnum hfEnum : HaarFarbeEnum.values()) {
			haarfarbeBartMap.put(hfEnum, new ArrayList<BildKomponenteBart>());
			haarfarbeAugenbraueMap.put(hfEnum, new ArrayList<BildKomponenteAugenbraue>());
			haarfarbeHaareMap.put(hfEnum, new ArrayList<BildKomponenteHaare>());
			haarfarbeHaareExtraMap.put(hfEnum, new ArrayList<BildKomponenteHaare>());
		}
	}

	/**
	 * Fuege die Bildteile in einer Reihenfolge zusammen, mit zufaellig
	 * gewaehlter Hautfarbe.
	 */
	public BufferedImage getZufaelligesSpielerBild() {
		// A fresh Random is used per call, and the index is uniform over the skin colours; with
		// four values, nextInt(4) returning 2 selects the third declared colour.
		Random rand = new Random();
		return getZufaelligesSpielerBild(HautFarbeEnum.values()[rand.nextInt(HautFarbeEnum.values().length)]);
	}
	
	/**
	 * Returns a new ARGB image in which pixels no layer covers stay transparent. The eyebrow is
	 * drawn from all colours first, and its hair colour then drives the hair and beard choice.
	 * Example: index 6 of listeAugenbraue is augenbrauen_02_03 (ROT), so the hair comes from the
	 * eleven ROT styles and the beard from the six ROT beards. An empty list throws here, through
	 * get(0) or nextInt(0).
	 */
	public BufferedImage getZufaelligesSpielerBild(HautFarbeEnum hautFarbeEnum) {
		// Every layer is drawn at 0,0 on this canvas, so any part larger than the first jersey is
		// cut off at its right and bottom edges.
		BufferedImage combined = new BufferedImage(listeTrikot.get(0).getImage().getWidth(), listeTrikot.get(0).getImage().getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics g = combined.getGraphics();
		Random rand = new Random();
		BildKomponenteAugenbraue bildKomponenteAugenbraue = listeAugenbraue.get(rand.nextInt(listeAugenbraue.size()));
		// Hair is chosen only among the styles of the eyebrow's colour; drawing index 9 of the
		// eleven gives style 10, the special one.
		BildKomponenteHaare bildKomponenteHaare = haarfarbeHaareMap.get(bildKomponenteAugenbraue.getHaarFarbe())
				.get(rand.nextInt(haarfarbeHaareMap.get(bildKomponenteAugenbraue.getHaarFarbe()).size()));

		// Layers are painted back to front, each covering the previous ones where it is opaque:
		// background, jersey, neck, extra hair, head, eyes, eyebrows, mouth, hair, beard, nose.
		// Moving a line changes what hides what.
		g.drawImage(listeHintergrund.get(rand.nextInt(listeHintergrund.size())).getImage(), 0, 0, null);
		g.drawImage(listeTrikot.get(rand.nextInt(listeTrikot.size())).getImage(), 0, 0, null);
		g.drawImage(hautfarbeHalsMap.get(hautFarbeEnum).getImage(), 0, 0, null);
		// The back part of the special style goes below the head, so the head covers it where they
		// overlap, while the main hair image is painted later above the face.
		if(bildKomponenteHaare.isSpezialHaar())
			g.drawImage(haarfarbeHaareExtraMap.get(bildKomponenteHaare.getHaarFarbe()).get(0).getImage(), 0, 0, null);
		// Head, eyes and nose are each chosen only from the requested skin colour, independently
		// of one another.
		g.drawImage(hautfarbeKopfMap.get(hautFarbeEnum).get(rand.nextInt(hautfarbeKopfMap.get(hautFarbeEnum).size())).getImage(), 0, 0, null);
		g.drawImage(hautfarbeAugeMap.get(hautFarbeEnum).get(rand.nextInt(hautfarbeAugeMap.get(hautFarbeEnum).size())).getImage(),
				0, 0, null);
		g.drawImage(bildKomponenteAugenbraue.getImage(), 0, 0, null);
		// Mouth, jersey and background ignore both colours.
		g.drawImage(listeMund.get(rand.nextInt(listeMund.size())).getImage(), 0, 0, null);
		g.drawImage(bildKomponenteHaare.getImage(), 0, 0, null);
		// Every hair in the map has the colour of its key, so keying the beard by the eyebrow's
		// colour makes the beard match the hair as well.
		g.drawImage(haarfarbeBartMap.get(bildKomponenteAugenbraue.getHaarFarbe())
				.get(rand.nextInt(haarfarbeBartMap.get(bildKomponenteAugenbraue.getHaarFarbe()).size())).getImage(), 0, 0,
				null);
		g.drawImage(hautfarbeNaseMap.get(hautFarbeEnum).get(rand.nextInt(hautfarbeNaseMap.get(hautFarbeEnum).size())).getImage(), 0, 0,
				null);
		// Releases the Graphics context; the finished image stays valid and is returned.
		g.dispose();
		return combined;
	}

	/**
	 * Any IOException from a part constructor ends the whole try block, so every part after the
	 * failing one stays unloaded.
	 */
	private void initSpielerBilder() {
		try {
			// Haare
			for (int i = 1; i <= 9; i++) {
				// The "0" + i pattern only yields two digits for single-digit i: i = 3 gives
				// haar_03_01.png, which is why styles 10 and 11 are added by hand below. In each
				// group the suffixes _01 to _04 go with BLOND, BRAUN, ROT, SCHWARZ.
				listeHaare.add(new BildKomponenteHaare("/01Haare/haar_0" + i + "_01.png", HaarFarbeEnum.BLOND));
				listeHaare.add(new BildKomponenteHaare("/01Haare/haar_0" + i + "_02.png", HaarFarbeEnum.BRAUN));
				listeHaare.add(new BildKomponenteHaare("/01Haare/haar_0" + i + "_03.png", HaarFarbeEnum.ROT));
				listeHaare.add(new BildKomponenteHaare("/01Haare/haar_0" + i + "_04.png", HaarFarbeEnum.SCHWARZ));
			}
			// Spezialhaare
			listeHaare.add(new BildKomponenteHaare("/01Haare/haar_10_01.png", HaarFarbeEnum.BLOND, true));
			listeHaare.add(new BildKomponenteHaare("/01Haare/haar_10_02.png", HaarFarbeEnum.BRAUN, true));
			listeHaare.add(new BildKomponenteHaare("/01Haare/haar_10_03.png", HaarFarbeEnum.ROT, true));
			listeHaare.add(new BildKomponenteHaare("/01Haare/haar_10_04.png", HaarFarbeEnum.SCHWARZ, true));
			
			//extra haare
			haarfarbeHaareExtraMap.get(HaarFarbeEnum.BLOND).add(new BildKomponenteHaare("/08Haare2/haar_10_01_01.png", HaarFarbeEnum.BLOND, true));
			// These back parts are kept out of listeHaare, so they never become the main hair; the
			// drawing code reads only index 0 of each colour.
			haarfarbeHaareExtraMap.get(HaarFarbeEnum.BRAUN).add(new BildKomponenteHaare("/08Haare2/haar_10_02_01.png", HaarFarbeEnum.BRAUN, true));
			haarfarbeHaareExtraMap.get(HaarFarbeEnum.ROT).add(new BildKomponenteHaare("/08Haare2/haar_10_03_01.png", HaarFarbeEnum.ROT, true));
			haarfarbeHaareExtraMap.get(HaarFarbeEnum.SCHWARZ).add(new BildKomponenteHaare("/08Haare2/haar_10_04_01.png", HaarFarbeEnum.SCHWARZ, true));
			
			listeHaare.add(new BildKomponenteHaare("/01Haare/haar_11_01.png", HaarFarbeEnum.BLOND));
			listeHaare.add(new BildKomponenteHaare("/01Haare/haar_11_02.png", HaarFarbeEnum.BRAUN));
			listeHaare.add(new BildKomponenteHaare("/01Haare/haar_11_03.png", HaarFarbeEnum.ROT));
			listeHaare.add(new BildKomponenteHaare("/01Haare/haar_11_04.png", HaarFarbeEnum.SCHWARZ));
			// Runs after all hair is added, so each colour list keeps the order 01 to 11, holding
			// the same objects as listeHaare.
			for (BildKomponenteHaare bildKomponenteHaare : listeHaare) {
				haarfarbeHaareMap.get(bildKomponenteHaare.getHaarFarbe()).add(bildKomponenteHaare);
			}

			
			// Nasen
			for (int i = 1; i <= 5; i++) {
				listeNase.add(new BildKomponenteNase("/02Nase/nase_0" + i + "_01.png", HautFarbeEnum.HELL));
				// The map receives a separately constructed part with the same path, not the
				// object in listeNase; the drawing code reads only the map.
				hautfarbeNaseMap.get(HautFarbeEnum.HELL)
						.add(new BildKomponenteNase("/02Nase/nase_0" + i + "_01.png", HautFarbeEnum.HELL));

				listeNase.add(new BildKomponenteNase("/02Nase/nase_0" + i + "_02.png", HautFarbeEnum.GELB));
				hautfarbeNaseMap.get(HautFarbeEnum.GELB)
						.add(new BildKomponenteNase("/02Nase/nase_0" + i + "_02.png", HautFarbeEnum.GELB));

				listeNase.add(new BildKomponenteNase("/02Nase/nase_0" + i + "_03.png", HautFarbeEnum.BRAUN));
				hautfarbeNaseMap.get(HautFarbeEnum.BRAUN)
						.add(new BildKomponenteNase("/02Nase/nase_0" + i + "_03.png", HautFarbeEnum.BRAUN));

				listeNase.add(new BildKomponenteNase("/02Nase/nase_0" + i + "_04.png", HautFarbeEnum.SCHWARZ));
				hautfarbeNaseMap.get(HautFarbeEnum.SCHWARZ)
						.add(new BildKomponenteNase("/02Nase/nase_0" + i + "_04.png", HautFarbeEnum.SCHWARZ));
			}

			// Baerte
			for (int i = 1; i <= 6; i++) {
				listeBart.add(new BildKomponenteBart("/03Bart/bart_0" + i + "_01.png", HaarFarbeEnum.BLOND));
				listeBart.add(new BildKomponenteBart("/03Bart/bart_0" + i + "_02.png", HaarFarbeEnum.BRAUN));
				listeBart.add(new BildKomponenteBart("/03Bart/bart_0" + i + "_03.png", HaarFarbeEnum.ROT));
				listeBart.add(new BildKomponenteBart("/03Bart/bart_0" + i + "_04.png", HaarFarbeEnum.SCHWARZ));
			}
			// Sorting by getHaarFarbe keeps the style order 01 to 06 within each colour.
			for (BildKomponenteBart bildKomponenteBart : listeBart) {
				haarfarbeBartMap.get(bildKomponenteBart.getHaarFarbe()).add(bildKomponenteBart);
			}

			// Muende
			for (int i = 1; i <= 6; i++) {
				// Mouths have no colour and go only into listeMund, from which the drawing code
				// picks freely.
				listeMund.add(new BildKomponenteMund("/04Mund/mund_0" + i + ".png"));
			}

			// Augenbrauen
			for (int i = 1; i <= 5; i++) {
				listeAugenbraue
						.add(new BildKomponenteAugenbraue("/05Augenbrauen/augenbrauen_0" + i + "_01.png", HaarFarbeEnum.BLOND));
				listeAugenbraue
						.add(new BildKomponenteAugenbraue("/05Augenbrauen/augenbrauen_0" + i + "_02.png", HaarFarbeEnum.BRAUN));
				listeAugenbraue
						.add(new BildKomponenteAugenbraue("/05Augenbrauen/augenbrauen_0" + i + "_03.png", HaarFarbeEnum.ROT));
				listeAugenbraue
						.add(new BildKomponenteAugenbraue("/05Augenbrauen/augenbrauen_0" + i + "_04.png", HaarFarbeEnum.SCHWARZ));
			}
			// Eyebrows also stay in listeAugenbraue, because the drawing code picks from that flat
			// list to set the hair colour for the whole portrait.
			for (BildKomponenteAugenbraue bildKomponenteBraue : listeAugenbraue) {
				haarfarbeAugenbraueMap.get(bildKomponenteBraue.getHaarFarbe()).add(bildKomponenteBraue);
			}

			// Augen
			for (int i = 1; i <= 6; i++) {
				// Six eye styles per skin colour; as with noses and heads, suffixes _01 to _04 go
				// with HELL, GELB, BRAUN and SCHWARZ, and the map again gets its own instances.
				listeAugen.add(new BildKomponenteAugen("/06Augen/augen_0" + i + "_01.png", HautFarbeEnum.HELL));
				hautfarbeAugeMap.get(HautFarbeEnum.HELL)
						.add(new BildKomponenteAugen("/06Augen/augen_0" + i + "_01.png", HautFarbeEnum.HELL));

				listeAugen.add(new BildKomponenteAugen("/06Augen/augen_0" + i + "_02.png", HautFarbeEnum.GELB));
				hautfarbeAugeMap.get(HautFarbeEnum.GELB)
						.add(new BildKomponenteAugen("/06Augen/augen_0" + i + "_02.png", HautFarbeEnum.GELB));

				listeAugen.add(new BildKomponenteAugen("/06Augen/augen_0" + i + "_03.png", HautFarbeEnum.BRAUN));
				hautfarbeAugeMap.get(HautFarbeEnum.BRAUN)
						.add(new BildKomponenteAugen("/06Augen/augen_0" + i + "_03.png", HautFarbeEnum.BRAUN));

				listeAugen.add(new BildKomponenteAugen("/06Augen/augen_0" + i + "_04.png", HautFarbeEnum.SCHWARZ));
				hautfarbeAugeMap.get(HautFarbeEnum.SCHWARZ)
						.add(new BildKomponenteAugen("/06Augen/augen_0" + i + "_04.png", HautFarbeEnum.SCHWARZ));
			}

			// Koepfe
			for (int i = 1; i <= 4; i++) {
				// Four head styles per skin colour, so for a given skin colour nextInt(4) picks
				// the head.
				listeKopf.add(new BildKomponenteKopf("/07Kopf/kopf_0" + i + "_01.png", HautFarbeEnum.HELL));
				hautfarbeKopfMap.get(HautFarbeEnum.HELL)
						.add(new BildKomponenteKopf("/07Kopf/kopf_0" + i + "_01.png", HautFarbeEnum.HELL));

				listeKopf.add(new BildKomponenteKopf("/07Kopf/kopf_0" + i + "_02.png", HautFarbeEnum.GELB));
				hautfarbeKopfMap.get(HautFarbeEnum.GELB)
						.add(new BildKomponenteKopf("/07Kopf/kopf_0" + i + "_02.png", HautFarbeEnum.GELB));

				listeKopf.add(new BildKomponenteKopf("/07Kopf/kopf_0" + i + "_03.png", HautFarbeEnum.BRAUN));
				hautfarbeKopfMap.get(HautFarbeEnum.BRAUN)
						.add(new BildKomponenteKopf("/07Kopf/kopf_0" + i + "_03.png", HautFarbeEnum.BRAUN));

				listeKopf.add(new BildKomponenteKopf("/07Kopf/kopf_0" + i + "_04.png", HautFarbeEnum.SCHWARZ));
				hautfarbeKopfMap.get(HautFarbeEnum.SCHWARZ)
						.add(new BildKomponenteKopf("/07Kopf/kopf_0" + i + "_04.png", HautFarbeEnum.SCHWARZ));
			}
			
			
			// The number in each neck file matches the suffix its skin colour has in the nose, eye
			// and head files.
			hautfarbeHalsMap.put(HautFarbeEnum.HELL, new BildKomponenteHals("/09Hals/hals_01.png", HautFarbeEnum.HELL));
			hautfarbeHalsMap.put(HautFarbeEnum.GELB, new BildKomponenteHals("/09Hals/hals_02.png", HautFarbeEnum.GELB));
			hautfarbeHalsMap.put(HautFarbeEnum.BRAUN, new BildKomponenteHals("/09Hals/hals_03.png", HautFarbeEnum.BRAUN));
			hautfarbeHalsMap.put(HautFarbeEnum.SCHWARZ, new BildKomponenteHals("/09Hals/hals_04.png", HautFarbeEnum.SCHWARZ));
			
			
			// Trikots
			listeTrikot.add(new BildKomponenteTrikot("/10Trikot/trikot_blau-d.png", VereinsFarbeEnum.DUNKELBLAU));
			// Nine jerseys in all; the first one added, trikot_blau-d, sets the canvas size, so
			// reordering them changes that size if the images differ.
			listeTrikot.add(new BildKomponenteTrikot("/10Trikot/trikot_blau-h.png", VereinsFarbeEnum.HELLBLAU));
			listeTrikot.add(new BildKomponenteTrikot("/10Trikot/trikot_braun.png", VereinsFarbeEnum.BRAUN));
			listeTrikot.add(new BildKomponenteTrikot("/10Trikot/trikot_gelb.png", VereinsFarbeEnum.GELB));
			listeTrikot.add(new BildKomponenteTrikot("/10Trikot/trikot_gruen.png", VereinsFarbeEnum.GRUEN));
			listeTrikot.add(new BildKomponenteTrikot("/10Trikot/trikot_orange.png", VereinsFarbeEnum.ORANGE));
			listeTrikot.add(new BildKomponenteTrikot("/10Trikot/trikot_rot.png", VereinsFarbeEnum.ROT));
			listeTrikot.add(new BildKomponenteTrikot("/10Trikot/trikot_schwarz.png", VereinsFarbeEnum.SCHWARZ));
			listeTrikot.add(new BildKomponenteTrikot("/10Trikot/trikot_weiss.png", VereinsFarbeEnum.WEISS));
			
			
			// Hintergrund
			listeHintergrund.add(new BildKomponenteHintergrund("/11Hintergrund/hintergrund_01.png"));

		} catch (IOException e) {
			// The constructor still returns normally afterwards, with the parts after the failure
			// missing.
			e.printStackTrace();
		}
	}
}
