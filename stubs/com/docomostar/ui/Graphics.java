// Stands in for the phone's drawing context.
package com.docomostar.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Graphics {

	public static final int BLACK = 0;
	public static final int WHITE = 1;
	private static final int[] COLORS = {0x000000, 0xFFFFFF};

	private final Canvas canvas;
	private BufferedImage back;
	private Graphics2D g2;

	Graphics(Canvas canvas) {
		this.canvas = canvas;
	}

	public static int getColorOfName(int name) {
		return COLORS[name];
	}

	// Starts a frame that is drawn off screen.
	public void lock() {
		back = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
		g2 = back.createGraphics();
	}

	// Shows all drawn since lock() as one frame.
	public void unlock(boolean forced) {
		g2.dispose();
		canvas.frame = back;
	}

	public void setColor(int color) {
		g2.setColor(new Color(color));
	}

	public void fillRect(int x, int y, int width, int height) {
		g2.fillRect(x, y, width, height);
	}

	public void drawImage(Image image, int x, int y) {
		g2.drawImage(image.picture, x, y, null);
	}

	public void drawString(String text, int x, int y) {
		g2.drawString(text, x, y);
	}
}
