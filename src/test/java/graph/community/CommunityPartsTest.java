/*
 * Checks three small parts used in community detection. CompositeScorer weights a density, a cut
 * and a balance score by its three constructor factors. ReversedEdgeVisitor collects edges only
 * under a set condition, and SizeComparator orders edge lists by size.
 */
package graph.community;

import static org.junit.Assert.*;
import org.junit.Test;
import graph.core.*;

public class CommunityPartsTest {

	@Test
	public void compositeScorerWeighsThreeScores() {
		Route g = new Route();
		// Reuses the node helper from LabelPropagationTest to build a path of four nodes joined by
		// three edges.
		Node[] n = LabelPropagationTest.nodes(g, 4);
		NodeMap w = g.createNodeMap();
		Edge[] edges = new Edge[3];
		for (int i = 0; i < 3; i++) {
			edges[i] = g.addEdge(n[i], n[i + 1]);
			// The edge weights are 1, 2 and 3, which sum to 6.
			w.setDouble(edges[i], i + 1);
		}
		// density 6 / 6, cut 6, balance 2 / 3
		assertEquals(1 + 2 * 6 + 3 * 2 / 3.0, new CompositeScorer(1, 2, 3).score(edges, w, 4), 1e-9);
		// without weights each edge weighs 1: density 3 / 6, cut 3, balance 1
		assertEquals(0.5 + 3 + 1, new CompositeScorer(1, 1, 1).score(edges, null, 4), 1e-9);
		// Passing 1 as the node count drops the density term to 0, while the cut of 3 and the
		// balance of 1 remain.
		assertEquals(0 + 3 + 1, new CompositeScorer(1, 1, 1).score(edges, null, 1), 1e-9);
		// An empty edge array scores exactly 0, whatever the factors.
		assertEquals(0, new CompositeScorer(1, 1, 1).score(new Edge[0], null, 4), 0);
	}

	@Test
	public void reversedEdgeVisitorCollectsEdgesCrossedBackFromTheirSource() {
		Route g = new Route();
		Node a = g.addNode(), b = g.addNode();
		Edge e = g.addEdge(a, b);
		EdgeList list = new EdgeList();
		ReversedEdgeVisitor visitor = new ReversedEdgeVisitor(list);
		// Visiting from the target b, or from the source a with the flag false, adds nothing. Only
		// the source a with the flag true adds the edge.
		visitor.visit(e, b, true);
		visitor.visit(e, a, false);
		assertEquals(0, list.size());
		visitor.visit(e, a, true);
		assertEquals(1, list.size());
	}

	@Test
	public void sizeComparatorOrdersBySize() {
		EdgeList small = new EdgeList(), large = new EdgeList();
		// Nodes from separate Routes are enough here, since only the list's size matters.
		large.add(new Route().addEdge(new Route().addNode(), new Route().addNode()));
		SizeComparator c = new SizeComparator();
		assertTrue(c.compare(small, large) < 0);
		assertTrue(c.compare(large, small) > 0);
		assertEquals(0, c.compare(small, new EdgeList()));
	}
}
