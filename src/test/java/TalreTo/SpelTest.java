/*
 * Plays whole turns in the real game window through button clicks and mouse clicks on board cells.
 * It checks moves, undo, turn passing, the win screen, the instructions window and the end of a
 * shot's animation. Buttons are addressed by their index in the panel, as Venster.knop does: 1 to
 * 9 form the 3x3 direction grid, 5 in its centre undoes a move, and 12 fires. eersteCel is also
 * used by AITest.
 */
package TalreTo;

import static TalreTo.Venster.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Test;

public class SpelTest {

	@After
	public void sluiten() throws Exception {
		sluit();
	}

	@Test
	public void duoZetUndoSchietEnGeeftDeBeurtDoor() throws Exception {
		new TalreTo_2();
		klik(paneel(MenuPaneel.class), 1);
		SpelPaneel spel = paneel(SpelPaneel.class);
		int[][] bord = (int[][]) veld(spel, "spelMatrix");
		// This is the first cell in reading order with a value of 4 or more, so a first-player
		// piece that is neither king nor laser.
		int[] cel = eersteCel(bord, 4);
		int rij = cel[0], kolom = cel[1], stuk = bord[rij][kolom];

		//Alleen de lege buren en het draaien worden aangeboden
		klikCel(spel, rij, kolom);
		int richting = 0;
		for(int knop = 1; knop <= 9; knop++){
			// (knop - 1) / 3 - 1 gives the row offset and (knop - 1) % 3 - 1 the column offset, so
			// button 1 targets up-left, button 2 straight up and button 9 down-right.
			int naarRij = rij + (knop - 1) / 3 - 1, naarKolom = kolom + (knop - 1) % 3 - 1;
			boolean vrij = knop != 5 && naarRij >= 0 && naarRij < 8 && naarKolom >= 0 && naarKolom < 10 && bord[naarRij][naarKolom] == 0;
			assertEquals("knop " + knop, vrij, knop(spel, knop).isEnabled());
			if(vrij && richting == 0){
				richting = knop;
			}
		}
		assertTrue(knop(spel, 10).isEnabled() && knop(spel, 11).isEnabled());
		int naarRij = rij + (richting - 1) / 3 - 1, naarKolom = kolom + (richting - 1) % 3 - 1;

		klik(spel, richting);
		assertEquals(stuk, bord[naarRij][naarKolom]);
		assertEquals(0, bord[rij][kolom]);
		// Button 5 undoes the move just made, putting the piece back in its old cell.
		klik(spel, 5);
		assertEquals(stuk, bord[rij][kolom]);
		assertEquals(0, bord[naarRij][naarKolom]);
		// The move is made again because the undo reverted it; button 12 then fires the first
		// player's laser.
		klikCel(spel, rij, kolom);
		klik(spel, richting);
		klik(spel, 12);
		// The shot is animated on a timer, so the test polls until button 13 is enabled, which
		// marks the second player's turn.
		wacht(() -> knop(spel, 13).isEnabled(), "de beurt van de tweede speler");
		assertFalse(knop(spel, 12).isEnabled());

		//Nu kan alleen de tweede speler zijn stukken kiezen
		klikCel(spel, naarRij, naarKolom);
		// The first player's own moved piece no longer enables rotation (button 10), while a
		// second-player piece does.
		assertFalse(knop(spel, 10).isEnabled());
		cel = eersteCel(bord, -4);
		klikCel(spel, cel[0], cel[1]);
		assertTrue(knop(spel, 10).isEnabled());

		// Button 15 toggles the game music. Button 0 goes back to the menu, which paneel then
		// asserts.
		klik(spel, 15);
		assertFalse(speelt(spel.mp3));
		klik(spel, 15);
		assertTrue(speelt(spel.mp3));
		klik(spel, 0);
		paneel(MenuPaneel.class);
	}

	@Test
	public void geraakteKoningToontDeWinnaarMetRestartEnHome() throws Exception {
		new TalreTo_2();
		klik(paneel(MenuPaneel.class), 1);
		// With the second player's king (-1) in the beam, the win screen's speler field is true.
		schiet(paneel(SpelPaneel.class), -1);
		WinPaneel win = wachtOp(WinPaneel.class);
		assertEquals(true, veld(win, "speler"));

		// On the win screen, button 1 restarts the game in duo mode and button 0 later returns
		// home.
		klik(win, 1);
		SpelPaneel opnieuw = paneel(SpelPaneel.class);
		assertEquals(false, veld(opnieuw, "soloMode"));
		// This time the first player's own king (1) is hit, so speler is false.
		schiet(opnieuw, 1);
		win = wachtOp(WinPaneel.class);
		assertEquals(false, veld(win, "speler"));
		klik(win, 0);
		paneel(MenuPaneel.class);
	}

	@Test
	public void instructiesOpenenEenmaalEnBladerenDoorVijfPaginas() throws Exception {
		new TalreTo_2();
		klik(paneel(MenuPaneel.class), 1);
		SpelPaneel spel = paneel(SpelPaneel.class);
		klik(spel, 14);
		klik(spel, 14);
		// Clicking button 14 twice must still leave only one visible Instructions window.
		assertEquals(1, Arrays.stream(Frame.getFrames()).filter(f -> f.isVisible() && f.getTitle().equals("Instructions")).count());
		JFrame scherm = frame("Instructions");
		InstructionsPaneel uitleg = (InstructionsPaneel) scherm.getContentPane().getComponent(0);
		// Button 2 pages forward and button 1 pages back. Four forward clicks reach the fifth
		// page, where forward turns off.
		for(int pagina = 1; pagina <= 4; pagina++){
			assertTrue(knop(uitleg, 2).isEnabled());
			klik(uitleg, 2);
			assertTrue(knop(uitleg, 1).isEnabled());
		}
		assertFalse(knop(uitleg, 2).isEnabled());
		for(int pagina = 3; pagina >= 0; pagina--){
			assertTrue(knop(uitleg, 1).isEnabled());
			klik(uitleg, 1);
			assertTrue(knop(uitleg, 2).isEnabled());
		}
		assertFalse(knop(uitleg, 1).isEnabled());

		// The window is closed through a window-closing event, as its title bar would; it must
		// vanish and button 14 must be able to open it again.
		SwingUtilities.invokeAndWait(() -> scherm.dispatchEvent(new WindowEvent(scherm, WindowEvent.WINDOW_CLOSING)));
		assertNull(frame("Instructions"));
		klik(spel, 14);
		assertNotNull(frame("Instructions"));
		klik((InstructionsPaneel) frame("Instructions").getContentPane().getComponent(0), 0);
		// After button 0 of the instructions panel, the static flag SpelPaneel.oproepbaar must be
		// true.
		assertTrue(SpelPaneel.oproepbaar);
	}

	@Test
	public void hetSchotEindigtOokAlsTweeTikkenEenTekenbeurtDelen() throws Exception {
		new TalreTo_2();
		klik(paneel(MenuPaneel.class), 1);
		SpelPaneel spel = paneel(SpelPaneel.class);
		opzij(spel, 0);
		Timer timer = (Timer) veld(spel, "spelTimer");
		ActionEvent tik = new ActionEvent(timer, ActionEvent.ACTION_PERFORMED, null);
		// The Swing timer is stopped and its ticks are sent by hand inside one invokeAndWait, so
		// no real tick can interleave.
		SwingUtilities.invokeAndWait(() -> {
			knop(spel, 12).doClick();
			timer.stop();
			spel.actionPerformed(tik);
			spel.paintImmediately(spel.getBounds());
			int laatste = ((List<?>) veld(spel, "straal")).size() - 2;
			// Ticks until positieTeller reaches the second-to-last index of straal. Two ticks then
			// run with no paint between them. The turn must still pass and the timer must stay
			// stopped.
			while((int) veld(spel, "positieTeller") < laatste){
				spel.actionPerformed(tik);
			}
			spel.paintImmediately(spel.getBounds());
			spel.actionPerformed(tik);
			spel.actionPerformed(tik);
			spel.paintImmediately(spel.getBounds());
		});
		assertTrue(knop(spel, 13).isEnabled());
		assertFalse(timer.isRunning());
	}

	//Eerste cel in leesvolgorde met minstens (of voor negatief: hoogstens) de gegeven waarde
	static int[] eersteCel(int[][] bord, int grens){
		for(int rij = 0; rij < 8; rij++){
			for(int kolom = 0; kolom < 10; kolom++){
				// eersteCel(bord, -4) thus skips the second player's king and laser. When no cell
				// qualifies the result is null.
				if(grens > 0 ? bord[rij][kolom] >= grens : bord[rij][kolom] <= grens){
					return new int[]{rij, kolom};
				}
			}
		}
		return null;
	}

	//De eerste speler zet een schild opzij en schiet zijn straal op de gegeven koning
	static void schiet(SpelPaneel spel, int koning) throws Exception {
		opzij(spel, koning);
		klik(spel, 12);
	}

	static void opzij(SpelPaneel spel, int koning) throws Exception {
		// veld returns the panel's own array, so clearing and filling it changes the board the
		// panel plays on.
		int[][] bord = (int[][]) veld(spel, "spelMatrix");
		for(int[] rij : bord){
			Arrays.fill(rij, 0);
		}
		// Only the two lasers, the given king value at row 0 column 5 (0 leaves that cell empty)
		// and a first-player shield at row 4 column 4 remain.
		bord[0][0] = 3;
		bord[7][9] = -3;
		bord[0][5] = koning;
		bord[4][4] = 4;
		klikCel(spel, 4, 4);
		// Button 2 moves the shield one row up, to row 3 column 4.
		klik(spel, 2);
	}
}
