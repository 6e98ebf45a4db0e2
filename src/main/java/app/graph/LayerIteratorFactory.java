/*
 * Builds iterators over a route's nodes and edges, grouped by the layer a LayerSource assigns to
 * each element, walked forward or in reverse. Both iterate methods go through collectItems, which
 * turns flag bits into node and edge selections; collectByFlags gathers the elements and
 * splitByLayer buckets them so they come out in ascending layer order. When any bit of 0x7c is
 * set, the result is also wrapped in a FlagIterator. The edgesFirst field decides whether edges
 * precede or follow nodes inside each layer.
 */
package app.graph;

import java.util.ArrayList;
import java.util.Iterator;

import s.graph.Edge;
import s.graph.EdgeCursor;
import s.graph.Node;
import s.graph.NodeCursor;
import s.graph.Route;
import s.V.model.GraphModel;

/**
 * An iterator factory that returns the elements of a route ordered by layer.
 */
final class LayerIteratorFactory implements IteratorFactory
{
    // when set, edges are collected before nodes, otherwise after them
    boolean edgesFirst;
    private final LayerSource layerSource;


    LayerIteratorFactory(LayerSource source)
    {
        layerSource = source;
    }

    public Iterator iterateLayers(Layered layered, int flags)
    {
        Iterator iterator = new ForwardIterator(
            collectItems((Route) layered, flags));
        // Any bit in 0x7c adds the FlagIterator wrapper; its last argument is true here and false
        // in the reversed variant.
        if ((flags&0x7c) != 0) {
            iterator = new FlagIterator(layered, iterator, flags, true);
        }
        return iterator;
    }

    public Iterator iterateLayersReversed(Layered layered, int flags)
    {
        // Same collected list as iterateLayers, only walked from the end.
        Iterator iterator = new ReverseIterator(collectItems((Route) layered,
                                                             flags));
        if ((flags&0x7c) != 0) {
            iterator = new FlagIterator(layered, iterator, flags, false);
        }
        return iterator;
    }

    private ArrayList collectItems(Route route, int flags)
    {
        // Bits in 0x51 request nodes and bits in 0x2e request edges; for example flag 0x04 selects
        // edges only, 0x01 selects nodes only.
        boolean nodes = (flags & 0x51) != 0;
        boolean edges = (flags & 0x2e) != 0;
        return collectByFlags(route, nodes, edges);
    }

    private ArrayList collectByFlags(Route route,
                                     boolean nodes,
                                     boolean edges)
    {
        // Initial capacity is capped at 250 even for larger routes; the list grows as needed.
        ArrayList list = new ArrayList(Math.min(250, route.getNodeCount() + route.getEdgeCount()));
        if (edges && edgesFirst) {
            for (EdgeCursor c = route.getEdgeCursor(); c.hasNext(); c.advance()) {
                list.add(c.current());
            }
        }

        if (nodes) {
            // With a graph model, nodes come from the model's collector in its order; otherwise
            // the route's own node cursor supplies them.
            GraphModel model = GraphModel.forRoute(route);
            if (model != null) {
                model.collect(model.getKey(route), new Collector(this, list));
            } else {
                for (NodeCursor c = route.getNodeCursor(); c.hasNext(); c.advance()) {
                    list.add(c.current());
                }
            }
        }

        if (edges && !edgesFirst) {
            for (EdgeCursor c = route.getEdgeCursor(); c.hasNext(); c.advance()) {
                list.add(c.current());
            }
        }

        ArrayList result = new ArrayList(list.size());
        // Output is built only for a Layered route with at least one element; for any other route
        // the result stays empty even though items were collected. Layers are appended in index
        // order, skipping empty slots.
        if (!list.isEmpty() && route instanceof Layered) {
            ArrayList[] layers = splitByLayer(list, (Layered) route);
            for (int i = 0; i < layers.length; ++i) {
                ArrayList layer = layers[i];
                if (layer != null) {
                    for (int j = 0, n = layer.size(); j < n; ++j) {
                        result.add(layer.get(j));
                    }
                }
            }
        }

        return result;
    }

    /**
     * Buckets elements into an array indexed by layer, starting at length 10 and growing to layer
     * + 5 when a larger index appears, so layer 12 grows it to 17. Order within each bucket
     * follows the input list.
     */
    private ArrayList[] splitByLayer(ArrayList list, Layered layered)
    {
        int max = 0;
        ArrayList[] result = new ArrayList[10];
        for (int i = 0, n = list.size(); i < n; ++i) {
            Object o = list.get(i);
            boolean isNode = o instanceof Node;
            int layer;
            if (isNode) {
                layer = layerSource.getLayer(layered, (Node) o);
            } else {
                layer = layerSource.getLayer(layered, (Edge) o);
            }

            max = Math.max(layer, max);
            if (layer >= result.length) {
                ArrayList[] buffer = new ArrayList[layer + 5];
                System.arraycopy(result, 0, buffer, 0, result.length);
                result = buffer;
            }

            if (result[layer] == null) {
                result[layer] = new ArrayList(64);
            }
            result[layer].add(o);
        }
        // The array is trimmed to max + 1 slots; with layers 0 and 2 the array of 10 shrinks to 3,
        // and slot 1 stays null for the caller to skip.
        if (max < result.length - 1) {
            ArrayList[] buffer = new ArrayList[max + 1];
            System.arraycopy(result, 0, buffer, 0, max + 1);
            return buffer;
        }
        return result;
    }

}
