/*
 * Difficulty-choice screen. Three text buttons store 1, 2 or 3 in a static field and enable the
 * forward button, which moves on to the colour screen; back returns to the player screen. Because
 * the field is static, the value read by getLevel stays the same across instances.
 */
package model;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

public class Level extends JPanel implements ActionListener {

	private JButton one, two, three, go, back;
	/**
	 * Holds 0 until a difficulty button is pressed. The player screen skips this card when both
	 * players are human, so getLevel may still return 0 or an earlier choice.
	 */
	private static int level;
	private ImageIcon bg,backIcon,goIcon,r1,r2;
	private Font font;
	ImageLoader loader; 
	GameFrame.GameFramePanel frame;

	public Level(GameFrame.GameFramePanel gameFrame) {
		frame=gameFrame;
		loader = new ImageLoader();
		setLayout(null);
		setVisible(true);
		try {
		goIcon = loader.loadImage("/front.png");
        backIcon = loader.loadImage("/back.png");
        r1=loader.loadImage("/front1.png");
		r2=loader.loadImage("/back1.png");
		} catch (IOException e) {
					e.printStackTrace();
		} 
		font = new Font("FoughtKnight", Font.PLAIN, 22);
		one = new JButton("BEGINNER");
		one.setBounds(200, 100, 150, 100);
		one.setForeground(Color.WHITE);
		one.setFont(font);
		one.setContentAreaFilled(false);
		one.setBorder(null);
		add(one);
		two = new JButton("INTERMEDIATE");
		two.setBounds(180, 200, 200, 100);
		two.setForeground(Color.WHITE);
		two.setFont(font);
		two.setContentAreaFilled(false);
		two.setBorder(null);
		add(two);
		three = new JButton("EXPERT");
		three.setBounds(200, 300, 150, 100);
		three.setForeground(Color.WHITE);
		three.setFont(font);
		three.setContentAreaFilled(false);
		three.setBorder(null);
		add(three);
		go = new JButton(r1);
        go.setBounds(400, 475, 78, 84);
        go.setContentAreaFilled(false);
        go.setRolloverIcon(goIcon);
        go.setBorder(null);
        // Disabled until one of the three difficulty buttons sets the level, so the colour screen
        // cannot be reached from here without a choice.
        go.setEnabled(false);
        add(go);
        back = new JButton(r2);
        back.setBounds(100, 475, 78, 84);
        back.setContentAreaFilled(false);
        back.setRolloverIcon(backIcon);
        back.setBorder(null);
        add(back);
		one.addActionListener(this);
		two.addActionListener(this);
		three.addActionListener(this);
		go.addActionListener(this);
		back.addActionListener(this);
		}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == one) {
			level = 1;
			go.setEnabled(true);
		} else if (e.getSource() == two) {
			level = 2;
			go.setEnabled(true);
		} else if (e.getSource() == three) {
			level = 3;
			go.setEnabled(true);
		} else if (e.getSource() == go) {
			frame.Switch("color");	
		} else if (e.getSource() == back) {
			frame.Switch("player");
		}
	}
	public int getLevel()
	{
		return level;
	}
	/**
	 * Reloads the background on every repaint and draws it at the top-left; Swing paints the
	 * buttons afterwards as children.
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
