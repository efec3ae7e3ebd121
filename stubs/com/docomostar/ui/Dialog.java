// Stands in for the phone's dialog: show() prints it.
package com.docomostar.ui;

public class Dialog {

	public static final int DIALOG_INFO = 0;

	private final String title;
	private String text;

	public Dialog(int type, String title) {
		this.title = title;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void show() {
		System.out.println("Dialog: " + title + ": " + text);
	}
}
