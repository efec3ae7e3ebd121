// Stands in for the phone's media image.
package com.docomostar.media;

import com.docomostar.ui.Image;

import java.awt.image.BufferedImage;

public class MediaImage {

	public final BufferedImage picture;
	private Image image;

	public MediaImage(BufferedImage picture) {
		this.picture = picture;
	}

	public void use() {
		if (picture == null) {
			throw new IllegalStateException("not a picture");
		}
		image = new Image(picture);
	}

	public void dispose() {
		image = null;
	}

	public Image getImage() {
		return image;
	}
}
