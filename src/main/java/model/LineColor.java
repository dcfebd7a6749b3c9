/*
 * Colour-choice screen for the two players' lines. Each player has a combo box whose items are the
 * indices 0, 1 and 2. A shared renderer turns an index into the matching swatch image and colour
 * name, and selecting an item maps the index to a Color stored in a static field, read through
 * getColor1 and getColor2. The forward button moves to the game card, where the frame builds the
 * play model from these colours; back goes to the player screen.
 */
package model;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

public class LineColor extends JPanel implements ActionListener {

	/**
	 * Static, so both colours default to yellow until a combo selection changes them, and they are
	 * kept across instances.
	 */
	private static Color color1 = Color.YELLOW;
	private static Color color2 = Color.YELLOW;
	private JLabel p1, p2;
	/**
	 * The order here fixes the index mapping used by the images array, the renderer and
	 * setColor1/setColor2: 0 yellow, 1 blue, 2 green.
	 */
	private final String[] strings = { "YELLOW", "BLUE", "GREEN" };
	private JComboBox cb1, cb2;
	private ImageIcon[] images;
	private JButton go, back;
	private ImageIcon bg,goIcon,backIcon,r1,r2;
	private Font font,font2;
	GameFrame.GameFramePanel frame;
	ImageLoader loader;

	public LineColor(GameFrame.GameFramePanel gameFrame) {
		frame=gameFrame;
		setLayout(null);
		loader=new ImageLoader();
		try {		
		goIcon = loader.loadImage("/front.png");
        backIcon = loader.loadImage("/back.png");
        r1=loader.loadImage("/front1.png");
		r2=loader.loadImage("/back1.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		font = new Font("FoughtKnight", Font.PLAIN, 20);
		font2 = new Font("The 2K12", Font.PLAIN, 22);
		p1 = new JLabel("PLAYER 1");
        p1.setBounds(115, 110, 150, 50);
        p1.setForeground(Color.WHITE);
        p1.setFont(font2);
        p1.setOpaque(false);
        add(p1);
        p2 = new JLabel("PLAYER 2");
        p2.setBounds(310, 110, 160, 50);
        p2.setForeground(Color.WHITE);
        p2.setFont(font2);
        p2.setOpaque(false);
        add(p2);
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
		
		images = new ImageIcon[strings.length];
		// Items are Integer indices rather than names so the renderer can look up images and
		// strings by position.
		Integer[] intArray = new Integer[strings.length];
		for (int i = 0; i < strings.length; i++) {
			intArray[i] = new Integer(i);
			try {
			// Builds each resource path from the colour name; for example, index 1 gives
			// "/BLUE.png".
			images[i] = loader.loadImage("/" +strings[i]+".png"); 
			} catch (IOException e) {
					e.printStackTrace();
				} 
			if (images[i] != null) {
				images[i].setDescription(strings[i]);
			}
		}
		cb1 = new JComboBox<Integer>(intArray);
		cb1.setFont(font);
		cb1.setBounds(90, 200, 180, 100);
		cb1.setOpaque(false);
		ComboBoxRenderer renderer = new ComboBoxRenderer();
		renderer.setPreferredSize(new Dimension(200, 130));
		cb1.setRenderer(renderer);
		// Room for four rows with only three items shows the whole list without scrolling.
		cb1.setMaximumRowCount(4);
		add(cb1);
		// Reuses the same item array and renderer as cb1, so both lists show identical choices.
		cb2 = new JComboBox<Integer>(intArray);
		cb2.setBounds(300, 200, 180, 100);
		cb2.setOpaque(false);
		cb2.setFont(font);
		cb2.setRenderer(renderer);
		cb2.setMaximumRowCount(4);
		add(cb2);
		cb1.addActionListener(this);
		cb2.addActionListener(this);
		go.addActionListener(this);
		back.addActionListener(this);

	}

	class ComboBoxRenderer extends JLabel implements ListCellRenderer {

		private Font uhOhFont;

		public ComboBoxRenderer() {
			setOpaque(true);
			setHorizontalAlignment(CENTER);
			setVerticalAlignment(CENTER);
		}

		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			// Each value is one of the Integer indices from intArray, so it directly indexes
			// images and strings.
			int selectedIndex = ((Integer) value).intValue();
			if (isSelected) {
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
			} 
			else {

				setBackground(list.getBackground());
				setForeground(list.getForeground());

			}
			ImageIcon icon = images[selectedIndex];
			String colors = strings[selectedIndex];
			setIcon(icon);
			if (icon != null) {
				setText(colors);
				setFont(list.getFont());
			}
			return this;
		}
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == cb1) {
			setColor1((Integer) cb1.getSelectedItem());
		} 
		else if (e.getSource() == cb2) {
			setColor2((Integer) cb2.getSelectedItem());
		}
		else if (e.getSource() == go) {
			frame.Switch("game");
		}
		else if (e.getSource() == back) {
			frame.Switch("player");	
			
		}
	}

	/**
	 * Any index other than 0 or 1 falls through to green; for example, 2 selects Color.GREEN.
	 */
	public void setColor1(int index) {
		if (index == 0) {
			color1 = Color.YELLOW;
		} else if (index == 1) {
			color1 = Color.BLUE;
		}
		else {
			color1 = Color.GREEN;
			}
	}

	public void setColor2(int index) {
		if (index == 0) {
			color2 = Color.YELLOW;
		} else if (index == 1) {
			color2 = Color.BLUE;
		}
		else {
			color2 = Color.GREEN;
			}
	}
	public Color getColor1() {
		return color1;
	}
	public Color getColor2() {
		return color2;
	}
	/**
	 * Reloads the background on each repaint and paints it at the origin beneath the child
	 * components.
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
