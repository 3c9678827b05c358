/*
 * Checks the start menu through the real window: its size, that its music plays, that the mute
 * button stops and resumes it, and that the credits screen plays its own music while a mute set
 * there still holds back home.
 */
package TalreTo;

import static TalreTo.Venster.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;

import org.junit.After;
import org.junit.Test;

public class MenuTest {

	@After
	public void sluiten() throws Exception {
		sluit();
	}

	@Test
	public void startToontHetMenuEnSpeeltDeMuziek() throws Exception {
		new TalreTo_2();
		assertEquals(new Dimension(1280, 720), frame("TalreTo").getSize());
		assertTrue(speelt(paneel(MenuPaneel.class).mp3));
	}

	@Test
	public void muteStoptEnHervatDeMuziek() throws Exception {
		new TalreTo_2();
		MenuPaneel menu = paneel(MenuPaneel.class);
		assertTrue(speelt(menu.mp3));
		klik(menu, 4);
		assertFalse(speelt(menu.mp3));
		klik(menu, 4);
		assertTrue(speelt(menu.mp3));
	}

	@Test
	public void creditsSpeeltEigenMuziekEnHomeHoudtMute() throws Exception {
		new TalreTo_2();
		MenuPaneel menu = paneel(MenuPaneel.class);
		assertTrue(speelt(menu.mp3));
		klik(menu, 2);
		CreditsPaneel credits = paneel(CreditsPaneel.class);
		assertFalse(speelt(menu.mp3));
		assertTrue(speelt(credits.mp3));
		// On the credits screen, button 1 mutes and button 0 returns to the menu.
		klik(credits, 1);
		klik(credits, 0);
		assertFalse(speelt(paneel(MenuPaneel.class).mp3));
	}
}
