package layout.routing;

import layout.graph.Edge;
import layout.graph.NodeMap;
import layout.util.MapFactory;

/** Holds the path of each edge, as the caller sets it. */
public class Network {
	private final NodeMap paths = MapFactory.createNodeMap();

	public void setPath(Edge edge, Path path) {
		paths.set(edge, path);
	}

	public Path getPath(Edge edge) {
		return (Path) paths.get(edge);
	}
}
