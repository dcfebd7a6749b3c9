/*
 * Plays the game's background audio from WAV resources on the classpath: a one-shot splash sound
 * and a continuously looping menu track. Each is held in its own Clip so it can be stopped later.
 * Any failure while loading or opening a clip is swallowed, leaving that sound silent.
 */
package model;

import java.net.URL;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

public class GameMusic {
	private Clip clipA;
    private Clip clip;
    private Clip wrong;
    private Clip check;
    private Clip bonus;
    private Clip win;
    private Clip lose;
    private Clip minusLife;
    private Clip buy;
    private Clip countdown;
    private Clip game;
    static URL url1, url2, url3, url4, url5, url6, url7, url8, url9;
    static AudioInputStream audioIn1, audioIn2, audioIn3, audioIn4, audioIn5, audioIn6, audioIn7, audioIn8, audioIn9;
    public void menuMusic(){
    	 try{
             // This is a ClassLoader lookup, so the name has no leading slash and is resolved from
             // the classpath root.
             URL url = this.getClass().getClassLoader().getResource("menu.wav");
             AudioInputStream audioIn = AudioSystem.getAudioInputStream(url);
             clipA = AudioSystem.getClip();
             clipA.open(audioIn);
             FloatControl gainControl =     
            	     (FloatControl) clipA.getControl(FloatControl.Type.MASTER_GAIN);
            	 // Master gain is in decibels; -10 dB plays the loop quieter than the splash,
            	 // which keeps its default gain.
            	 gainControl.setValue(-10.0f); 
        	clipA.loop(Clip.LOOP_CONTINUOUSLY);
         }catch(Exception e){
        	
         }
    }
    public void menuStop(){
    	if(clipA.isRunning()==true)
    		clipA.stop();
    }
    public void splashMusic(){
    	 try{
             URL url = this.getClass().getClassLoader().getResource("splash.wav");
             AudioInputStream audioIn = AudioSystem.getAudioInputStream(url);
             clip = AudioSystem.getClip();
             clip.open(audioIn);
        	clip.start();
         }catch(Exception e){
        	
         }
    }
    public void splashStop(){
    	if(clip.isRunning()==true)
    		clip.stop();
    }
}
