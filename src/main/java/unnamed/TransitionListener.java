package unnamed;

public interface TransitionListener 
{	
	public void onTransition(Origin item, Target reference);
}
