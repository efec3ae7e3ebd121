// Stands in for the phone's 240 x 320 screen.
package com.docomostar.ui;

import java.awt.image.BufferedImage;

public abstract class Canvas {

	// The frame shown last.
	public volatile BufferedImage frame;

	private final Graphics graphics = new Graphics(this);

	public int getWidth() {
		return 240;
	}

	public int getHeight() {
		return 320;
	}

	public Graphics getGraphics() {
		return graphics;
	}

	public abstract void paint(Graphics g);

	public void processEvent(int type, int param) {
	}
}
