/*
 * Tests SpelBord on boards of 8 rows by 10 columns built cell by cell. It covers how the laser
 * beam travels past shields and mirrors, how pieces move, swap and rotate, and that undo restores
 * both. It also checks that each bundled start board obeys the layout rules. Positive values are
 * the first player's pieces and negative values the second player's. The helpers bord and einde
 * are also used by AITest.
 */
package TalreTo;

import static TalreTo.WindRichting.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import org.junit.Test;

public class SpelBordTest {

	//Een leeg bord met de cellen gegeven als drietallen rij, kolom, waarde
	static int[][] bord(int... cellen){
		// Unlisted cells stay 0. For example, bord(3, 4, 6) puts 6 at row 3, column 4. The array
		// has a fixed size, so a row above 7 or a column above 9 throws.
		int[][] bord = new int[8][10];
		for(int i = 0; i < cellen.length; i += 3){
			bord[cellen[i]][cellen[i + 1]] = cellen[i + 2];
		}
		return bord;
	}

	//Laatste punt van de straal en de getroffen cel (0, 0 als niets geraakt wordt)
	static List<Integer> einde(int... cellen){
		int[][] bord = bord(cellen);
		// The beam is computed for the first player when the top-left corner holds a piece and for
		// the second player otherwise, so every call here places a laser in one corner only.
		List<Integer> straal = new SpelBord(bord).straalTekenen(bord, bord[0][0] != 0);
		return straal.subList(straal.size() - 4, straal.size());
	}

	@Test
	public void schildStoptDeStraalVanVoorEnSneuveltVanOpzij(){
		// Same square, two shield orientations: value 7 ends the beam with no hit cell, while
		// value 5 reports row 0 column 5 as hit.
		assertEquals(List.of(45, 637, 0, 0), einde(0, 0, 3, 0, 5, 7));
		assertEquals(List.of(45, 680, 0, 5), einde(0, 0, 3, 0, 5, 5));
	}

	@Test
	public void spiegelsDraaienDeStraalTotEenStukOfDeRand(){
		assertEquals(List.of(45, 680, 0, 5), einde(0, 0, 3, 0, 5, 8));
		assertEquals(List.of(385, 680, 4, 5), einde(0, 0, 2, 4, 0, 8, 4, 5, 1));
		assertEquals(List.of(682, 595, 0, 0), einde(7, 9, -3, 7, 4, -9));
		assertEquals(List.of(300, 510, 3, 3), einde(7, 9, -2, 3, 9, -10, 3, 3, 1));
		assertEquals(List.of(2, 680, 0, 0), einde(0, 0, 3, 0, 5, 11));
		assertEquals(List.of(385, 680, 4, 5), einde(0, 0, 3, 0, 5, 12, 4, 5, 1));
		assertEquals(List.of(300, 1062, 0, 0), einde(7, 9, -2, 3, 9, -13));
		assertEquals(List.of(215, 595, 2, 4), einde(7, 9, -3, 7, 4, -14, 2, 4, 1));
		assertEquals(List.of(385, 212, 0, 0), einde(0, 0, 2, 4, 0, 15));
	}

	@Test
	public void eenTweedeSchotOpHetzelfdeBordVolgtDezelfdeStraal(){
		int[][] bord = bord(0, 0, 3, 0, 5, 7);
		SpelBord spelbord = new SpelBord(bord);
		// The first result is copied so that the comparison does not depend on whether the second
		// call hands back the same list object.
		List<Integer> eerste = new ArrayList<Integer>(spelbord.straalBerekenen(bord, true));
		assertEquals(eerste, spelbord.straalBerekenen(bord, true));
	}

	@Test
	public void richtingVerschuiftEenStukOfWisseltMetEenBuur(){
		WindRichting[] richtingen = {NW, N, NO, W, null, O, ZW, Z, ZO};
		// k walks a 3x3 grid with row offset k / 3 - 1 and column offset k % 3 - 1. So k = 0 is
		// NW, moving the piece from (3, 4) to (2, 3), and k = 4, the centre, has no direction.
		for(int k = 0; k < 9; k++){
			if(k != 4){
				int[][] bord = bord(3, 4, 6);
				new SpelBord(bord).Richting(bord, 3, 4, richtingen[k]);
				assertArrayEquals(richtingen[k].name(), bord(3 + k / 3 - 1, 4 + k % 3 - 1, 6), bord);
			}
		}
		// Moving onto an occupied neighbour swaps the two pieces, here even pieces of opposite
		// sides.
		int[][] bord = bord(3, 4, 12, 3, 5, -5);
		new SpelBord(bord).Richting(bord, 3, 4, O);
		assertArrayEquals(bord(3, 4, -5, 3, 5, 12), bord);
	}

	static int draai(int stuk, boolean speler, WindRichting richting){
		int[][] bord = bord(3, 4, stuk);
		return new SpelBord(bord).Draaien(bord, 3, 4, speler, richting)[3][4];
	}

	@Test
	public void draaienBinnenDeGroepVoorBeideSpelers(){
		// Orientations cycle within a group of four, so 7 clockwise wraps to 4 and 8
		// counterclockwise wraps to 11. The corner values 2 and 3 simply toggle.
		assertEquals(5, draai(4, false, KlokMee));
		assertEquals(4, draai(7, false, KlokMee));
		assertEquals(11, draai(8, false, KlokTegen));
		assertEquals(3, draai(2, false, KlokTegen));
		assertEquals(2, draai(3, false, KlokMee));
		assertEquals(-5, draai(-4, true, KlokMee));
		assertEquals(-12, draai(-13, true, KlokTegen));
		assertEquals(-15, draai(-12, true, KlokTegen));
		assertEquals(-2, draai(-3, true, KlokMee));
	}

	@Test
	public void undoHersteltEenWisselEnEenDraaiing(){
		int[][] bord = bord(3, 4, 12, 3, 5, -5);
		SpelBord spelbord = new SpelBord(bord);
		// Richting and Draaien each return what undo needs to put the board back.
		spelbord.undo(spelbord.Richting(bord, 3, 4, O));
		assertArrayEquals(bord(3, 4, 12, 3, 5, -5), bord);
		spelbord.undo(spelbord.Draaien(bord, 3, 4, false, KlokMee));
		assertArrayEquals(bord(3, 4, 12, 3, 5, -5), bord);
	}

	@Test
	public void elkMeegeleverdBordVolgtDeRegels(){
		Set<String> borden = new HashSet<String>();
		for(int k = 1; k <= 3; k++){
			// Each file must hold exactly 80 integers, read row by row, with nothing after them.
			Scanner input = new Scanner(SpelPaneel.class.getResourceAsStream("matrix" + k + ".txt"));
			int[][] bord = new int[8][10];
			for(int rij = 0; rij < 8; rij++){
				for(int kolom = 0; kolom < 10; kolom++){
					bord[rij][kolom] = input.nextInt();
				}
			}
			assertFalse(input.hasNext());
			assertTrue(bord[0][0] == 2 || bord[0][0] == 3);

			//De tweede kant is de eerste een halve slag gedraaid
			int[] soorten = new int[8];
			for(int rij = 0; rij < 8; rij++){
				for(int kolom = 0; kolom < 10; kolom++){
					int v = bord[rij][kolom], w = bord[7 - rij][9 - kolom];
					if(v >= 0){
						// The opposite cell (7 - rij, 9 - kolom) must hold the negated value. For
						// values of 4 and up, the orientation also shifts by two within its group
						// of four, so 9 expects -11 and 5 expects -7.
						assertEquals("matrix" + k + " " + rij + "," + kolom, v <= 3 ? -v : -(v / 4 * 4 + (v % 4 + 2) % 4), w);
					}
					if(Math.abs(v) == 1 || Math.abs(v) >= 4){
						// Indexes 0 to 3 count the first player's kings, shields, one-sided and
						// two-sided mirrors by abs(v) / 4, and indexes 4 to 7 count the same for
						// the second player. The corner values 2 and 3 are left out.
						soorten[(v > 0 ? 0 : 4) + Math.abs(v) / 4]++;
					}
				}
			}
			//Een koning per kant, en van elke kant schilden, eenzijdige en tweezijdige spiegels
			assertEquals(1, soorten[0]);
			assertEquals(1, soorten[4]);
			for(int soort : new int[]{1, 2, 3, 5, 6, 7}){
				assertTrue("matrix" + k + " soort " + soort, soorten[soort] > 0);
			}
			for(boolean speler : new boolean[]{true, false}){
				List<Integer> straal = new SpelBord(bord).straalTekenen(bord, speler);
				// Neither player's opening shot may end on a king.
				assertNotEquals(1, Math.abs(bord[straal.get(straal.size() - 2)][straal.get(straal.size() - 1)]));
			}
			borden.add(Arrays.deepToString(bord));
		}
		// The three files must also all differ from one another.
		assertEquals(3, borden.size());
	}
}
