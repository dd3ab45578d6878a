/*
 * Receives a controller and a UI dispatcher in onTransition; it does not extend EventListener.
 */
package unnamed;

public interface TransitionListener 
{	
	public void onTransition(UpdateController controller, UIDispatcher uiDispatcher);
}
