package app.graph;

/**
 * Something to run that reports whether it succeeded.
 */
interface Command {

    public boolean execute();
}
