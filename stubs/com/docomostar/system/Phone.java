// Stands in for the phone's dialer: prints the call asked for.
package com.docomostar.system;

public class Phone {

	public static void call(String number) {
		System.out.println("Phone: call " + number);
	}
}
