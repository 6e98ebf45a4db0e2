package app.graph;

import java.util.ArrayList;

import s.graph.Node;

/**
 * Takes the nodes GraphModel.collect reports into a list.
 */
public final class Collector
{
    private final ArrayList list;

    Collector(LayerIteratorFactory factory, ArrayList list)
    {
        this.list = list;
    }

    public void add(Node node)
    {
        list.add(node);
    }
}
