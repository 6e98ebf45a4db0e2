package app.graph;

/**
 * Turns the elapsed fraction of an animation into its progress: slow at both ends.
 */
class Timing
{
    /**
     * 0 gives 0, 0.5 gives 0.5 and 1 gives 1.
     */
    double progress(double fraction)
    {
        return fraction * fraction * (3.0 - 2.0 * fraction);
    }
}
