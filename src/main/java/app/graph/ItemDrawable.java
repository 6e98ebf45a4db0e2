package app.graph;

import java.awt.Graphics2D;

/**
 * A drawable that can also paint a quick, sloppy version of itself.
 */
public interface ItemDrawable extends Drawable {

    public void paintSloppy( Graphics2D g );

}
