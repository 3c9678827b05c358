/*
 * Finds windows and panels and clicks them for the tests. Each helper that touches Swing
 * components runs its action through invokeAndWait, so the handler has finished when the test goes
 * on, while wacht and speelt poll from the test thread. A panel is the first component of the
 * visible frame titled TalreTo, and a button is found by its index among a panel's components. The
 * numbers used in the tests therefore depend on the order in which each panel adds its components.
 */
package TalreTo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import javazoom.jl.player.Player;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Test helper: finds the program's windows and panels and presses their buttons on the Swing
 * thread, as a player would.
 */
class Venster {

	static JFrame frame(String titel){
		for(Frame f : Frame.getFrames()){
			if(f.isVisible() && titel.equals(f.getTitle())){
				return (JFrame) f;
			}
		}
		return null;
	}

	//Het paneel dat het spelvenster nu toont
	static <T> T paneel(Class<T> soort){
		Component paneel = frame("TalreTo").getContentPane().getComponent(0);
		assertTrue(paneel + " is geen " + soort.getSimpleName(), soort.isInstance(paneel));
		return soort.cast(paneel);
	}

	static <T> T wachtOp(Class<T> soort) throws Exception {
		wacht(() -> soort.isInstance(frame("TalreTo").getContentPane().getComponent(0)), soort.getSimpleName());
		return paneel(soort);
	}

	static JButton knop(Container paneel, int nummer){
		return (JButton) paneel.getComponent(nummer);
	}

	static void klik(Container paneel, int nummer) throws Exception {
		SwingUtilities.invokeAndWait(() -> knop(paneel, nummer).doClick());
	}

	static void klikCel(SpelPaneel paneel, int rij, int kolom) throws Exception {
		// Cell (rij, kolom) is clicked at x = 252 + 85 * kolom, y = 42 + 85 * rij, so row 4,
		// column 4 lands at (592, 382).
		SwingUtilities.invokeAndWait(() -> paneel.dispatchEvent(new MouseEvent(paneel, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, 252 + 85 * kolom, 42 + 85 * rij, 1, false)));
	}

	static void wacht(BooleanSupplier klaar, String wat) throws Exception {
		// Polls up to 200 times at 50 ms each, about ten seconds, before failing with the given
		// description.
		for(int i = 0; i < 200; i++){
			if(klaar.getAsBoolean()){
				return;
			}
			Thread.sleep(50);
		}
		fail("Gewacht op: " + wat);
	}

	//De muziek speelt als de speler binnen anderhalve seconde verder komt of opnieuw begint
	static boolean speelt(MP3 mp3) throws Exception {
		Player speler = mp3.player;
		// A missing player counts as position -1. A replaced player object also counts as playing,
		// since it means the music started again.
		int positie = speler == null ? -1 : speler.getPosition();
		for(int i = 0; i < 15; i++){
			Thread.sleep(100);
			Player nu = mp3.player;
			if(nu != speler || (nu != null && nu.getPosition() != positie)){
				return true;
			}
		}
		return false;
	}

	static Object veld(Object object, String naam){
		try{
			// getDeclaredField looks only in the object's own class, so a field inherited from a
			// superclass is not found and ends as an IllegalStateException.
			Field veld = object.getClass().getDeclaredField(naam);
			veld.setAccessible(true);
			return veld.get(object);
		}
		catch(ReflectiveOperationException e){
			throw new IllegalStateException(e);
		}
	}

	//Muziek stoppen en alle vensters sluiten
	static void sluit() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Every frame is disposed, visible or not. Only the current panel of the visible game
			// frame has its mp3 field stopped, so that panel must declare one.
			for(Frame f : Frame.getFrames()){
				if(f.isVisible() && f.getTitle().equals("TalreTo")){
					((MP3) veld(((JFrame) f).getContentPane().getComponent(0), "mp3")).stoppen();
				}
				f.dispose();
			}
		});
	}
}
