package app.graph;

/**
 * The halo around a node that a realizer is given. Handed in by callers.
 */
interface HaloInsets
{
}
