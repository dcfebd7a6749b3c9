/*
 * Player-type screen: two radio-button groups choose human or computer for each player, storing
 * "human" or "comp" in static strings read through getPlayer1 and getPlayer2. The forward button
 * routes by that choice, skipping the difficulty card when neither player is a computer, and back
 * returns to the menu.
 */
package model;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class Player extends JPanel implements ActionListener {

	private JRadioButton human1, human2, comp1, comp2;
	private ButtonGroup player1, player2;
	/**
	 * Defaults match the radio buttons selected at construction: human for player 1 and computer
	 * for player 2. Because the fields are static, choices persist across instances.
	 */
	private static String p1 = "human", p2 = "comp";
	private JButton go, back;
	private ImageIcon bg, goIcon, backIcon, r1, r2;
	private Font font, font2;
	private JLabel g1, g2 ;
	ImageLoader loader;
	GameFrame.GameFramePanel frame;

	public Player(GameFrame.GameFramePanel gameFrame) {
		frame=gameFrame;
		setLayout(null);
		loader = new ImageLoader();
		try {
			goIcon = loader.loadImage("/front.png");
			backIcon = loader.loadImage("/back.png");
			r1 = loader.loadImage("/front1.png");
			r2 = loader.loadImage("/back1.png");
		} catch (IOException e) {
					e.printStackTrace();
		} 
		font = new Font("FoughtKnight", Font.PLAIN, 20);
		font2 = new Font("The 2K12", Font.PLAIN, 22);
		g1 = new JLabel("PLAYER 1");
		g1.setBounds(115, 110, 150, 50);
		g1.setForeground(Color.WHITE);
		g1.setFont(font2);
		g1.setOpaque(false);
		add(g1);
		g2 = new JLabel("PLAYER 2");
		g2.setBounds(310, 110, 160, 50);
		g2.setForeground(Color.WHITE);
		g2.setFont(font2);
		g2.setOpaque(false);
		add(g2);
		go = new JButton(r1);
		go.setBounds(400, 475, 78, 84);
		go.setContentAreaFilled(false);
		go.setRolloverIcon(goIcon);
		go.setBorder(null);
		add(go);
		back = new JButton(r2);
		back.setBounds(100, 475, 78, 84);
		back.setContentAreaFilled(false);
		back.setRolloverIcon(backIcon);
		back.setBorder(null);
		add(back);
		human1 = new JRadioButton("HUMAN", true);
		human1.setBounds(130, 200, 150, 50);
		human1.setOpaque(false);
		human1.setFont(font);
		human1.setForeground(Color.WHITE);
		add(human1);
		human2 = new JRadioButton("HUMAN");
		human2.setBounds(340, 200, 150, 50);
		human2.setOpaque(false);
		human2.setFont(font);
		human2.setForeground(Color.WHITE);
		add(human2);
		comp1 = new JRadioButton("COMPUTER");
		comp1.setBounds(110, 300, 150, 50);
		comp1.setOpaque(false);
		comp1.setFont(font);
		comp1.setForeground(Color.WHITE);
		add(comp1);
		comp2 = new JRadioButton("COMPUTER", true);
		comp2.setBounds(320, 300, 150, 50);
		comp2.setOpaque(false);
		comp2.setFont(font);
		comp2.setForeground(Color.WHITE);
		add(comp2);
		// Each ButtonGroup makes one column exclusive, so picking COMPUTER for player 1 deselects
		// HUMAN for player 1 only.
		player1 = new ButtonGroup();
		player1.add(human1);
		player1.add(comp1);
		player2 = new ButtonGroup();
		player2.add(human2);
		player2.add(comp2);

		human1.addActionListener(this);
		human2.addActionListener(this);
		comp1.addActionListener(this);
		comp2.addActionListener(this);
		go.addActionListener(this);
		back.addActionListener(this);

	}

	/**
	 * Radio clicks only record the choice; nothing leaves this screen until go or back is pressed.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == human1) {
			p1 = "human";
		} else if (ae.getSource() == comp1) {
			p1 = "comp";
		} else if (ae.getSource() == human2) {
			p2 = "human";
		} else if (ae.getSource() == comp2) {
			p2 = "comp";
		} else if (ae.getSource() == go) {
			// The fields only ever hold the "human" and "comp" literals, so the reference
			// comparison matches them. Two humans go straight to colours; any computer, for
			// example human against computer, goes to the difficulty screen first.
			if (p1 != "comp" && p2 != "comp") {
				frame.Switch("color");
			}
			else{
				frame.Switch("level");
			}
		} else if (ae.getSource() == back) {
			frame.Switch("menu");
		}
	}

	public String getPlayer1() {
		return p1;
	}

	public String getPlayer2() {
		return p2;
	}

	/**
	 * Reloads the background on every repaint and draws it at the origin before Swing paints the
	 * labels and buttons.
	 */
	public void paintComponent(Graphics pen) {
		try {
			bg = loader.loadImage("/tmpmenu.jpg");
		} catch (IOException e) {
			e.printStackTrace();
		}
		bg.paintIcon(this, pen, 0, 0);
	}
}
