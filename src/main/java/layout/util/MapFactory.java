package layout.util;

import java.util.HashMap;
import layout.graph.NodeMap;

/** Creates the maps the layout code keys by nodes and edges. */
public class MapFactory {

	public static NodeMap createNodeMap() {
		final HashMap map = new HashMap();
		return new NodeMap() {
			public void set(Object key, Object value) {
				map.put(key, value);
			}

			public Object get(Object key) {
				return map.get(key);
			}
		};
	}
}
