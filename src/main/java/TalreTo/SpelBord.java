package TalreTo;

import java.util.ArrayList;

import javax.swing.JButton;

/**
 * Each cell holds a signed piece value on a board of rows 0..7 and columns 0..9. The sign marks
 * the owner: when speler is false only positive cells can be moved, and when it is true only
 * negative ones. The absolute value gives the kind of piece.
 */
public class SpelBord {

    // Declaratie Alle Variable
    private int [][]spelMatrix;
    /**
     * Holds (row pixel, column pixel) pairs, where row pixel = 45+85*rij and column pixel =
     * 255+85*kolom, so cell (2,3) becomes (215,510). Each call starts its list afresh.
     */
    private ArrayList<Integer> straal;       // lijst met de laserstraal x en y
    private ArrayList<Integer> partieleStraal;      // lijst met de straal in segmenten van 5 voor een soepele beweging van laser
    private int laatsteRij, laatsteKolom;        // de positie van de set te draaien pion
    private int laatsteWaarde;           // hiermee wordt de waarde van de set gedraaide waarde opgeslagen
    private int eersteRij, eersteKolom;          // hiermee word de positie van de set te bewegen pion opgeslagen
    private int pion;                   // hiermee word de waarde van de te bewegen pions opgesagen
    private boolean tekenStop = false;
    private int richting;
    private int rijStraal;          // waarde van rij van de laser
    private int kolomStraal;        // waarde van de kolom van de laser
    
    
    // constructor
    public SpelBord(int [][] spelMatrix) {
        this.spelMatrix = spelMatrix;
    }


    //************************************************----LASER------********************************************-------------------------------------------------------------

    // Tekent de straal van de laser met convertie naar pixels voor het tekenen op het scherm
    // Richtingen: 0 Noord, 1 Oost, 2 Zuid, 3 West, 4 Stop, 5 Refresh
    public ArrayList<Integer> straalTekenen (int[][] matrix, boolean speler) {
        // 1: variable declaratie
        int richtingNa = 0;
        int kolom = 0, rij = 0;
        straal = new ArrayList<Integer>();
        tekenStop = false;
                
        if (speler) {                                   // als de speler aan zet is
            rij = 0;
            kolom = 0;
            if (matrix[0][0]==2){                       //Beginrichting
                straal.add(60);
                straal.add(255);
                rij=1;
                kolom=0;
                richting=0;
            } else {
                straal.add(45);
                straal.add(270);
                rij=0;
                kolom=1;
                richting=3;
            }
        }
        if (!speler) {
            rij=7;
            kolom=9;
            straal.add(45+85*rij);
            straal.add(255+85*kolom);
            if (matrix[7][9]==-2){                      //Beginrichting
                rij=6;
                kolom=9;
                richting=2;
            } else{
                rij=7;
                kolom=8;
                richting=1;
            }
        }
            
        // 2: voor de laser beweging (in while geheel voor alle richtingen)
        while (kolom>=0 && kolom < 10 && rij >=0 && rij < 8 && tekenStop == false) {
            // The loop reads the spelMatrix field given to the constructor; the matrix argument is
            // only used to choose the starting direction.
            richtingNa = laser(spelMatrix, rij, kolom, richting);
            straal.add(rijStraal);
            straal.add(kolomStraal);
            
            // When the direction is unchanged, the previous cell is recovered from the pair four
            // entries back, and the last step is repeated. For example, if the previous row was
            // (215-45)/85 = 2 and the current one is 3, rij becomes 4.
            if (richtingNa == richting) { // in geval dat er laser refreshd werd
                rij += rij - (straal.get(straal.size()-4)-45)/85;
                kolom += kolom - (straal.get(straal.size()-3)-255)/85;
            } else if (richtingNa == 0) {
                rij++;
            } else if (richtingNa == 1) {
                kolom--;
            } else if (richtingNa == 2) {
                rij--;
            } else if (richtingNa == 3) {
                kolom++;
            } else if (richtingNa == 4) {
                tekenStop = true;
            } else if (richtingNa == 5) {
                // After a refresh the cell indices, not pixels, are stored as the last pair. Their
                // values stay below 10, so the end marker below is not added.
                straal.add(rij);
                straal.add(kolom);
                tekenStop = true;
                }
            
            richting = richtingNa;
        }
    
              
        // 3: berekenen welke aanraking de laser met de rand heeft
        if (tekenStop == false) {
            // voor de laser beweging naar oost (rechts)
            if (kolom < 0) {
                // The endpoint is placed on the board edge, half a cell past the centre. For kolom
                // = -1 this gives 297-85 = 212 = 255-43, the left edge of column 0.
                straal.add(45+85*rij);
                straal.add(297+85*kolom);
            }
            // voor de laser beweging naar west (links)
            if (kolom >= 10) {
                straal.add(45+85*rij);
                straal.add(212+85*kolom);
            }
            // voor de laser beweging naar zuid (beheed)
            if (rij < 0) {
                straal.add(87+85*rij);
                straal.add(255+85*kolom);
            }
            // voor de laser beweging naar Noord (boven)
            if (rij >= 8) {
                // For rij = 8 this gives 2+680 = 682 = 45+85*7+42, the edge of row 7.
                straal.add(2+85*rij);
                straal.add(255+85*kolom);
            }
            }   
        
        // A last value above 10 is a pixel, so (0,0) is appended as the end marker.
        if (straal.get(straal.size()-1) > 10) {
            straal.add(0);
            straal.add(0);
        }
    return straal;
    }
    
    
   
    //Berekent wanneer de laser met een blok in aanraking komt
    private int laser(int[][]spelMatrix,int rij, int kolom,int richting ){
    boolean go=true;
    int richtingvar=richting;
    this.rijStraal=45+85*rij;
    this.kolomStraal=255+85*kolom;
        
        // Returns 5 for a refresh, 4 when the beam stops, or else the new direction 0..3.
        // rijStraal and kolomStraal are set as a side effect.
        if (Math.abs(spelMatrix[rij][kolom])>0){
            for (int i = 0; i < 4; i++) {
                //laser en Spiegel tegen elkaar
                if(Math.abs(spelMatrix[rij][kolom])>=8 &&Math.abs(spelMatrix[rij][kolom])<=11 && Math.abs(spelMatrix[rij][kolom])%4==i &&((i<richting&&(i+2==richting ||i+3==richting)||(i>richting&&(i-1==richting ||i-2==richting))))  ){
                    richtingvar=5;
                    go=false;
                //Als de Laser en het blok zijn getekent op de rand      
                } else if((Math.abs(spelMatrix[rij][kolom])%4==0||Math.abs(spelMatrix[rij][kolom])%4==2) &&Math.abs(spelMatrix[rij][kolom])>=8 &&richting+i==3&&go){
                    richtingvar=i;
                //Als de Laser en het blok zijn getekent op de rand  
                }else if((Math.abs(spelMatrix[rij][kolom])%4==1||Math.abs(spelMatrix[rij][kolom])%4==3) &&Math.abs(spelMatrix[rij][kolom])>=8 &&((richting+i==1&&richting<=1)||(richting+i==5&&richting>1))&&go){
                    richtingvar=i;
                //Triplevector tekenen
                } else if(Math.abs(spelMatrix[rij][kolom])<=7){
                    //Kijken voor Painten
                    if((richting==Math.abs(spelMatrix[rij][kolom])%4 ||Math.abs(spelMatrix[rij][kolom])==2 ||Math.abs(spelMatrix[rij][kolom])==3) && Math.abs(spelMatrix[rij][kolom])!=1){
                        //Stopteken
                        richtingvar=4;
                          go=false;
                          //Noord
                          if(richting==0){
                            // The stop point moves to the cell edge the beam came through. The
                            // offsets are 45-43 = 2, 255+42 = 297, 45+42 = 87 and 255-43 = 212.
                            this.rijStraal=2+85*rij;
                            this.kolomStraal=255+85*kolom;
                          }
                          //OOst 
                          else if(richting==1){
                            this.rijStraal=45+85*rij;
                            this.kolomStraal=297+85*kolom;
                          }
                          //Zuid
                          else if(richting==2){
                            this.rijStraal=87+85*rij;
                            this.kolomStraal=255+85*kolom;
                          }
                          //West
                          else if(richting==3){
                            this.rijStraal=45+85*rij;
                            this.kolomStraal=212+85*kolom;
                          }
                        
                    }else if (go==true){
                         //Refreshen
                            richtingvar=5;
                    }
                 }
            }
            //De nieuwe richting opslaan
            richting=richtingvar;
        }
        
        
        //Terug sturen voor het tekenen van vectoren
        return richting;
    }
        
    
    
    

    // Berekent een soepel tekenen van de laser door steeds mini-stapjes te nemen
    public ArrayList<Integer> straalBerekenen(int[][] matrix, boolean speler){
    
    // 2 : voor de straal te berekenen
    partieleStraal = new ArrayList<Integer>();
    straal = straalTekenen(matrix, speler);
    partieleStraal.add(straal.get(0));
    partieleStraal.add(straal.get(1));
    
    // Splits each segment into 5 steps using integer division. A full cell of 85 gives exact steps
    // of 17. An edge segment of -43 gives -8 per step, so it ends 3 pixels short.
    for (int i = 0; i < straal.size()-5 ; i+=2) {                      // de straal efficient bereken
        for (int j=1; j <= 5; j++) {
            partieleStraal.add(straal.get(i) + j*((straal.get(i+2)-straal.get(i))/5) );
            partieleStraal.add(straal.get(i+1) + j*((straal.get(i+3)-straal.get(i+1))/5) );
        }
    }
    
    // The last pair, either the (0,0) marker or the refresh indices, is copied without
    // interpolation. The loop bound stops before it so no steps are drawn toward it.
    partieleStraal.add(straal.get(straal.size()-2));
    partieleStraal.add(straal.get(straal.size()-1));
        
    return partieleStraal;
    }
    
    
    
    
    
    //********************************************----BEWEGINGEN----***********************************************---------------------------------------------------------
    
    //=======BEGIN KNOPPEN=========
    
    //Berekent De verplaatsing en draaiing van een blok
    public void Knoppen(JButton [] knopNamen,boolean speler,int knoppenTeller,int[][] spelMatrix,int rij, int kolom){
        boolean beurt =!speler ;
                                      // The sign is removed so the checks below work for both
                                      // owners. It is restored at the end when speler is true.
                                      spelMatrix[rij][kolom]= Math.abs(spelMatrix[rij][kolom]);//rene waarde
                                      if(spelMatrix[rij][kolom]==1||spelMatrix[rij][kolom]>3){
                                          //De omliggende velden nagaan
                                          for(int i=-1;i<2;i++){
                                              for(int j=-1;j<2;j++){
                                                  if(rij+i>=0&&rij+i<=7&&kolom+j>=0&&kolom+j<=9){
                                                      if(spelMatrix[rij+i][kolom+j]==0){
                                                          // Buttons are counted in the same 3x3 row-major
                                                          // order as the loops, one per neighbour. An empty
                                                          // neighbour enables its button. Occupied on-board
                                                          // neighbours leave the button as it was.
                                                          knopNamen[knoppenTeller].setEnabled(true);
                                                      }
                                                      else if((Math.abs(spelMatrix[rij][kolom])>11&&((Math.abs(spelMatrix[rij+i][kolom+j])>7&&Math.abs(spelMatrix[rij+i][kolom+j])<12)||Math.abs(spelMatrix[rij+i][kolom+j])>3&&Math.abs(spelMatrix[rij+i][kolom+j])<8))){
                                                          knopNamen[knoppenTeller].setEnabled(true);
                                                      }
                                                      
                                                  }
                                                  else{
                                                      knopNamen[knoppenTeller].setEnabled(false);
                                                  }
                                              knoppenTeller++;
                                              }
                                          }
                                          // Button 10 turns counterclockwise for value 3, and
                                          // button 11 turns clockwise for value 2. Value 1 gets
                                          // neither.
                                          knopNamen[10].setEnabled(true);
                                          knopNamen[11].setEnabled(true);
                                      }
                                      if (spelMatrix[rij][kolom]==2){//Rechts draaiende driehoek
                                          knopNamen[11].setEnabled(true);
                                      }
                                      if (spelMatrix[rij][kolom]==3){//Links draaiende driehoek
                                          knopNamen[10].setEnabled(true);
                                      }
                                      if (spelMatrix[rij][kolom]==1){//Spiegel
                                          knopNamen[10].setEnabled(false);
                                          knopNamen[11].setEnabled(false);
                                      }
                                      if(!beurt){
                                          spelMatrix[rij][kolom]=-spelMatrix[rij][kolom];
                                      }
                                  
    }
    
    //Verification van gedrukt
     public void Verplaatsen(JButton [] knopNamen,boolean speler,int knoppenTeller,int[][] spelMatrix,int rij, int kolom){
         boolean beurt =!speler ;
                                   if(beurt){//Beurt Speler
                                       if(spelMatrix[rij][kolom]>0){
                                           Knoppen(knopNamen,speler,knoppenTeller,spelMatrix,rij,kolom);
                                       }
                                   }
                                   else{
                                       if(spelMatrix[rij][kolom]<0){
                                           Knoppen(knopNamen,speler,knoppenTeller,spelMatrix,rij,kolom);
                                       }
                                   }
     }
    
    
    
    
            //Onderstaande methodes berekenen de te veranderen matrix waarde op basis van een enum
    //Bepaalt de richting van de te bewegen pion
    public int[][] Richting(int[][] spelMatrix,int rij, int kolom, WindRichting windrichting){//Bewegen
        // Index 4 stays null because it is the own cell, so no WindRichting maps to a move there.
        // The index is (i+1)*3+(j+1).
        WindRichting[]windrichtingen=new WindRichting[9];
        windrichtingen[0]=WindRichting.NW;
        windrichtingen[1]=WindRichting.N;
        windrichtingen[2]=WindRichting.NO;
        windrichtingen[3]=WindRichting.W;
        windrichtingen[5]=WindRichting.O;
        windrichtingen[6]=WindRichting.ZW;
        windrichtingen[7]=WindRichting.Z;
        windrichtingen[8]=WindRichting.ZO;
       int teller=0;
       for(int i=-1;i<2;i++){
           for(int j=-1;j<2;j++){
               if(windrichtingen[teller]==windrichting){
                   // The two cells are swapped. The target must lie on the board, or an
                   // ArrayIndexOutOfBoundsException is thrown. The moved value and the old target
                   // value are kept for undo.
                   laatsteRij=rij;
                   laatsteKolom=kolom;
                   eersteRij=rij+i;
                   eersteKolom=kolom+j;
                   pion=spelMatrix[rij+i][kolom+j];//pion opslaan
                   spelMatrix[rij+i][kolom+j]=spelMatrix[rij][kolom];//Pion verplaatsen
                   laatsteWaarde=spelMatrix[rij][kolom];
                   spelMatrix[rij][kolom]=pion;//Pion wisselen
               }
               teller++;
           }
       }
       return spelMatrix;
    }
    
    
    
    //Bepaalt de draaiing van een pion
    //Direct opslaan voor undo
    public int[][] Draaien(int[][] spelMatrix, int rij, int kolom,boolean speler,WindRichting windrichting){
        int grens;
         boolean beurt =!speler ;
                                    eersteRij=rij;
                                    eersteKolom=kolom;
                                    laatsteRij=rij;//opslaan voor undo
                                    laatsteKolom=kolom;
                                    pion=spelMatrix[rij][kolom];
                                    spelMatrix[rij][kolom]=Math.abs(spelMatrix[rij][kolom]);
                                    //Wanneer de draaing tegen klock is
                                   if(WindRichting.KlokTegen==windrichting){
                                       // A counterclockwise turn works on the negated value, so ++
                                       // lowers the absolute value and -3 raises it.
                                       spelMatrix[rij][kolom]=-spelMatrix[rij][kolom];
                                       grens=2;
                                       
                                   }else{
                                       grens=3;
                                       
                                   }
                                   if(Math.abs(spelMatrix[rij][kolom])>3){
                                       // Values above 3 turn within their group of four.
                                       // Clockwise, 8 becomes 9 and 11 wraps to 8.
                                       // Counterclockwise, 9 becomes 8 and 8 wraps to 11.
                                       if(((Math.abs(spelMatrix[rij][kolom])%4<3&&WindRichting.KlokMee==windrichting )) || (((Math.abs(spelMatrix[rij][kolom])%4>0))& (WindRichting.KlokTegen==windrichting) )){
                                            spelMatrix[rij][kolom]++;//Draaien
                                       }
                                       else{
                                           spelMatrix[rij][kolom]=spelMatrix[rij][kolom]-3;//Draaien
                                       }
                                   }
                                   else if(Math.abs(spelMatrix[rij][kolom])==grens){//1 en 2 draaien
                                       spelMatrix[rij][kolom]--; 
                                   }
                                   if(WindRichting.KlokTegen==windrichting){
                                          spelMatrix[rij][kolom]=-spelMatrix[rij][kolom];//Draaien
                                      }
                                   if(!beurt){
                                          spelMatrix[rij][kolom]=-spelMatrix[rij][kolom];//Draaien
                                      }
                                 laatsteWaarde=spelMatrix[rij][kolom];
                                 return spelMatrix;
                                 
    }
    //Laatste zet terugzetten
    int [][] undo(int [][]spelMatrix){
        // After a turn both positions are the same cell. The second write then wins and restores
        // the value from before the turn.
        spelMatrix[laatsteRij][laatsteKolom]=laatsteWaarde;
        spelMatrix[eersteRij][eersteKolom]=pion;
        return spelMatrix;
        
    }
    
    
    public void knoppenAf(JButton [] knopNamen){
        // Button 0 is left as it is.
        for(int i=1;i<12;i++){
            
            knopNamen[i].setEnabled(false);
        }
    }
    
    
    
    
    public void undoKnop(boolean klikSpelbord,JButton [] knopNamen){
       if(!klikSpelbord){
            knopNamen[5].setEnabled(true);
        }
    }
    
}
