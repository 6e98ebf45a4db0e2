package graph.core;

/**
 * Read access to a value per node or edge.
 */
public interface ValueMap {

	public double getDouble(Object key);

	public int getInt(Object key);
}
