// Stands in for the phone's camera: draws its pictures rather than taking them.
package com.docomostar.device;

import com.docomostar.media.MediaImage;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Camera {

	private int width;
	private int height;
	private MediaImage[] images = {};

	public static Camera getCamera(int id) {
		return new Camera();
	}

	public void setImageSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Ignores both arguments, unlike the phone's camera, which applies the attribute.
	 */
	public void setAttribute(int attribute, int value) {
	}

	// Draws one grey picture.
	public void takePicture() {
		BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = picture.createGraphics();
		g.setColor(Color.GRAY);
		g.fillRect(0, 0, width, height);
		g.dispose();
		images = new MediaImage[] {new MediaImage(picture)};
	}

	public int getNumberOfImages() {
		return images.length;
	}

	public MediaImage getImage(int index) {
		return images[index];
	}
}
