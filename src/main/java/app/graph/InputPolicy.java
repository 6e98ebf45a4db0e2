package app.graph;

/**
 * The input rules a realizer is given. Handed in by callers.
 */
interface InputPolicy
{
}
