// Stand-in for the Vserv in-app ad manager, which no registry serves. It keeps the appId
// that the ads it serves name.
package vInAppAdEngine;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
	static String appId;

	public VservManager(MIDlet midlet, Hashtable config) {
		appId = (String) config.get("appId");
	}
}
