/*
 * Runs an animation on a Swing timer that ticks every 15 ms. Each tick turns the time since
 * start() into a fraction of the duration, passes it through the timing curve to interpolate, and
 * calls finish() once the fraction reaches 1, which stops the timer.
 */
package app.graph;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Drives interpolate(progress) on a Swing timer over a duration in milliseconds, then finish().
 */
abstract class Animation
{
    private final Timing timing;
    private final long duration;
    private final Timer timer;
    private long startTime;


    Animation(Timing timing, long duration)
    {
        this.timing = timing;
        this.duration = duration;
        this.timer = new Timer(15, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                step();
            }
        });
    }

    public void start()
    {
        // Set before the timer runs, so the first tick measures from this call.
        startTime = System.currentTimeMillis();
        timer.start();
    }

    private void step()
    {
        long elapsed = System.currentTimeMillis() - startTime;
        // Clamped to 1 after the duration, so a duration of 0 ends on the first tick without
        // dividing; with duration 300 and 150 ms elapsed, fraction is 0.5.
        double fraction = elapsed >= duration ? 1.0 : (double) elapsed / duration;
        interpolate(timing.progress(fraction));
        if (fraction >= 1.0) {
            finish();
        }
    }

    public abstract void interpolate(double progress);

    public void finish()
    {
        timer.stop();
    }
}
