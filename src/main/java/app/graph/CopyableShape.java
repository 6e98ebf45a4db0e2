package app.graph;

import java.awt.Graphics2D;

/**
 * A shape that paints no content and copies itself for a context.
 */
final class CopyableShape extends BaseShape
{
    CopyableShape()
    {
    }

    CopyableShape(Context ctx)
    {
        super(ctx);
    }

    /**
     * A copy holds only the given context, since this class has no state of its own.
     */
    public Context createCopy(Context ctx)
    {
        return new CopyableShape(ctx);
    }

    protected void paintContent(Graphics2D g)
    {
    }

}
