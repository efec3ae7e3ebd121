// Stands in for the browser's bookmarks: prints the bookmark asked for.
package com.docomostar.system;

public class Bookmark {

	public static void addEntry(String url, String title) {
		System.out.println("Bookmark: add " + url + " " + title);
	}
}
