// Stand-in for Google Analytics ME's page view hit, which no registry serves.
package com.emobtech.googleanalyticsme;

public class PageView {
	String page;

	public PageView(String page) {
		this.page = page;
	}
}
