/*
 * Shows the credits screen: a stretched background image, a home button and a mute button, with
 * its own music track playing unless the panel was opened muted. The mute flag passed in is kept,
 * toggled by the mute button and handed to the new menu panel on home, so the mute choice carries
 * across screens. switchPanel then stops this panel's track.
 */
package TalreTo;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

public class CreditsPaneel extends JPanel implements ActionListener{
	private JButton homeKnop;
	private JButton muteKnop;
	private TalreTo_2 window;
	private boolean mute;
	MP3 mp3 = new MP3("music/PokemonCredits.mp3");
	
	public CreditsPaneel(TalreTo_2 window, boolean mute){		
		setLayout(null);
		
		this.window = window;
		this.mute = mute;
		// Playback starts in the constructor, so each new credits panel starts its own music
		// thread.
		if (mute == false){			
			mp3.afspelen();
		}
			//Opmaak home en mute knop
		homeKnop = new JButton("");
		homeKnop.setIcon(new ImageIcon(getClass().getResource("images/homeKnop.png")));
		homeKnop.addActionListener(this);
		homeKnop.setBounds(1174, 585, 80, 80);
		add(homeKnop);
		
		muteKnop = new JButton("");
		muteKnop.addActionListener(this);
		muteKnop.setBounds(20, 585, 80, 80);
		add(muteKnop);
		
		//Zetten foto op muteKnop
		if(mute == false){
			muteKnop.setIcon(new ImageIcon(getClass().getResource("images/unMute2.png")));
		}
		else{
			muteKnop.setIcon(new ImageIcon(getClass().getResource("images/Mute2.png")));
		}
		
	}
	
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		
		//Opmaak darstellen achtergrondfoto's
		Image achtergrond = new ImageIcon(getClass().getResource("images/CreditsMenu.png")).getImage();
		// The image is reloaded on every repaint and scaled to the current panel size.
		g.drawImage(achtergrond, 0, 0, getWidth(), getHeight(), this);
	}
	
	public void actionPerformed(ActionEvent ae){		
		//Indien op home geklikt wordt gaat men terug naar het menu
		if (ae.getSource() == homeKnop){
			MenuPaneel menupaneel = new MenuPaneel(window, mute);
			window.switchPanel(this, menupaneel, mp3);
		}
		
		//Mute of unmute als op de knop geklikt wordt
		if (ae.getSource() == muteKnop){
			
			// mute is flipped only after this branch, so true here means the track is stopped and
			// must restart.
			if(mute == true){
				mp3.afspelen();
				muteKnop.setIcon(new ImageIcon(getClass().getResource("images/unMute2.png")));
			}
			else{
				mp3.stoppen();
				muteKnop.setIcon(new ImageIcon(getClass().getResource("images/Mute2.png")));
			}
			mute = !mute;
		}
	}
}
