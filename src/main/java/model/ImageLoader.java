/*
 * Loads an icon from a class-relative path; a leading slash means the classpath root.
 */
package model;

import java.io.IOException;

import javax.swing.ImageIcon;

public class ImageLoader {

	private ImageIcon image;

	public ImageIcon loadImage(String url) throws IOException {
		image = new ImageIcon(getClass().getResource(url));
		return image;
	}
}
