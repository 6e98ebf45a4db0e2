package s.V;

/**
 * A part of a realizer configuration; RealizerConfigs loads this type by name as its class key.
 */
public interface MN
{
}
