package app.graph;

/**
 * A move of a frame, made by a TransformSource.
 */
abstract class Transform
{
}
