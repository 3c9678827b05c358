/*
 * Checks the computer opponent. One test plays a solo turn through the real window and waits for
 * the computer's answer. The others call AI directly on small boards built with SpelBordTest.bord.
 * Each test that opens a window relies on the @After method to stop the music and dispose of every
 * frame before the next test.
 */
package TalreTo;

import static TalreTo.SpelBordTest.bord;
import static TalreTo.Venster.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class AITest {

	@After
	public void sluiten() throws Exception {
		sluit();
	}

	//Alleen de stukken van de computer
	static String negatief(int[][] bord){
		// Each negative cell is kept and every other cell is written as 0. Two snapshots are
		// therefore equal exactly when the computer's pieces have not changed.
		StringBuilder stukken = new StringBuilder();
		for(int rij = 0; rij < 8; rij++){
			for(int kolom = 0; kolom < 10; kolom++){
				stukken.append(Math.min(bord[rij][kolom], 0)).append(' ');
			}
		}
		return stukken.toString();
	}

	@Test
	public void soloDeComputerZetEnSchietNaDeSpeler() throws Exception {
		new TalreTo_2();
		klik(paneel(MenuPaneel.class), 0);
		SpelPaneel spel = paneel(SpelPaneel.class);
		int[][] bord = (int[][]) veld(spel, "spelMatrix");
		int[] cel = SpelTest.eersteCel(bord, 4);
		klikCel(spel, cel[0], cel[1]);
		// Takes the lowest-numbered enabled direction button, skipping button 5, which is not a
		// direction.
		int richting = 1;
		while(richting == 5 || !knop(spel, richting).isEnabled()){
			richting++;
		}
		klik(spel, richting);
		String voor = negatief(bord);

		klik(spel, 12);
		// The computer's turn replaces spelMatrix with a new array, so the wait compares
		// references with the array captured before the shot.
		wacht(() -> veld(spel, "spelMatrix") != bord && knop(spel, 12).isEnabled(), "de zet en het schot van de computer");
		assertFalse(voor.equals(negatief((int[][]) veld(spel, "spelMatrix"))));
		assertEquals(List.of(640, 1020), ((List<?>) veld(spel, "straal")).subList(0, 2));
	}

	@Test
	public void deComputerZietEenTrefferOpRijNul(){
		// The expected result differs in one place: the -8 piece moves one column left, from row 7
		// column 6 to column 5, and every other cell stays.
		int[][] na = new AI().AIX(bord(0, 0, 3, 0, 5, 1, 6, 9, -1, 7, 6, -8, 7, 9, -3), false, 3);
		assertArrayEquals(bord(0, 0, 3, 0, 5, 1, 6, 9, -1, 7, 5, -8, 7, 9, -3), na);
	}

	@Test
	public void deEersteSpelerZietEenTrefferOpRijZeven(){
		// The expected result differs in one place: the 10 piece moves one column right, from row
		// 0 column 3 to column 4.
		int[][] na = new AI().AIX(bord(0, 0, 3, 0, 3, 10, 1, 0, 1, 7, 4, -1, 7, 9, -3), true, 3);
		assertArrayEquals(bord(0, 0, 3, 0, 4, 10, 1, 0, 1, 7, 4, -1, 7, 9, -3), na);
	}

	@Test
	public void zettenBlijvenOpHetBordLatenDeLaserStaanEnDraaienGeenKoning(){
		int[][] bord = bord(0, 0, 3, 0, 1, 13, 1, 0, 1, 1, 1, 5, 4, 5, -1, 6, 8, -5, 6, 9, -12, 7, 9, -2);
		AI ai = new AI();
		List<String> zetten = new ArrayList<String>();
		for(boolean speler : new boolean[]{true, false}){
			for(AIMove zet : ai.Movelijst(bord, speler)){
				int[][] na = ai.DoMove(bord, zet, !speler);
				assertTrue(na[0][0] == 2 || na[0][0] == 3);
				assertTrue(na[7][9] == -2 || na[7][9] == -3);
				// getXcoord serves as the row and getYcoord as the column. A move counter above 8
				// on a king (value 1 or -1) must never be offered.
				assertFalse(Math.abs(bord[zet.getXcoord()][zet.getYcoord()]) == 1 && zet.getMoveteller() > 8);
				zetten.add(zet.getXcoord() + "," + zet.getYcoord() + "," + zet.getMoveteller());
			}
		}
		//Een tweezijdige spiegel wisselt wel met een schild
		assertTrue(zetten.contains("0,1,5") && zetten.contains("6,9,7"));
	}
}
