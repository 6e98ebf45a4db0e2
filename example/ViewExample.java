package app.graph;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import diagram.geom.WorldPoint;
import s.graph.Node;

/**
 * Shows a small graph in a GraphView with a cross marker, a rectangle and a magnifier over it,
 * and writes what the view paints to the PNG file named on the command line.
 */
public class ViewExample {

    public static void main( String[] args ) throws Exception {
        if( args.length != 1 ) {
            System.err.println( "usage: ViewExample <out.png>" );
            System.exit( 2 );
        }
        DiagramGraph graph = new DiagramGraph();
        Node a = graph.createNode( -120, -70, 50, 30 );
        Node b = graph.createNode( 40, -80, 50, 30 );
        Node c = graph.createNode( -30, 20, 60, 40 );
        Node d = graph.createNode( 90, 50, 40, 40 );

        GraphView view = new GraphView();
        view.setGraph( graph );
        view.setSize( 400, 300 );
        view.setCenter( 0, 0 );
        view.addDrawable( new CrossMarker( 0, 0 ) );
        view.addDrawable( new RectanglePainter( new OutlinePainter(), new Rectangle2D.Double( -140, -100, 290, 200 ) ) );
        MagnifierMode mode = new MagnifierMode( view );
        MagnifierMode.getMagnifier( mode ).setRadius( 60 );
        MagnifierMode.getMagnifier( mode ).setCenter( new WorldPoint( 60, -65 ) );

        BufferedImage image = new BufferedImage( 400, 300, BufferedImage.TYPE_INT_RGB );
        // The magnifier moves itself to the top on one paint and draws on the next.
        for( int i = 0; i < 2; i++ ) {
            Graphics2D g = image.createGraphics();
            view.paint( g );
            g.dispose();
        }
        ImageIO.write( image, "png", new File( args[0] ) );
        System.out.println( "wrote " + args[0] );
    }
}
