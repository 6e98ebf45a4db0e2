package app.graph;

/**
 * The transform provider of a frame: it creates and hands out the frame's TransformFactory.
 */
class TransformProvider
{
    private final TransformFactory factory = new TransformFactory();


    TransformSource getFactory()
    {
        return factory;
    }
}
