// Stands in for the phone book's groups: prints the group asked for.
package com.docomostar.system;

public class PhoneBookGroup {

	public static void addEntry(String name) {
		System.out.println("PhoneBookGroup: add " + name);
	}
}
