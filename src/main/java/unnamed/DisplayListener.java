/*
 * Subtype of ShowComponentListener that declares no methods of its own.
 */
package unnamed;

public interface DisplayListener extends ShowComponentListener
{
}
