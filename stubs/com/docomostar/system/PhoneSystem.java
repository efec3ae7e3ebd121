// Stands in for the phone's backlight and vibrator: prints what is switched.
package com.docomostar.system;

public class PhoneSystem {

	// Attribute 0 is the backlight, 1 the vibrator; value 1 is on, 0 off.
	public static void setAttribute(int attribute, int value) {
		System.out.println("PhoneSystem: " + (attribute == 0 ? "backlight" : "vibrator") + (value == 1 ? " on" : " off"));
	}
}
