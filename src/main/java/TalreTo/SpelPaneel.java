package TalreTo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Random;
import java.util.Scanner;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * De klasse die alle methodes en elementen voor 
 * het spelpaneel bevat.
 */
public class SpelPaneel extends JPanel implements ActionListener, MouseListener {

    /**
     * Shared frame; every panel switch goes through its switchPanel, passing this panel's music
     * along.
     */
    private TalreTo_2 window; //het frame dat alle panelen bevat
    private boolean klikSpelbord = true, tekenMode = false;
    private boolean mute, andereSpeler = true, soloMode, speler;
    private int rij, kolom, positieTeller, knoppenTeller = 1;
    /**
     * Eight rows by ten columns, matching the 85-pixel grid drawn from (212,2): 10*85 = 850 wide,
     * 8*85 = 680 high.
     */
    private int [][] spelMatrix = new int[8][10];
    
    private JButton muteKnop; //knop om de muziek te muten
    private JButton [] knopNamen = new JButton[15]; //array met alle knoppen die op het spelpaneel geplaatst worden
    private String [] imgNamen = {"home2Knop", "nwKnop", "nKnop", "noKnop", "wKnop", "undoKnop", "oKnop", "zwKnop", "zKnop", "zoKnop", "wijzerZinKnop", "tegenWijzerZinKnop", "garyKnop", "ashKnop", "instructionsKnop"}; //array met alle afbeeldingen van de knoppen die geplaatst worden
    private Image achtergrond, computer, afbeelding, blastoise, charizard, ster, goBlastoise, goCharizard; //afbeeldingen voor het spelpaneel

    private ArrayList<Integer> straal = new ArrayList<Integer>(); //arraylist voor de Pokeball en positie waar de straal begint en eindigt
    private Timer spelTimer = new Timer(25, this); //timer voor representatie straal
    
    MP3 mp3 = new MP3 ("music/PokemonBattle.mp3"); //achtergrondmuziek voor het spelpaneel
    /**
     * spelbord gets this array before the file is read; the loading loop writes into the same
     * array rather than replacing it.
     */
    SpelBord spelbord = new SpelBord(spelMatrix); //spelbord met de spelregels voor de spelmatrix
    /**
     * Static, so shared by every game panel; nothing in this class sets it back to true, so
     * instructions open at most once per run from here.
     */
    public static boolean oproepbaar = true; //boolean om te kijken of het venster met Instructions al geopend is of niet
    /**
     * De constructor voor het spelpaneel.
     * @param window de TalreTo_2 venster
     * @param soloMode boolean om te kijken of het 
     * gamemode voor een of twee spelers is
     * @param mute boolean om te kijken of de achtergrondmuziek gemute is
     */
    public SpelPaneel(TalreTo_2 window, boolean soloMode, boolean mute) {
        setLayout(null);
        this.window = window;
        this.soloMode = soloMode;
        this.mute = mute;
        addMouseListener(this);
        speler = false;

        //Spelet van muziek voorzien
        if(!mute) {
            mp3.afspelen();
        }

        //Spelmatrix uit een willekeurig tekstbestand halen
        Random random = new Random();
        // Gives 1 to 3, so one of matrix1.txt, matrix2.txt or matrix3.txt is loaded.
        int pick = random.nextInt(3) + 1;

        Scanner input = new Scanner(getClass().getResourceAsStream("matrix" + pick + ".txt"));

        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 10; j++) {
                // If the file holds fewer than 80 numbers, the remaining cells stay 0, which
                // paintComponent treats as empty; extra numbers are ignored.
                if (input.hasNextInt()) {
                    spelMatrix [i][j] = input.nextInt();
                }
            }
        }
        input.close();

        //Knoppen genereren op het spelpaneel
        for (int i = 0; i < knopNamen.length; i++) {
            knopNamen [i] = new JButton("");
            knopNamen [i].setIcon(new ImageIcon(getClass().getResource("images/" + imgNamen[i] + ".png")));
            knopNamen [i].addActionListener(this);
            // Buttons 1 to 9 form a 3x3 direction pad 40 pixels apart, e.g. button 5 (undo) lands
            // at x = 6+40*2 = 86, y = 375; button 0's bounds here are overridden below.
            if(i <= 3) {
                knopNamen [i].setBounds(6+40*i,335,40,40);
            }
            if(i > 3 && i <= 6) {
                knopNamen [i].setBounds(6+40*(i-3),375,40,40);
            }
            if(i > 6 && i <= 9) {
                knopNamen [i].setBounds(6+40*(i-6),415,40,40);
            }
            add(knopNamen [i]);
        }
        knopNamen [0].setBounds(1138,475,60,60);
        knopNamen [10].setBounds(76,255,60,60);
        knopNamen [11].setBounds(76,475,60,60);
        knopNamen [12].setBounds(66,20,80,80);
        knopNamen [14].setBounds(1108,335,120,120);
        knopNamen [13].setBounds(1128,20,80,80);
        
        // Button 12 shoots first, so button 13 starts disabled until the first player's beam has
        // finished.
        knopNamen [13].setEnabled(false);

        //Muteknop op het paneel plaatsen
        muteKnop = new JButton("");
        muteKnop.addActionListener(this);
        muteKnop.setBounds(1138,255,60,60);

		add(muteKnop);

		if(!mute) {
			muteKnop.setIcon(new ImageIcon(getClass().getResource("images/unMute3.png")));
		}
		else {
			muteKnop.setIcon(new ImageIcon(getClass().getResource("images/Mute3.png")));
		}
        //Als het gamemode door een enige speler gespeeld wordt, wordt de
        //knop van de tweede speler verborgen
        if(soloMode) {
            // In solo mode the computer takes the second turn by itself, so its button is never
            // shown.
            knopNamen [13].setVisible(false);
        }
        
        //Beginstand van de knoppen via het spelbord instellen
        spelbord.knoppenAf(knopNamen);
    }

    /**
     * De methode die de spelmatrix in het spelpaneel 
     * representeert.
     * @param g de Graphics
     */
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        //Plaatsen van de achtergrond
        achtergrond = new ImageIcon(getClass().getResource("images/Menu.png")).getImage();
        g.drawImage(achtergrond,0,0,getWidth(),getHeight(),this);

        //Plaatsen van het spelbord
        g.fillRect(212, 2, 850, 680);

        //Afbeelding van de computer plaatsen in de solomode
        if (soloMode && speler) {
            computer = new ImageIcon(getClass().getResource("images/computerAan.png")).getImage();
            g.drawImage(computer, 1128, 20, 80, 80, this);
        }
        else if(soloMode && !speler) {
            computer = new ImageIcon(getClass().getResource("images/computerAf.png")).getImage();
            g.drawImage(computer, 1128, 20, 80, 80, this);
        }

        //Matrix tekenen op het spelpaneel
        for (int i = 0; i <= 8; i++) {
            for (int j = 0; j <= 10; j++) {
                for (int k = -1; k <= 1; k++) {
                    //Selecteren van de kleur van de lijn die geplaatst moet worden
                    g.setColor(Color.orange);

                    //Tekenen van horizontale lijnen
                    g.drawLine(212, 2+(85*i)+k, 1062, 2+(85*i)+k);

                    //Tekenen van verticale lijnen
                    g.drawLine(212+(85*j)+k, 2, 212+(85*j)+k, 682);
                }
            }
        }

        //Matrix omzetten naar de juiste pokemonAfbeeldingen
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 10; j++) {
                if (spelMatrix [i][j] != 0) {
                    afbeelding = new ImageIcon(getClass().getResource("images/" + spelMatrix [i][j] + ".png")).getImage();
                    // A cell is drawn 1 pixel inside its grid lines, e.g. cell [7][9] at x =
                    // 213+85*9 = 978, y = 3+85*7 = 598.
                    g.drawImage(afbeelding, 213 + 85 * j, 3 + i * 85, 84, 84, this);
                }
            }
        }

        //Plaatsen van de straal op het spelbord
        if (tekenMode) {
            if (speler) {
                // The counter is 0 on the first timer tick of a shot, so the beam path is computed
                // once per shot.
                if (positieTeller == 0) {
                    SpelBord spelBord = new SpelBord(spelMatrix);
                    // The list holds pixel points as (y, x) pairs, followed by the row and column
                    // of the cell hit; 0 and 0 there means no cell was hit.
                    straal = spelBord.straalBerekenen(spelMatrix, true);
                    blastoise = new ImageIcon(getClass().getResource("images/" + spelMatrix [0][0] + "open.png")).getImage();
                    ster = new ImageIcon(getClass().getResource("images/sterblauw.png")).getImage();
                    knopNamen[12].setEnabled(false); //speciale knop uitzetten
                    andereSpeler = false;
                }

                g.drawImage(blastoise, 213, 3, 84, 84, this);
                goBlastoise = new ImageIcon(getClass().getResource("images/goBlastoise.png")).getImage(); //afbeelding van de speler die aan de beurt is
                g.drawImage(goBlastoise, 5, 170, 200, 84, this);

                g.setColor(Color.cyan);
            }
            else if (!speler) {
                if (positieTeller == 0) {
                    if (soloMode) {
                        AI ai = new AI();

                        // The computer's move is made on the returned matrix, and the beam is
                        // computed on that matrix before it replaces spelMatrix.
                        int[][] AIMatrix = ai.AIX(spelMatrix, false, 3);

                        SpelBord spelBord = new SpelBord(AIMatrix);
                        straal = spelBord.straalBerekenen(AIMatrix, false);

                        spelMatrix = AIMatrix;
                    }
                    else {
                        SpelBord spelBord = new SpelBord(spelMatrix);
                        straal = spelBord.straalBerekenen(spelMatrix, false);
                    }

                    // The second player's piece sits at [7][9] and the first player's at [0][0];
                    // their cell values pick the image.
                    charizard = new ImageIcon(getClass().getResource("images/" + spelMatrix [7][9] + "open.png")).getImage();
                    ster = new ImageIcon(getClass().getResource("images/steroranje.png")).getImage();
                    knopNamen [13].setEnabled(false); //speciale knop uitzetten
                    andereSpeler = false;
                }
                
                g.drawImage(charizard, 978, 598, 84, 84, this);
                goCharizard = new ImageIcon(getClass().getResource("images/goCharizard.png")).getImage(); //afbeelding van de speler die aan de beurt is
                g.drawImage(goCharizard, 1067, 105, 200, 84, this);

                g.setColor(Color.orange);
                computer = new ImageIcon(getClass().getResource("images/computerAan.png")).getImage();
                g.drawImage(computer, 1128, 20, 80, 80, this);
            }

            // Segment k joins the points at k and k+2, so capping at size-6 keeps k+3 inside the
            // points and away from the two trailing entries; e.g. 3 points give size 8, and
            // counter 2 draws both segments.
            if (positieTeller >= 0 && positieTeller <= straal.size()-6) {
                for (int k = 0; k <= positieTeller; k += 2) {
                    //Tekenen van de lijn, drie pixels dik
                    for(int l = -1; l <= 1; l++) {
                        g.drawLine(straal.get(k + 1)+l, straal.get(k)+l, straal.get(k + 3)+l, straal.get(k + 2)+l);
                    }
                }
            }

            //Plaatsen van de ster aan het einde van de straal
            if((straal.get(straal.size()-1) != 0 || straal.get(straal.size()-2) != 0) && (positieTeller == straal.size()-4 || positieTeller == straal.size()-2)) {
                g.drawImage(ster, straal.get(straal.size()-3)-40, straal.get(straal.size()-4)-40, 80, 80, this);
            }

            /* Als de straal eindigt, bevatten de laatste twee elementen
            de rij en kolom van het getroffen vak. Op basis van de
            getalwaarde in dat vak wordt bepaald welke speler wint;
            daarna wordt het vak leeggemaakt */
            if(positieTeller >= straal.size()) {
                if((straal.get(straal.size()-1) != 0 || straal.get(straal.size()-2) != 0)) {
                    if (spelMatrix[straal.get(straal.size()-2)][straal.get(straal.size()-1)] == 1) {
                        //Tweede speler wint
                        WinPaneel winpaneel = new WinPaneel(window, mute, false, soloMode);
                        window.switchPanel(this, winpaneel, mp3);
                    }
                    if (spelMatrix[straal.get(straal.size()-2)][straal.get(straal.size()-1)] == -1) {
                        //Eerste speler wint
                        WinPaneel winpaneel = new WinPaneel(window, mute, true, soloMode);
                        window.switchPanel(this, winpaneel, mp3);
                    }
                    // The hit cell is cleared even when a win panel has just been shown.
                    spelMatrix[straal.get(straal.size()-2)][straal.get(straal.size()-1)] = 0;
                }
    
                tekenMode = false;
                spelTimer.stop();
                //Bepalen wie aan de beurt is
                if (speler && !soloMode) {
                    knopNamen [13].setEnabled(true);
                    andereSpeler = true;
                }
                else if (speler && soloMode && getParent() != null) {
                    // In solo mode the computer's shot is chained straight after the player's,
                    // unless that shot won and the panel has left the window: speler false
                    // selects the computer branch above.
                    tekenMode = true;
                    speler = false;
                    // -2 so the next tick gives 0, which triggers the beam calculation.
                    positieTeller = -2;
                    spelTimer.start();
                }
                else if (!speler) {
                    knopNamen [12].setEnabled(true);
                    andereSpeler = true;
                }

                repaint();
            }
        }
    }

    /**
     * Een methode die de gegevens van de op het spelbord geklikte knoppen berekent.
     * Deze methode bundelt de Richting-methodes en -berekeningen van de verschillende
     * knoppen.
     * @param spelMatrix de momentele spelMatrix 
     * @param rij de rij van het geklikte pokemon
     * @param kolom de kolom van het geklikte pokemon
     * @param windrichting de windrichting die aan de pokemon opgelegd moet worden
     * @param knopNamen de array met de knoppen die op het spelbord aanwezig zijn
     * @param klikSpelbord de boolean om te bepalen of een pokemon op het spelbord
     * geklikt mag worden
     * @param speler boolean die bepaalt welke speler aan de beurt is
     * @return de nieuwe spelMatrix na alle gegevens uit de methode
     */
    public int [][] Methodes(int[][] spelMatrix, int rij, int kolom, WindRichting windrichting, JButton [] knopNamen, boolean klikSpelbord, boolean speler) {
        // The eight compass values shift a piece; only the two rotation values turn it.
        if(WindRichting.KlokMee != windrichting && WindRichting.KlokTegen != windrichting) {
            spelMatrix = spelbord.Richting(spelMatrix, rij, kolom, windrichting);
        }
        else {
            spelMatrix = spelbord.Draaien(spelMatrix, rij, kolom, speler, windrichting);
        }
        spelbord.knoppenAf(knopNamen);
        spelbord.undoKnop(klikSpelbord, knopNamen);

        repaint();
        return spelMatrix;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // This runs before the direction handlers, so a move button passes klikSpelbord as false;
        // that blocks selecting another piece until undo or a shot.
        for (int i = 1; i <= 11; i++) {
            if (ae.getSource() == knopNamen[i]) {
                if (i == 5) {
                    klikSpelbord = true;
                    // Undo restores the board and allows a new piece to be selected.
                    spelMatrix = spelbord.undo(spelMatrix);
                    repaint();
                    knopNamen[5].setEnabled(false);
                } else {
                    klikSpelbord = false;
                }
            }
        }

        if (ae.getSource() == knopNamen[0]) {
            spelTimer.stop();
            MenuPaneel menupaneel = new MenuPaneel(window, mute);
            window.switchPanel(this, menupaneel, mp3);
        }

        if (ae.getSource() == knopNamen[1]) {
            spelMatrix = Methodes(spelMatrix, rij, kolom, WindRichting.NW, knopNamen, klikSpelbord, speler);
        }
        if (ae.getSource() == knopNamen[2]) {
            spelMatrix = Methodes(spelMatrix, rij, kolom, WindRichting.N, knopNamen, klikSpelbord, speler);
        }
        if (ae.getSource() == knopNamen[3]) {
            spelMatrix = Methodes(spelMatrix, rij, kolom, WindRichting.NO, knopNamen, klikSpelbord, speler);
        }
        if (ae.getSource() == knopNamen[4]) {
            spelMatrix = Methodes(spelMatrix, rij, kolom, WindRichting.W, knopNamen, klikSpelbord, speler);
        }
        if (ae.getSource() == knopNamen[6]) {
            spelMatrix = Methodes(spelMatrix, rij, kolom, WindRichting.O, knopNamen, klikSpelbord, speler);
        }
        if (ae.getSource() == knopNamen[7]) {
            spelMatrix = Methodes(spelMatrix, rij, kolom, WindRichting.ZW, knopNamen, klikSpelbord, speler);
        }
        if (ae.getSource() == knopNamen[8]) {
            spelMatrix = Methodes(spelMatrix, rij, kolom, WindRichting.Z, knopNamen, klikSpelbord, speler);
        }
        if (ae.getSource() == knopNamen[9]) {
            spelMatrix = Methodes(spelMatrix, rij, kolom, WindRichting.ZO, knopNamen, klikSpelbord, speler);
        }
        
        if (ae.getSource() == knopNamen[10]) {
            spelMatrix = Methodes(spelMatrix, rij, kolom, WindRichting.KlokMee, knopNamen, klikSpelbord, speler);
            
        }
        if (ae.getSource() == knopNamen[11]) {
            spelMatrix = Methodes(spelMatrix, rij, kolom, WindRichting.KlokTegen, knopNamen, klikSpelbord, speler);
        }
        
        // A shot needs a move first in this turn (klikSpelbord false); speler flips here, so
        // during the beam it names the shooter.
        if (ae.getSource() == knopNamen[12] || ae.getSource() == knopNamen[13]) {
            if(!klikSpelbord) {
                tekenMode = true;
                spelTimer.start();
                positieTeller = -2;
                klikSpelbord = true;
                knopNamen[5].setEnabled(false);
                speler = !speler;
            }
        }

        if(ae.getSource() == knopNamen[14]) {
            if(oproepbaar) {
    
                new InstructionsScherm();
    
                
            }
            oproepbaar = false;
        }

        // Each 25 ms tick moves two list entries on, one point of the beam.
        if (ae.getSource() == spelTimer) {
            positieTeller += 2;
            repaint();
        }
        if(ae.getSource() == muteKnop){
			// mute still holds the state before this click; it flips after the icon is set.
			if(mute){
				mp3.afspelen();
				muteKnop.setIcon(new ImageIcon(getClass().getResource("images/unMute3.png")));
			}
			else{
				mp3.stoppen();
				muteKnop.setIcon(new ImageIcon(getClass().getResource("images/Mute3.png")));
			}
			mute = !mute;
		}
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        int klikX = me.getX();
        int klikY = me.getY();
        spelbord.knoppenAf(knopNamen);
        
        if(!klikSpelbord) {
            knopNamen[5].setEnabled(true);
        }


        // A click maps to the cell whose 85-pixel square contains it, e.g. (300,100) gives kolom =
        // (297-212)/85 = 1 and rij = (87-2)/85 = 1; clicks outside the grid keep the previous rij
        // and kolom.
        for (int i = 212; i < 1062; i += 85) {
            for (int j = 2; j < 682; j += 85) {
                if (klikX >= i && klikY >= j && klikX-85 < i && klikY-85 < j) {
                    rij = (j-2)/85;
                    kolom = (i-212)/85;
                }
            }
        }

        // andereSpeler is false while a beam is shown, so board clicks are ignored during the
        // animation.
        if (andereSpeler && klikSpelbord) {
            spelbord.Verplaatsen(knopNamen, speler, knoppenTeller, spelMatrix, rij, kolom);
        }
    }

    @Override
    public void mouseEntered(MouseEvent arg0) {

    }

    @Override
    public void mouseExited(MouseEvent arg0) {

    }

    @Override
    public void mousePressed(MouseEvent arg0) {

    }

    @Override
    public void mouseReleased(MouseEvent arg0) {

    }
}
