package layout.graph;

/** Values kept per key (a node or an edge); a missing key reads null. */
public interface NodeMap {
	void set(Object key, Object value);

	Object get(Object key);
}
