// Stand-in for Google Analytics ME's event hit, which no registry serves.
package com.emobtech.googleanalyticsme;

public class Event {
	String category;
	String action;
	String label;
	Integer value;

	public Event(String category, String action, String label, Integer value) {
		this.category = category;
		this.action = action;
		this.label = label;
		this.value = value;
	}
}
