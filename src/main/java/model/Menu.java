/*
 * Main menu: a full-size background label carrying three transparent buttons for play, help and
 * exit. Play switches to the player-selection card, help switches to the instruction card, and
 * exit asks for confirmation before ending the JVM.
 */
package model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class Menu extends JPanel implements ActionListener {

	private ImageIcon icon,bgIcon,quit,help,play;
	private JLabel bg;
	private JButton playButton, helpButton, exitButton;
	ImageLoader loader; 
	GameFrame.GameFramePanel frame;

	public Menu(GameFrame.GameFramePanel gameFrame) {
		frame=gameFrame;
		this.setLayout(null);
		this.setVisible(true);
		loader = new ImageLoader();
		try {
            bgIcon = loader.loadImage("/menu.jpg"); 
            play = loader.loadImage("/play.jpg"); 
            help = loader.loadImage("/help.jpg");
            quit = loader.loadImage("/quit.jpg");
            icon = loader.loadImage("/icon.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
		bg = new JLabel(bgIcon);
		bg.setBounds(0, 0, 565, 650);
		// All three buttons use icon.png as their normal image and switch to their own play, help
		// or quit picture on rollover.
		playButton = new JButton(icon);
		playButton.setContentAreaFilled(false);
		playButton.setBorder(null);
		// Positioned over the background label; the three buttons stack vertically from y=429 down
		// to y=628.
		playButton.setBounds(156, 429, 247, 69);
		playButton.setRolloverIcon(play);
		bg.add(playButton);
		helpButton = new JButton(icon);
		helpButton.setContentAreaFilled(false);
		helpButton.setBorder(null);
		helpButton.setBounds(157, 494, 246, 67);
		helpButton.setRolloverIcon(help);
		bg.add(helpButton);
		exitButton = new JButton(icon);
		exitButton.setContentAreaFilled(false);
		exitButton.setBorder(null);
		exitButton.setBounds(154, 563, 249, 65);
		exitButton.setRolloverIcon(quit);
		bg.add(exitButton);
		add(bg);
		playButton.addActionListener(this);
		helpButton.addActionListener(this);
		exitButton.addActionListener(this);
		}

	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == playButton) {
			frame.Switch("player");
		}
		else if (ae.getSource() == helpButton) {
			frame.Switch("help");	
		} 
		else if (ae.getSource() == exitButton) {
			// Shows a Yes/No/Cancel dialog centred on the frame panel. Only YES_OPTION exits; No,
			// Cancel or closing the dialog leave the menu showing.
			int selection = JOptionPane.showConfirmDialog(frame, "Are you sure you want to exit Dots Trix?");
			if (selection == JOptionPane.YES_OPTION) {
				System.exit(0);
			}
		}

	}
}
