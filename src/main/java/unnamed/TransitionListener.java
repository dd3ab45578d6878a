package unnamed;

public interface TransitionListener 
{	
	public void onTransition(UpdateController item, UIDispatcher reference);
}
