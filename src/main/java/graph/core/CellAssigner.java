package graph.core;

/**
 * Receives the partition cell created for a node.
 */
public interface CellAssigner {

	public void assign(Node node, Object cell);
}
