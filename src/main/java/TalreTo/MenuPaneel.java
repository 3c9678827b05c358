package TalreTo;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

public class MenuPaneel extends JPanel implements ActionListener{
	private TalreTo_2 window;
	private JButton muteKnop;
	private JButton[] knopNamen = new JButton[4];
	private String[] imgNamen = {"Solo", "Duo", "Credits", "Quit"};
	private boolean mute;
	MP3 mp3 = new MP3("music/PokemonTheme.mp3");

	public MenuPaneel(TalreTo_2 window, boolean mute){
		//Zet paneel op null layout, in afwachting van absolute layout
		setLayout(null);
		
		this.window = window;		
		this.mute = mute;
		// The theme starts here, before switchPanel stops the outgoing panel's music.
		if (mute == false){			
			mp3.afspelen();
		}

		//Voor iedere knop naam een knop maken, en de juiste foto op de knop zetten.
		for(int i = 0; i < knopNamen.length; i++){
			knopNamen[i] = new JButton("");
			knopNamen[i].setIcon(new ImageIcon(getClass().getResource("images/" + imgNamen[i] + ".png")));
			knopNamen[i].addActionListener(this);
			// The buttons sit at y = 250, 360, 470 and 580.
			knopNamen[i].setBounds(510, 250+(110*i), 300, 80);
			add(knopNamen[i]);
		}
		// Quit is narrowed to 220 pixels so mute fits beside it at x = 510 + 220 = 730.
		knopNamen[3].setBounds(510, 580, 220, 80);
		
		
		muteKnop = new JButton("");
		muteKnop.addActionListener(this);
		muteKnop.setBounds(730, 580, 80, 80);
		add(muteKnop);
		
		//Zetten foto op muteKnop
		if(mute == false){
			muteKnop.setIcon(new ImageIcon(getClass().getResource("images/unMute.png")));
		}
		else{
			muteKnop.setIcon(new ImageIcon(getClass().getResource("images/Mute.png")));
		}
		
	}
	
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		
		Image achtergrond = new ImageIcon(getClass().getResource("images/Menu.png")).getImage();
		g.drawImage(achtergrond, 0, 0, getWidth(), getHeight(), this);
	}
	
	public void actionPerformed(ActionEvent ae){
		//Solo modus geselct
		if (ae.getSource() == knopNamen[0]){
			// Solo passes true and Duo passes false as the second argument, and both pass the
			// current mute state.
			SpelPaneel spelpaneel = new SpelPaneel(window, true, mute);
			window.switchPanel(this, spelpaneel, mp3);
		}
		
		//Duo mode geselect
		if (ae.getSource() == knopNamen[1]){
			SpelPaneel spelpaneel = new SpelPaneel(window, false, mute);
			window.switchPanel(this, spelpaneel, mp3);
		}
		
		
		//Creditspaneel openen
		if (ae.getSource() == knopNamen[2]){
			CreditsPaneel creditspaneel = new CreditsPaneel(window, mute);
			window.switchPanel(this, creditspaneel, mp3);
		}
		
		//Window sluiten als er op quit geklikt wordt
		if (ae.getSource() == knopNamen[3]){
			System.exit(0);
		}
		
		//Mute of unmute als op de knop geklikt wordt
		if (ae.getSource() == muteKnop){
			
			// mute still holds the state before the click and is flipped only after the music and
			// icon change.
			if(mute == true){
				mp3.afspelen();
				muteKnop.setIcon(new ImageIcon(getClass().getResource("images/unMute.png")));
			}
			else{
				mp3.stoppen();
				muteKnop.setIcon(new ImageIcon(getClass().getResource("images/Mute.png")));
			}
			mute = !mute;
		}
	}
}
