// Stand-in for Google Analytics ME's tracker, which no registry serves. Each hit is written
// as one line to standard output instead of being sent.
package com.emobtech.googleanalyticsme;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class Tracker {
	private static Hashtable trackers = new Hashtable();
	private String id;

	private Tracker(String id) {
		this.id = id;
	}

	public static synchronized Tracker getInstance(MIDlet midlet, String id) {
		Tracker tracker = (Tracker) trackers.get(id);
		if (tracker == null) {
			tracker = new Tracker(id);
			trackers.put(id, tracker);
		}
		return tracker;
	}

	public void addToQueue(PageView pageView) {
		System.out.println("analytics " + id + " page " + pageView.page);
	}

	public void addToQueue(Event event) {
		System.out.println("analytics " + id + " event " + event.category + " " + event.action
				+ " " + event.label + " " + event.value);
	}
}
