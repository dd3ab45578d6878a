package unnamed;

/**
 * Enables grid bag layout specifications
 */

public interface Layoutable
{
	// Use public GridBagConstraints constraints
}
