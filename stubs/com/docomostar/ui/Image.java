// Stands in for the phone's drawable image.
package com.docomostar.ui;

import java.awt.image.BufferedImage;

public class Image {

	BufferedImage picture;

	public Image(BufferedImage picture) {
		this.picture = picture;
	}

	public int getHeight() {
		return picture.getHeight();
	}

	public void dispose() {
		picture = null;
	}
}
