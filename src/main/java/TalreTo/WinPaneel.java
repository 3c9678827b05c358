package TalreTo;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * De klasse die alle methodes en elementen voor 
 * het overwinningspaneel bevat.
 */
public class WinPaneel extends JPanel implements ActionListener {
	private TalreTo_2 window; //het frame dat alle panelen bevat
    private boolean mute, soloMode, speler;
    private String [] imgNamen = {"homeKnop", "restartKnop", "quitKnop"}; //array met verschillende namen van afbeeldingen
    private JButton [] knopNamen = new JButton[3]; //array met alle knoppen die op het overwinningspaneel geplaatst worden
	private Image achtergrond, spelerwint; //afbeeldingen voor het overwinningspaneel

	MP3 mp3 = new MP3 ("music/PokemonCredits.mp3");
	
	/**
     * De constructor voor het overwinningspaneel.
     * @param window de TalreTo_2 venster
     * @param mute boolean die bepaalt of de muzieknop actief is of niet
	 * @param speler de boolean om te kijken welke speler er wint
	 * @param soloMode de boolean om te kijken of het gamemode voor een of twee spelers is
     */
	public WinPaneel(TalreTo_2 window, boolean mute, boolean speler, boolean soloMode) {
		setLayout(null);
        this.window = window;
        this.mute = mute;
		this.speler = speler;
		this.soloMode = soloMode;

        //Spelet van muziek voorzien
        if(!mute) {
            mp3.afspelen();
        }

		for (int i = 0; i < knopNamen.length; i++) {
            knopNamen [i] = new JButton("");
            knopNamen [i].setIcon(new ImageIcon(getClass().getResource("images/" + imgNamen[i] + ".png")));
            knopNamen [i].addActionListener(this);
        
            // Three 80-pixel buttons 160 pixels apart, at x = 437, 597 and 757.
            knopNamen [i].setBounds(437+(160*i),590,80,80);
            add(knopNamen [i]);
        }
    }

	@Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        //Plaatsen van de passende achtergrond
		if(speler){
			achtergrond = new ImageIcon(getClass().getResource("images/garyWins.gif")).getImage();
			spelerwint = new ImageIcon(getClass().getResource("images/gary.png")).getImage();
		}
		else{
			achtergrond = new ImageIcon(getClass().getResource("images/ashWins.gif")).getImage();
			spelerwint = new ImageIcon(getClass().getResource("images/ash.png")).getImage();
		}
		g.drawImage(achtergrond, 0, 0, getWidth(), getHeight(), this);

		Image wins = new ImageIcon(getClass().getResource("images/wins.png")).getImage();
		g.drawImage(wins, 850, 535, 400, 150, this);
		g.drawImage(spelerwint, 20, 535, 400, 150, this);
	}

	@Override
    public void actionPerformed(ActionEvent ae) {
        //Teruggaan naar het hoofdmenu
        if (ae.getSource() == knopNamen[0]) {
            MenuPaneel menupaneel = new MenuPaneel(window, mute);
            // The music is handed to switchPanel together with this panel.
            window.switchPanel(this, menupaneel, mp3);
        }
        
        //Het spel restarten
        if (ae.getSource() == knopNamen[1]) {
            // A restart keeps mode and mute but builds a new panel, which loads a new random
            // board.
            SpelPaneel spelpaneel = new SpelPaneel(window, soloMode,mute);
            window.switchPanel(this, spelpaneel, mp3);
        }

        //De applicatie stoppen 
        if (ae.getSource() == knopNamen[2]) {
            // Ends the whole program, not just this panel.
            System.exit(0);
        }
    }
}
