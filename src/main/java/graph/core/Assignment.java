package graph.core;

import java.util.HashMap;

/**
 * Assigns a value to each node; ints are stored boxed.
 */
public class Assignment {

	private final HashMap values = new HashMap();

	public void put(Object key, int value) {
		values.put(key, Integer.valueOf(value));
	}

	public void put(Object key, Object value) {
		values.put(key, value);
	}

	public Object get(Object key) {
		return values.get(key);
	}
}
