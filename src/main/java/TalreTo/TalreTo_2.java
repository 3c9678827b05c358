/*
 * Starts the program by opening a fixed-size window centred on the screen with the menu panel, and
 * swaps one panel for another on request.
 */
package TalreTo;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class TalreTo_2 {
	private JFrame window;
	private boolean mute = false;
	
	static final int SCHERM_BREEDTE = 1280;
	static final int SCHERM_HOOGTE = 720;

	public static void main(String[] args) {
		new TalreTo_2();
	}
	
	public TalreTo_2(){
		//Opmaak window en titel + layout
		window = new JFrame("TalreTo");
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		//Opmaak grootte en locatie windows(midden)
		window.setSize(SCHERM_BREEDTE, SCHERM_HOOGTE);
		Dimension frameSize = window.getSize(); //Size	
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); //middelpunt scherm
		// For example, on a 1920 by 1080 screen this gives 960-640=320 and 540-360=180.
		window.setLocation((screenSize.width/2)-(frameSize.width/2), (screenSize.height/2)-(frameSize.height/2));
		
		//Message paneel + window visible maken
		MenuPaneel hoofdpaneel = new MenuPaneel(this, mute);
		window.add(hoofdpaneel);
		window.setResizable(false);
		window.setVisible(true);
	}
	
	/**
	 * The incoming panel has already started its own music in its constructor, so only the
	 * outgoing panel's MP3 is stopped here.
	 */
	public void switchPanel(JPanel actief, JPanel activeren, MP3 mp3){
		window.remove(actief);
		window.add(activeren);
		mp3.stoppen();
		window.setVisible(true);
	}
}
