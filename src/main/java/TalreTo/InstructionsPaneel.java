/*
 * Pages through numbered instruction images inside the given frame, with instructieTeller choosing
 * the image that paintComponent draws over the background. The previous and next buttons move the
 * counter and switch each other on or off. The quit button sets SpelPaneel.oproepbaar back to true
 * and closes the frame.
 */
package TalreTo;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class InstructionsPaneel extends JPanel implements ActionListener{
	private JFrame scherm;
	private JButton[] knopNamen = new JButton[3];
	private String[] imgNamen = {"quitKnop", "vorigeKnop", "volgendeKnop"};
	private int instructieTeller = 0;
	
	public InstructionsPaneel(JFrame scherm){
		setLayout(null);
		this.scherm = scherm;
		
		for(int i = 0; i < knopNamen.length; i++){
			knopNamen[i] = new JButton("");
			knopNamen[i].setIcon(new ImageIcon(getClass().getResource("images/" + imgNamen[i] + ".png")));
			knopNamen[i].addActionListener(this);
			add(knopNamen[i]);
		}
		
		knopNamen[0].setBounds(1109, 535, 80, 80);
		knopNamen[1].setBounds(66, 285, 80, 80);
		// Previous starts disabled because the counter starts at 0, the first image.
		knopNamen[1].setEnabled(false);
		knopNamen[2].setBounds(1048, 285, 80, 80);
	}
	
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		
		//Opmaak darstellen achtergrondfoto's
		Image achtergrond = new ImageIcon(getClass().getResource("images/Menu.png")).getImage();
		g.drawImage(achtergrond, 0, 0, getWidth(), getHeight(), this);
		
		//Zet de juiste instructiefoto op
		Image instructiefoto = new ImageIcon(getClass().getResource("images/instructiefoto" + instructieTeller + ".png")).getImage();
		g.drawImage(instructiefoto, 212, 2, 770, 610, this);		
	}
	
	public void actionPerformed(ActionEvent ae){
		//Indien op done geklikt wordt kunnen er terug zetten gedaan worden
		if(ae.getSource() == knopNamen[0]){
			SpelPaneel.oproepbaar = true;
			scherm.setVisible(false);
			scherm.dispose();
		}
		
		//Als men terug gaat naar vorige instructiefoto
		if(ae.getSource() == knopNamen[1]){
			// The test comes before the decrement: from 1 previous is disabled as the counter
			// reaches 0, while from 2 upward next is re-enabled.
			if(instructieTeller > 1){
				knopNamen[2].setEnabled(true);
			}
			else{
				knopNamen[1].setEnabled(false);
			} 
			
			instructieTeller--;
			repaint();
		}
		
		//Als men vordergaat naar volgende instructiefoto
		if(ae.getSource() == knopNamen[2]){
			// From 3 next is disabled as the counter reaches 4, so the pages run from
			// instructiefoto0 to instructiefoto4.
			if(instructieTeller < 3){
				knopNamen[1].setEnabled(true);				
			}
			else{
				knopNamen[2].setEnabled(false);
			}
			
			instructieTeller++;
			repaint();
		}
	}
}
