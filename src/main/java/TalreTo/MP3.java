package TalreTo;

import java.io.BufferedInputStream;
import java.io.InputStream;

import javazoom.jl.player.Player;

/**
 * Plays a classpath sound file on its own thread, repeating it until stopped.
 */
public class MP3{
	private String filename;
	//Format van bij de javazoom library.
	public Player player; 
	
	public boolean afspelen = true; // verwijst naar het al dan niet afspelen van de mp3
	private Thread speelThread; // de laatst gestarte thread; een oudere stopt na zijn doorgang
	
	//Constructor om de filename te bepalen
	public MP3(String filename){
		this.filename = filename;
	}
		
	//Afspelen muziekbestanden
	public void play(){
		try{
			// Player.play blocks until the file ends. The loop then reopens the resource while
			// afspelen stays true and no newer thread has been started.
			while(afspelen == true && speelThread == Thread.currentThread()){
				InputStream fis = getClass().getResourceAsStream(filename); // Bestanden uit JAR halen
				BufferedInputStream bis = new BufferedInputStream(fis);
				player = new Player(bis);
				player.play();
			}	
		}
		catch (Exception e){
			System.out.println("Problem playing file " + filename);
			System.out.println(e);
		}
	}
	
	//Afspelen van muziek definiëren
	public void afspelen(){
		afspelen = true;
		
	    speelThread = new Thread() {
	      public void run() {
	        play();
	      }
	    };
	    speelThread.start();
	  }
	
	public void stoppen(){
		// The flag is cleared first so the loop does not start a new pass once play returns.
		afspelen = false;
		if (player != null) player.close();
	}
}
