// Stand-in for the Vserv in-app ad listener, which no registry serves.
package vInAppAdEngine;

public interface VservAdListener {
	void vservAdReceived(Object ad);

	void vservAdFailed(Object ad);
}
