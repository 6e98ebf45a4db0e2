/*
 * Checks LabelPropagation. propagate counts communities in a plain graph. propagateWithWeights
 * starts from numeric node labels and writes a label per node. propagateLabels also takes node
 * weights, edge weights and per-edge direction factors, and returns the number of labels.
 */
package graph.community;

import static org.junit.Assert.*;
import org.junit.Test;
import graph.core.*;

public class LabelPropagationTest {

	/**
	 * Adds count fresh nodes to g and returns them in creation order, for use by the other
	 * community tests.
	 */
	static Node[] nodes(Route g, int count) {
		Node[] n = new Node[count];
		for (int i = 0; i < count; i++) {
			n[i] = g.addNode();
		}
		return n;
	}

	@Test
	public void propagateCountsTrianglesAndLoneNodes() {
		Route g = new Route();
		Node[] n = nodes(g, 6);
		// Builds two triangles, nodes 0–2 and 3–5, which give two communities. A node added with
		// no edges becomes a third.
		for (int i = 0; i < 6; i += 3) {
			g.addEdge(n[i], n[i + 1]);
			g.addEdge(n[i + 1], n[i + 2]);
			g.addEdge(n[i + 2], n[i]);
		}
		assertEquals(2, LabelPropagation.propagate(g));
		g.addNode();
		assertEquals(3, LabelPropagation.propagate(g));
	}

	// a ring with a label per node ties everywhere; a second run must repeat the first
	static String ring(int[] labels) {
		Route g = new Route();
		Node[] n = nodes(g, labels.length);
		NodeMap map = g.createNodeMap();
		for (int i = 0; i < n.length; i++) {
			g.addEdge(n[i], n[(i + 1) % n.length]);
			map.setDouble(n[i], labels[i]);
		}
		Assignment result = g.createAssignment();
		// The string holds the returned count, then a colon, then each node's resulting label in
		// ring order, so two runs can be compared as text.
		String s = LabelPropagation.propagateWithWeights(g, map, result) + ":";
		for (int i = 0; i < n.length; i++) {
			s += result.get(n[i]) + " ";
		}
		return s;
	}

	@Test
	public void propagateWithWeightsStartsFromLabels() {
		int[] distinct = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
		assertEquals(ring(distinct), ring(distinct));
		// only the label 7 spreads; negative labels are none
		assertEquals("1:0 0 0 0 0 0 ", ring(new int[] {-1, -3, 7, -1, -2, -1}));
		assertEquals("0:-1 -1 -1 ", ring(new int[] {-1, -5, -1}));
	}

	// the label written for the unlabeled end of one edge s -> t: 0 if it got one, else -1
	static int receive(double factor, boolean fromSource) {
		Route g = new Route();
		Node s = g.addNode(), t = g.addNode();
		NodeMap labels = g.createNodeMap(), factors = g.createNodeMap();
		factors.setDouble(g.addEdge(s, t), factor);
		// The labeled end gets no label value set. Only the other end is marked −1.
		Node unlabeled = fromSource ? t : s;
		labels.setDouble(unlabeled, -1);
		Assignment result = g.createAssignment();
		LabelPropagation.propagateLabels(g, labels, null, null, factors, result, 100);
		return ((Integer) result.get(unlabeled)).intValue();
	}

	@Test
	public void edgeFactorsGiveTheDirection() {
		// Factor 0 passes a label both ways. Factor 1 passes it only from source to target, and
		// factor −1 only from target to source.
		assertEquals(0, receive(0, true));
		assertEquals(0, receive(0, false));
		assertEquals(0, receive(1, true));
		assertEquals(-1, receive(1, false));
		assertEquals(0, receive(-1, false));
		assertEquals(-1, receive(-1, true));
	}

	// c hears a over an edge of weight 2 and b over one of weight 1; b has the given node weight
	static boolean followsA(double weightOfB) {
		Route g = new Route();
		Node a = g.addNode(), b = g.addNode(), c = g.addNode();
		NodeMap labels = g.createNodeMap(), nodeWeights = g.createNodeMap();
		NodeMap edgeWeights = g.createNodeMap(), factors = g.createNodeMap();
		labels.setDouble(b, 1);
		labels.setDouble(c, -1);
		nodeWeights.setDouble(a, 1);
		nodeWeights.setDouble(b, weightOfB);
		Edge ac = g.addEdge(a, c), bc = g.addEdge(b, c);
		edgeWeights.setDouble(ac, 2);
		edgeWeights.setDouble(bc, 1);
		factors.setDouble(ac, 1);
		factors.setDouble(bc, 1);
		Assignment result = g.createAssignment();
		// The count is 2 whatever b's weight, and the caller checks only whether c took a's label.
		assertEquals(2, LabelPropagation.propagateLabels(g, labels, nodeWeights, edgeWeights,
				factors, result, 100));
		return result.get(c).equals(result.get(a));
	}

	@Test
	public void nodeAndEdgeWeightsChooseTheLabel() {
		// With b's node weight 1, c takes a's label. At weight 3, c takes b's label.
		assertTrue(followsA(1));
		assertFalse(followsA(3));
	}
}
