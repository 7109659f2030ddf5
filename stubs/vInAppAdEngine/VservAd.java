// Stand-in for the Vserv in-app ad, which no registry serves. Every request is answered with
// a text ad naming the appId of the last VservManager; its action is written to standard output.
package vInAppAdEngine;

public class VservAd {
	public boolean hasAction = true;
	private VservAdListener listener;
	private String ad;

	public VservAd(VservAdListener listener) {
		this.listener = listener;
	}

	public void requestAd() {
		ad = "Ad for " + VservManager.appId;
		listener.vservAdReceived(this);
	}

	public String getAdType() {
		return "text";
	}

	public Object getAd() {
		return ad;
	}

	public void handleAdAction() {
		System.out.println("ad action: " + ad);
	}
}
