/*
 * Builds an applet whose content is one panel that stacks the menu, help, player, difficulty,
 * colour and game screens as named cards and flips between them through Switch. Each screen
 * receives this panel and calls Switch from its button handlers. Showing "game" builds a fresh
 * PlayModel from the level, player and colour screens and hands it, with the game view, to a new
 * PlayController. Start-up also begins the splash and menu music.
 */
package model;

import gamePlay.PlayController;
import gamePlay.PlayModel;
import gamePlay.PlayView;

import java.awt.CardLayout;

import javax.swing.JApplet;
import javax.swing.JPanel;

public class GameFrame extends JApplet {

	@Override
	public void init() {
		this.getContentPane().add(new GameFramePanel());
		GameMusic music = new GameMusic();
		// Clip.start returns at once, so the splash sound and the looping menu music begin
		// together.
		music.splashMusic();
		music.menuMusic();
	}

	public class GameFramePanel extends JPanel {
		private Menu menu;
		private Help help;
		private Player player;
		private PlayView game;
		private Level level;
		private LineColor lineColor;
		private JPanel panel;
		private CardLayout layout;

		public GameFramePanel() {
			this.setLayout(null);
			layout = new CardLayout();
			menu = new Menu(this);
			menu.setBounds(0, 0, 565, 650);
			menu.setFocusable(false);
			help = new Help(this);
			help.setBounds(0, 0, 565, 650);
			help.setFocusable(false);
			player = new Player(this);
			player.setBounds(0, 0, 565, 650);
			game = new PlayView();
			game.setBounds(0, 0, 565, 650);
			lineColor = new LineColor(this);
			lineColor.setBounds(0, 0, 565, 650);
			panel = new JPanel();
			panel.setOpaque(false);
			panel.setBounds(0, 0, 565, 650);
			panel.setLayout(layout);
			level = new Level(this);
			level.setBounds(0, 0, 565, 600);
			panel.add(menu, "menu");
			panel.add(help, "help");
			panel.add(player, "player");
			panel.add(lineColor, "color");
			panel.add(level, "level");
			panel.add(game, "game");
			add(panel);
			setVisible(true);
			revalidate();
		}

		public void Switch(String str) {
			layout.show(panel, str);
			if (str.equals("game")) {
			PlayModel model = new PlayModel(level, player, lineColor, this);
            new PlayController(game, model);
			}
		}
	}
}
