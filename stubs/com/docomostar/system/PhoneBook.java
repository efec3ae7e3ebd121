// Stands in for the phone book: prints the entry asked for.
package com.docomostar.system;

import java.util.Arrays;

public class PhoneBook {

	public static void addEntry(String name, String kana, String[] phoneNumbers, String[] mailAddresses, String groupName) {
		System.out.println("PhoneBook: add " + name + " " + kana + " " + Arrays.toString(phoneNumbers)
				+ " " + Arrays.toString(mailAddresses) + " " + groupName);
	}
}
