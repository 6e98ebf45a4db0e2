/*
 * Declares an empty class with no fields or methods.
 */
package app.graph;

class EmptyMarker 
{
}
