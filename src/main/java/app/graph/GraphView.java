package app.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import s.graph.NodeCursor;

/**
 * A component that shows a DiagramGraph and its drawables at a zoom around a center in world
 * coordinates.
 */
public class GraphView extends JComponent {

    private DiagramGraph graph;
    private double zoom = 1.0;
    private final Point2D.Double center = new Point2D.Double();
    private final List drawables = new ArrayList();
    private final RenderingHintsHandler hintsHandler = new AntiAliasingHandler();

    public GraphView() {
        setBackground( Color.WHITE );
        setGraph( new DiagramGraph() );
    }

    public DiagramGraph getGraph() {
        return graph;
    }

    /**
     * Shows the given graph; the old graph forgets this view, and listeners of the "graph"
     * property are told.
     */
    public void setGraph( DiagramGraph graph ) {
        DiagramGraph old = this.graph;
        if( old != null && old != graph ) {
            old.removeView( this );
        }
        this.graph = graph;
        graph.addView( this );
        firePropertyChange( "graph", old, graph );
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom( double zoom ) {
        this.zoom = zoom;
    }

    public Point2D getCenter() {
        return new Point2D.Double( center.x, center.y );
    }

    public void setCenter( double x, double y ) {
        center.setLocation( x, y );
    }

    /**
     * A new size keeps the world point at the top-left corner, so more or less is shown.
     */
    public void setBounds( int x, int y, int width, int height ) {
        center.x += ( width - getWidth() ) / ( 2 * zoom );
        center.y += ( height - getHeight() ) / ( 2 * zoom );
        super.setBounds( x, y, width, height );
    }

    public Dimension getViewSize() {
        return getSize();
    }

    public void refresh() {
        repaint();
    }

    public void addDrawable( Drawable d ) {
        drawables.add( d );
        repaint();
    }

    /**
     * Removes the first occurrence of the drawable.
     */
    public void removeDrawable( Drawable d ) {
        drawables.remove( d );
        repaint();
    }

    public List getDrawables() {
        return drawables;
    }

    /**
     * Turns a world point into a point of this component.
     */
    public Point2D toViewPoint( double x, double y ) {
        return new Point2D.Double( ( x - center.x ) * zoom + getWidth() / 2.0,
            ( y - center.y ) * zoom + getHeight() / 2.0 );
    }

    /**
     * Fills the background, then paints the graph's nodes and the drawables, in world
     * coordinates.
     */
    public void paintContent( Graphics2D g ) {
        hintsHandler.applyHints( this, g );
        g.setColor( getBackground() );
        g.fillRect( 0, 0, getWidth(), getHeight() );
        g.translate( getWidth() / 2.0, getHeight() / 2.0 );
        g.scale( zoom, zoom );
        g.translate( -center.x, -center.y );
        for( NodeCursor c = graph.getNodeCursor(); c.hasNext(); c.advance() ) {
            Rectangle2D r = graph.getBounds( c.current() );
            g.setColor( Color.LIGHT_GRAY );
            g.fill( r );
            g.setColor( Color.BLACK );
            g.draw( r );
        }
        // A copy, since a drawable may move itself while it is painted.
        for( Object d : drawables.toArray() ) {
            g.setColor( Color.BLACK );
            ( ( Drawable ) d ).paint( g );
        }
    }

    protected void paintComponent( Graphics g ) {
        Graphics2D g2 = ( Graphics2D ) g.create();
        paintContent( g2 );
        g2.dispose();
    }

}
