/*
 * Draws the board as a null-layout panel: clickable buttons for every line, labels for the 25
 * boxes, score labels, radio buttons marking whose turn it is, and a start button for
 * computer-only games. Each component is placed by pixel bounds built from a fixed origin and a
 * 72.5-pixel grid step, and the fields are public so PlayController can paint, select and listen
 * to them directly. reset returns the visuals to an empty board and hides the panel.
 */
package gamePlay;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import model.ImageLoader;

@SuppressWarnings("serial")
public class PlayView extends JPanel {

	/**
	 * Pixel origins of the first horizontal and vertical line buttons, with rSide as the box side;
	 * rSide + 12.5 gives the 72.5-pixel step between grid positions.
	 */
	private final int hXBound = 109;
	private final int hYBound = 152;
	private final int vXBound = 98;
	private final int vYBound = 164;
	private final int rSide = 60;
	
	public JButton hLine[][] = new JButton[6][5];
	public JButton vLine[][] = new JButton[5][6];
	public JLabel box[][] = new JLabel[5][5];
	public JLabel p1, p2;
	public JLabel score1;
	public JLabel score2;
	public JRadioButton player1, player2;
	public ButtonGroup players;
	public JButton start;
	private Font font;
	
	public ImageIcon bg, icon1, icon2;
	private ImageLoader loader;

	public PlayView() {
		setLayout(null);
		loader = new ImageLoader();
		font = new Font("The 2K12",Font.PLAIN,20);

		// Load failures are ignored, leaving the start button's icons unset.
		try {
			icon1 = loader.loadImage("/start.png");
			icon2 = loader.loadImage("/start1.png");
		} catch (Exception e) {
		}
	
		//horizontal lines one after another
		for (int i = 0; i < 6; i++)
			for (int j = 0; j < 5; j++) {
				hLine[i][j] = new JButton();
				hLine[i][j].setEnabled(true);
				hLine[i][j].setContentAreaFilled(false);
				// Example: hLine[2][3] sits at x = 109 + 72.5*3 = 326.5, cast to 326, and y = 152
				// + 72.5*2 = 297.
				hLine[i][j].setBounds((int) (hXBound + (rSide + 12.5) * j),(int) (hYBound + (rSide + 12.5) * i), 63, 13);
				hLine[i][j].setVisible(true);
				add(hLine[i][j]);
			}

		//vertical lines one after another
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 6; j++) {
				vLine[i][j] = new JButton();
				vLine[i][j].setEnabled(true);
				vLine[i][j].setContentAreaFilled(false);
				vLine[i][j].setBounds((int) (vXBound + (rSide + 12.5) * j),(int) (vYBound + (rSide + 12.5) * i), 13, 62);
				vLine[i][j].setVisible(true);
				add(vLine[i][j]);
			}
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 5; j++) {
				box[i][j] = new JLabel();
				// The first index moves along x, so box[i][j] is column i, row j, matching the
				// column-first box grid used by the controller; box[0][0] sits at (110, 164).
				box[i][j].setBounds((int) (vXBound + 12 + (rSide + 12.5) * i),(int) (hYBound + 12 + (rSide + 12.5) * j), rSide, rSide);
				box[i][j].setVisible(true);
				box[i][j].setBackground(null);
				add(box[i][j]);
			}

		score1 = new JLabel("0");
		score1.setBounds(210, 20, 30, 25);
		score1.setOpaque(false);
		score1.setFont(font);
		score1.setForeground(Color.WHITE);
		add(score1);

		score2 = new JLabel("0");
		score2.setBounds(350, 20, 30, 25);
		score2.setOpaque(false);
		score2.setFont(font);
		score2.setForeground(Color.WHITE);
		add(score2);

		player1 = new JRadioButton("", true);
		player1.setBounds(183, 623, 20, 25);
		player1.setOpaque(false);
		add(player1);

		player2 = new JRadioButton("", false);
		player2.setBounds(356, 623, 20, 25);
		player2.setOpaque(false);
		add(player2);

		start = new JButton(icon1);
		// Hidden and disabled until PlayController enables it for a game between two computers.
		start.setVisible(false);
		start.setEnabled(false);
		start.setBounds(258, 8, 56, 61);
		start.setContentAreaFilled(false);
		start.setRolloverIcon(icon2);
		add(start);

		// Grouping the two radio buttons keeps at most one selected, marking whose turn it is.
		players = new ButtonGroup();
		players.add(player1);
		players.add(player2);
	}

	/**
	 * Attaches one listener to all 60 line buttons; with i < 5 and j < 6, vLine[i][j] and the
	 * transposed hLine[j][i] each cover their full grid.
	 */
	public void buttonListener(MouseListener listenButton) {
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 6; j++) {
				vLine[i][j].addMouseListener(listenButton);
				hLine[j][i].addMouseListener(listenButton);
			}
	}

	public void playListener(ActionListener listenButton) {
		start.addActionListener(listenButton);
	}

	public void reset() {
		for (int i = 0; i < 6; i++)
			for (int j = 0; j < 5; j++) {
				hLine[i][j].setContentAreaFilled(false);
				vLine[j][i].setContentAreaFilled(false);
				// Vertical buttons are left disabled here; horizontals stay enabled.
				vLine[j][i].setEnabled(false);
			}
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 5; j++) {
				box[i][j].setOpaque(false);
				box[i][j].setBackground(null);
			}
		score1.setText("0");
		score2.setText("0");
		player1.setSelected(true);
		player2.setSelected(false);
		start.setVisible(false);
		setVisible(false);
	}
	
	@Override
	public void paintComponent(Graphics g) {	
		try {
			// Reloads screen.png on every repaint and draws it from the panel's top-left corner.
			bg = loader.loadImage("/screen.png");
		} catch (IOException e) {			
			e.printStackTrace();
		}
		bg.paintIcon(this, g,0,0 ); //paints the image to fill in the whole panel
	}
}
