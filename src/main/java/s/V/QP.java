package s.V;

import app.graph.ConfigurableNodeRealizer;

/**
 * A realizer configuration's initializer; it runs when a realizer is given the configuration.
 */
public interface QP
{
  void initialize(ConfigurableNodeRealizer realizer);
}
