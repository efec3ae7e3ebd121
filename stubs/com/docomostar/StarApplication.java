// Stands in for the phone runtime's application base class.
package com.docomostar;

public abstract class StarApplication {

	// Called by the phone to start the app.
	public abstract void started(int reason);
}
