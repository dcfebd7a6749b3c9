/*
 * Shows the instruction image full-screen with a single image button laid over it that returns to
 * the menu card.
 */
package model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Help extends JPanel implements ActionListener {
	private ImageIcon back, bg,icon;
    private JButton backButton;
    private JLabel bgLabel;
	ImageLoader loader; 
	GameFrame.GameFramePanel frame;
	
	public Help(GameFrame.GameFramePanel gameFrame) {
		frame=gameFrame;
		this.setLayout(null);
		loader = new ImageLoader();
		try {
            icon = loader.loadImage("/icon.png");
            bg = loader.loadImage("/instruction.png");
            back = loader.loadImage("/back.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        bgLabel = new JLabel(bg);
        bgLabel.setBounds(0, 0, 565, 650);
        // The button shows the back image normally and swaps to icon.png while the pointer is over
        // it; with no fill or border, only the images are drawn.
        backButton = new JButton(back);
        backButton.setRolloverIcon(icon);
        backButton.setBounds(402, 71, 78, 82);
        backButton.setBorder(null);
        backButton.setContentAreaFilled(false) ;
        // The button is added to the label rather than the panel so it sits on top of the
        // background image at a fixed spot.
        bgLabel.add(backButton);
        add(bgLabel);
	   backButton.addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == backButton) {
			frame.Switch("menu");
		
		}

	}
}
