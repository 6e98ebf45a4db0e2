package app.graph;

/**
 * Told when a transition of a viewport starts and when it finishes.
 */
interface ViewportCallback
{
    void onStart(Viewport viewport);

    void onFinish(Viewport viewport);
}
