/*
 * Orders edge lists by ascending size, so smaller lists sort first.
 */
package graph.community;

import java.util.Comparator;
import graph.core.EdgeList;

class SizeComparator implements Comparator {

	public int compare(Object o1, Object o2) {
		return ((EdgeList) o1).size() - ((EdgeList) o2).size();
	}
}
