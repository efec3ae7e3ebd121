// Stands in for the phone's display and keypad.
package com.docomostar.ui;

public class Display {

	private static volatile Canvas current;

	// Set while a picker waits for the next key.
	private static boolean picking;
	private static int pickedKey;

	public static void setCurrent(Canvas canvas) {
		current = canvas;
	}

	public static Canvas getCurrent() {
		return current;
	}

	// A press of digit key n goes to a waiting picker, else to the current canvas.
	public static synchronized void pressKey(int n) {
		if (picking) {
			picking = false;
			pickedKey = n;
			Display.class.notifyAll();
		} else if (current != null) {
			current.processEvent(0, n);
		}
	}

	// Prints the prompt, then waits for the next key press and takes it from the canvas.
	public static synchronized int takeKey(String prompt) throws InterruptedException {
		picking = true;
		System.out.print(prompt);
		while (picking) {
			Display.class.wait();
		}
		return pickedKey;
	}
}
