package s.V;

import app.graph.Contextual;

/**
 * A context's listener; ContextRegistry loads this type by name and tells it of each attach.
 */
public interface sa
{
  void onAttach(Contextual contextual);
}
