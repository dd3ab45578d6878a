/*
 * A marker interface: a TransitionListener with no methods of its own.
 */
package unnamed;

public interface UIBuilder extends TransitionListener
{
}
