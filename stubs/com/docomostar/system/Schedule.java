// Stands in for the phone's scheduler: prints the entry asked for.
package com.docomostar.system;

public class Schedule {

	public static void addEntry(ScheduleParam param) {
		System.out.println("Schedule: add " + param.date + " " + param.description
				+ " alarm " + (param.alarm ? "on" : "off"));
	}
}
