// Stands in for the date of a schedule entry.
package com.docomostar.util;

import java.util.Calendar;

public class ScheduleDate {

	private final Calendar date;

	public ScheduleDate(int type, Calendar date, Object option) {
		this.date = date;
	}

	// yyyy-MM-dd HH:mm
	public String toString() {
		return String.format("%tF %<tR", date);
	}
}
