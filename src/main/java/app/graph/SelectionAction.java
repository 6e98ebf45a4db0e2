package app.graph;

import s.graph.Node;

/**
 * Passes a node to a view tool.
 */
final class SelectionAction implements Command {

    //~ Instance fields --------------------------------------------------------

    private final Node node;
    /**
     * The node goes to this tool unchanged when the action runs.
     */
    private final ViewTool owner;

    //~ Constructors -----------------------------------------------------------

    /**
     * Creates a new SelectionAction object.
     */
    SelectionAction(ViewTool owner, Node node) {
        this.owner = owner;
        this.node = node;
    }

    //~ Methods ----------------------------------------------------------------

    public boolean execute() {
        // Reports success whatever handleNode does.
        owner.handleNode(node);
        return true;
    }
}
