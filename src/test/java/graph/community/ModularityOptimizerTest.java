package graph.community;

import static org.junit.Assert.*;
import org.junit.Test;
import graph.core.*;

public class ModularityOptimizerTest {

	Route g = new Route();
	NodeMap w = g.createNodeMap();
	Node[] n;

	// two cliques of the given size joined by one edge
	ModularityOptimizer cliques(int size, long limit) {
		n = LabelPropagationTest.nodes(g, 2 * size);
		for (int k = 0; k < 2 * size; k += size) {
			for (int i = k; i < k + size; i++) {
				for (int j = i + 1; j < k + size; j++) {
					w.setDouble(g.addEdge(n[i], n[j]), 1);
				}
			}
		}
		w.setDouble(g.addEdge(n[size], n[size - 1]), 1);
		ModularityOptimizer mo = new ModularityOptimizer(new OptimizerOuter(limit), g, w);
		mo.optimize();
		return mo;
	}

	@Test
	public void optimizeFindsTwoFourCliques() {
		assertEquals(12 / 13.0 - 0.5, cliques(4, 60000).modularity, 1e-9);
	}

	@Test
	public void optimizeFindsTwoTriangles() {
		assertEquals(6 / 7.0 - 0.5, cliques(3, 60000).modularity, 1e-9);
	}

	// staying in its own community is scored like joining any other: node 2 leaves the triangle's 0
	@Test
	public void optimizeSplitsTriangleFromTail() {
		n = LabelPropagationTest.nodes(g, 5);
		int[][] edges = {{2, 0}, {1, 0}, {4, 1}, {4, 0}, {2, 3}};
		for (int[] e : edges) {
			w.setDouble(g.addEdge(n[e[0]], n[e[1]]), 1);
		}
		ModularityOptimizer mo = new ModularityOptimizer(new OptimizerOuter(60000), g, w);
		mo.optimize();
		assertEquals(0.6 - 0.49 + 0.2 - 0.09, mo.modularity, 1e-9);
		Assignment ids = g.createAssignment();
		assertEquals(2, mo.assignCommunityIds(ids));
		int[] expected = {1, 1, 0, 0, 1};
		for (int i = 0; i < 5; i++) {
			assertEquals(expected[i], ids.get(n[i]));
		}
	}

	@Test
	public void assignCommunityIdsGivesOneIdPerClique() {
		ModularityOptimizer mo = cliques(4, 60000);
		Assignment ids = g.createAssignment();
		assertEquals(2, mo.assignCommunityIds(ids));
		for (int i = 0; i < 8; i++) {
			assertEquals(i / 4, ids.get(n[i]));
		}
	}

	@Test
	public void fillPartitionLinksCellsPerClique() {
		ModularityOptimizer mo = cliques(4, 60000);
		final PartitionCell[] cells = new PartitionCell[8];
		mo.fillPartition(g, new CellAssigner() {
			public void assign(Node node, Object cell) {
				cells[node.index()] = (PartitionCell) cell;
			}
		});
		PartitionCell top = cells[0];
		while (top.root() != null) {
			top = top.root();
		}
		Assignment cliqueCells = g.getAssignment();
		assertNotSame(cliqueCells.get(n[0]), cliqueCells.get(n[4]));
		for (int i = 0; i < 8; i++) {
			// the cell right under the top is the clique's own
			PartitionCell cell = cells[i];
			while (cell.root() != top) {
				cell = cell.root();
			}
			assertSame(cliqueCells.get(n[i / 4 * 4]), cell);
			assertSame(cliqueCells.get(n[i]), cell);
		}
	}

	@Test
	public void edgelessGraphHasModularityZero() {
		LabelPropagationTest.nodes(g, 3);
		ModularityOptimizer mo = new ModularityOptimizer(new OptimizerOuter(60000), g, w);
		mo.optimize();
		assertEquals(0, mo.modularity, 0);
		assertEquals(3, mo.assignCommunityIds(g.createAssignment()));
	}

	// a loop of weight 12 stands for a 4-clique: half of it is internal weight
	@Test
	public void loopsCountHalf() {
		Node a = g.addNode(), b = g.addNode();
		w.setDouble(g.addEdge(a, a), 12);
		w.setDouble(g.addEdge(b, b), 12);
		w.setDouble(g.addEdge(a, b), 1);
		ModularityOptimizer mo = new ModularityOptimizer(new OptimizerOuter(60000), g, w);
		mo.optimize();
		assertEquals(12 / 13.0 - 0.5, mo.modularity, 1e-9);
	}

	// edges both ways between two nodes add up, so the pair joins
	@Test
	public void edgesIntoOneCommunityAddUp() {
		Node a = g.addNode(), b = g.addNode();
		w.setDouble(g.addEdge(a, b), 1);
		w.setDouble(g.addEdge(b, a), 1);
		ModularityOptimizer mo = new ModularityOptimizer(new OptimizerOuter(60000), g, w);
		mo.optimize();
		assertEquals(0, mo.modularity, 1e-9);
	}

	// a passed limit ends the sweep after one move: node 0 joins node 1, the rest stay alone
	@Test
	public void timeLimitEndsTheSweeps() {
		assertEquals(-1 / 13.0, cliques(4, -1).modularity, 1e-9);
	}
}
