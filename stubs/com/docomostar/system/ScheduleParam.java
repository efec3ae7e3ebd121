// Stands in for a schedule entry of the phone's scheduler.
package com.docomostar.system;

import com.docomostar.util.ScheduleDate;

public class ScheduleParam {

	ScheduleDate date;
	String description;
	boolean alarm;

	public void setDate(ScheduleDate date) {
		this.date = date;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setAlarm(boolean alarm) {
		this.alarm = alarm;
	}
}
