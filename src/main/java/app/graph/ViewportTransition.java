/*
 * Animation that slides a viewport from where it is when start() runs to a fixed destination,
 * linearly in the progress value given to interpolate. start records the starting position and
 * notifies and attaches the optional callback before the base starts; finish detaches and notifies
 * it before the base finishes; restore jumps back to the recorded start.
 */
package app.graph;

import s.k.Destination;

/**
 * An animation that moves a viewport to a destination.
 */
final class ViewportTransition extends Animation
{
    private final Viewport target;
    private final Destination destination;
    private final ViewportCallback callback;
    private double startX;
    private double startY;


    ViewportTransition(Viewport target, Destination destination,
                       Timing timing, long duration, ViewportCallback callback)
    {
        super(timing, duration);
        this.target = target;
        this.destination = destination;
        this.callback = callback;
    }

    public void start()
    {
        // Read at start rather than construction, so moves made before then are kept.
        startX = target.getX();
        startY = target.getY();
        if (callback != null) {
            callback.onStart(target);
            ViewportUtil.attach(target, callback);
        }
        super.start();
    }

    public void interpolate(double progress)
    {
        // Progress 0.25 from x 0 toward 100 puts the viewport at x 25.
        double remaining = (1.0 - progress);
        target.setLocation(remaining * startX + progress * destination.getX(),
                           remaining * startY + progress * destination.getY());
    }

    public void finish()
    {
        if (callback != null) {
            ViewportUtil.detach(target, callback);
            callback.onFinish(target);
        }
        super.finish();
    }

    void restore()
    {
        target.setLocation(startX, startY);
    }
}
