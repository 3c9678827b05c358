package TalreTo;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class InstructionsScherm {
	private JFrame scherm;
	
	//Breedte en hoogte van spelscherm
	static final int SCHERM_BREEDTE = 1200;
	static final int SCHERM_HOOGTE = 650;

	public InstructionsScherm(){		
		//Opmaak window titel + closingaction
		final JFrame scherm = new JFrame("Instructions");
		this.scherm = scherm;
		
		// Closing the window resets SpelPaneel.oproepbaar, just as the quit button does.
		scherm.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent windowEvent){
				//Spelpaneel terug oproepbaar maken en het scherm sluiten
				SpelPaneel.oproepbaar = true;
				scherm.setVisible(false);
				scherm.dispose();
			}
		});
		
								//Opmaak grootte en locatie windows(midden)
		scherm.setSize(SCHERM_BREEDTE, SCHERM_HOOGTE);
		Dimension frameSize = scherm.getSize(); //Size	
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); //middelpunt scherm
		// Centres the window, then moves it 25 pixels down. On a 1920x1080 screen it lands at
		// (360, 240).
		scherm.setLocation((screenSize.width/2)-(frameSize.width/2), ((screenSize.height/2)-(frameSize.height/2))+25);
		
		InstructionsPaneel instructionspaneel = new InstructionsPaneel(scherm);
		scherm.add(instructionspaneel);
		scherm.setResizable(false);
		scherm.setVisible(true);
	}
}
