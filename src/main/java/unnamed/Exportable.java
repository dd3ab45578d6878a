package unnamed;

/**
 * Declares no methods; implementing it only tags a class.
 */
public interface Exportable
{
	// Marker interface
}
