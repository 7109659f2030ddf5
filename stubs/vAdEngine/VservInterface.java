// Stand-in for the Vserv ad SDK's callback interface, which no registry serves.
package vAdEngine;

public interface VservInterface {
	void constructorMainApp();

	void resumeMainApp();

	void startMainApp();
}
