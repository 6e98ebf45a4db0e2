package app.graph;

/**
 * What a handle is attached to.
 */
class Anchor
{
}
