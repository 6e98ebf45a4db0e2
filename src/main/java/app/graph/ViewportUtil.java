package app.graph;

/**
 * Attaches the callback of a running transition to its viewport and detaches it again.
 */
final class ViewportUtil
{
    private ViewportUtil()
    {
    }

    static void attach(Viewport viewport, ViewportCallback callback)
    {
        viewport.callbacks.add(callback);
    }

    static void detach(Viewport viewport, ViewportCallback callback)
    {
        viewport.callbacks.remove(callback);
    }
}
