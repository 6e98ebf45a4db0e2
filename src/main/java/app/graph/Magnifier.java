/*
 * Paints a circular magnified view around a world-space center by rendering the owner's graph into
 * a second GraphView at a higher zoom. paint alternates: one call re-registers this drawable with
 * the owner's view and returns, the next one draws. Drawing either renders into an offscreen
 * buffer, whites out the pixels outside the circle and draws the buffer back, or, when the view
 * sets the client property MagnifierViewMode.noDoubleBuffering, clips to the circle and paints
 * directly. Both paths borrow the view's other drawables through registerOthers and return them
 * with clearPending; a black circle border comes last.
 */
package app.graph;

import diagram.geom.WorldPoint;
import s.graph.ItemList;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Collection;

/**
 * Draws a magnifier item.
 *
 */
class Magnifier implements Drawable {
    //~ Static fields/initializers ---------------------------------------------

    /** white=ffffff */
    private static final int WHITE_RGB = 0x00FFFFFF;

    //~ Instance fields --------------------------------------------------------

    /** center in world coordinates */
    private WorldPoint center;

    /** radius in view coordinates */
    private int radius;

    /** scale */
    private double scale;

    /**
     * Second view that renders the magnified content; it is attached to the owner's graph only
     * while painting.
     */
    private GraphView viewer;

    /** buffer to draw magnified graphics */
    private BufferedImage buffer;

    /** manual flickering */
    private boolean toggle;

    /** helper for registerOthers() */
    ItemList pending;

    //~ Constructors -----------------------------------------------------------

    private final MagnifierMode owner;

    /**
     * Creates a new Magnifier object.
     */
    Magnifier(MagnifierMode owner ,GraphView viewer) {
        this.owner = owner;
        toggle = true;
        pending = new ItemList();
        // Defaults: twofold magnification, a 100-pixel radius and the world origin as center.
        this.scale = 2.0;
        this.radius = 100;
        this.center = WorldPoint.ORIGIN;
        this.viewer = viewer;
    }

    //~ Methods ----------------------------------------------------------------

    /**
     * Paints the magnifier.
     */
    public void paint(Graphics2D g) {
        // every other call only re-registers this item and returns
        if (toggle) {
            owner.view.addDrawable(this);
            owner.view.removeDrawable(this);
            toggle = false;
            return;
        } else {
            toggle = true;
        }

        // Working on a copy leaves the caller's transform, clip, color and stroke untouched after
        // dispose.
        g = (Graphics2D) g.create();

        Rectangle2D bounds = getFrame();
        Ellipse2D.Double circle = new Ellipse2D.Double();
        circle.setFrame(bounds);

        double zoom = owner.view.getZoom();
        double w2vs = 1.0 / zoom;

        // At scale 1 no content is rendered, only the border.
        if (this.scale != 1.0) {
            Shape clip = g.getClip();
            AffineTransform at = g.getTransform();

            if (owner.view.getClientProperty("MagnifierViewMode.noDoubleBuffering") == null) {
                g.translate(bounds.getX(), bounds.getY());

                int rad = radius;
                int buflen = 2 * rad;

                // The buffer is reused across paints and replaced only when it is smaller than the
                // current diameter.
                if ((buffer == null)
                    || (buffer.getWidth() < buflen)
                    || (buffer.getHeight() < buflen)) {
                    buffer = createBuffer(g, buflen, buflen);
                }

                Graphics2D bufferG = buffer.createGraphics();
                bufferG.addRenderingHints(g.getRenderingHints());
                bufferG.setClip(0, 0, buflen, buflen);
                // Drawables are borrowed before painting and returned right after, and the viewer
                // is detached from the graph, so the viewer holds neither between paints.
                registerOthers();
                DiagramGraph graph = owner.getGraph();
                viewer.setGraph(graph);
                viewer.setSize(buflen, buflen);

                // The zoom multiplies the magnification by the view zoom: scale 2 at zoom 1.5
                // paints at 3.
                viewer.setZoom(this.scale * zoom);
                viewer.setCenter(center.x, center.y);
                viewer.paintContent(bufferG);

                // release source graph
                graph.removeView(viewer);
                clearPending();

                bufferG.dispose();

                // blank out everything outside the circle
                int square = rad * rad;

                // Example with radius 100: pixel (0, 0) has 100² + 100² = 20000 > 10000 and turns
                // white; in column 100, y = 0 lies inside, so y jumps to 200 and the column ends.
                for (int x = 0; x < buflen; x++) {
                    for (int y = 0; y < buflen; y++) {
                        int dx = x - rad;
                        int dy = y - rad;

                        if ((dx * dx) + (dy * dy) > square) {
                            buffer.setRGB(x, y, WHITE_RGB);
                        } else {
                            // skip the inner part of the circle
                            y = Math.max(y, buflen - y);
                        }
                    }
                }

                // Scaling by 1 / zoom draws the pixel buffer at view-pixel size in the
                // world-scaled graphics.
                g.scale(w2vs, w2vs);
                g.drawImage(buffer, 0, 0, buflen, buflen, 0, 0, buflen, buflen, null);
            } else {
                g.clip(circle);
                g.translate(bounds.getX(), bounds.getY());

                paintDirect(g);
            }

            g.setTransform(at);
            g.setClip(clip);
        }

        // draw border
        g.setColor(Color.BLACK);
        // The stroke width is divided by the zoom so the border stays 1.5 view pixels wide; at
        // zoom 2 it is 0.75 world units.
        g.setStroke(new BasicStroke((float) (1.5 * w2vs)));
        g.draw(circle);
        g.dispose();
    }

    /**
     * Paints the magnified graph directly, without a buffer.
     */
    private void paintDirect(Graphics2D g) {
        registerOthers();

        DiagramGraph graph = owner.getGraph();
        viewer.setGraph(graph);

        double mgHeight = 20.0 / owner.view.getZoom();

        // The size is set again below with mgHeight added to the height; only that later size is
        // in effect when paintContent runs.
        viewer.setSize((int) ((2 * radius) / owner.view.getZoom()),
            (int) ((2 * radius) / owner.view.getZoom()));

        // set an internal scale
        viewer.setZoom(scale);

        // set magnification face position
        viewer.setCenter(center.x, center.y);
        viewer.setSize(
            (int) ((2 * radius) / owner.view.getZoom()),
            (int) (((2 * radius) / owner.view.getZoom()) + mgHeight));
        viewer.paintContent(g);

        // release source graph
        graph.removeView(viewer);
        clearPending();
    }

    /**
     * @return the frame of the magnifier in world coordinates.
     */
    public Rectangle2D getFrame() {
        Rectangle2D.Double rect = new Rectangle2D.Double();
        // Radius 100 at zoom 2 gives rs = 50, so the frame is a 100 by 100 world square centered
        // on center.
        double rs = radius / owner.view.getZoom();
        rect.setFrame(center.x - rs, center.y - rs, 2.0 * rs, 2.0 * rs);
        return rect;
    }

    /**
     * Adds all other drawables of the view to the magnifier viewer.
     *
     */
    public void registerOthers() {
        for (Drawable c : (Collection<Drawable>) owner.view.getDrawables()) {
            // The magnifier itself is skipped; each borrowed drawable is also pushed onto pending
            // so that clearPending removes exactly those.
            if (c == MagnifierMode.getMagnifier(owner)) {
                continue;
            }
            pending.add(c);
            viewer.addDrawable(c);
        }
    }

    /**
     * Removes the drawables added by registerOthers() from the magnifier viewer.
     *
     */
    public void clearPending() {
        while (!pending.isEmpty()) {
            viewer.removeDrawable((Drawable) pending.pop());
        }
    }

    public Rectangle getBounds() {
        Rectangle cb = new Rectangle();
        cb.setFrame(getFrame());
        return cb;
    }

    public void setCenter(WorldPoint center) {
        this.center = center;
    }

    public WorldPoint getCenter() {
        return center;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * @return Returns the scale.
     */
    public double getScale() {
        return scale;
    }

    /**
     * @param scale The scale to set.
     */
    public void setScale(double scale) {
        this.scale = scale;
    }

    //
    // -- helpers
    //

    /**
     * @return A new created compatible but not necessarily accelerated off screen image.
     */
    private BufferedImage createBuffer(Graphics2D g, int width, int height) {
        GraphicsConfiguration gc = g.getDeviceConfiguration();

        // Without a device configuration an ARGB image is used; otherwise a translucent image
        // compatible with the device is created.
        return (gc == null) ? new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
                            : gc.createCompatibleImage(width, height, Transparency.TRANSLUCENT);
    }
}
