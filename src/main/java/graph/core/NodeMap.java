package graph.core;

import java.util.HashMap;

/**
 * Values for nodes or edges; a key without a value reads 0.
 */
public class NodeMap implements ValueMap {

	private final HashMap values = new HashMap();

	public void setDouble(Object key, double value) {
		values.put(key, Double.valueOf(value));
	}

	public double getDouble(Object key) {
		Double value = (Double) values.get(key);
		return (value == null) ? 0 : value.doubleValue();
	}

	public int getInt(Object key) {
		return (int) getDouble(key);
	}
}
