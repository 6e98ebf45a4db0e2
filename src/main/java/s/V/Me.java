package s.V;

/**
 * A part of a registered configuration; ConfigurationRegistry loads this type by name as its class key.
 */
public interface Me
{
}
