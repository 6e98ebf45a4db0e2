package app.graph;

import java.io.Serializable;

/**
 * A serializable holder for a string.
 */
final class StringHolder implements Serializable
{
    /**
     * The value is null until set and is serialized with the holder.
     */
    String value;
}
