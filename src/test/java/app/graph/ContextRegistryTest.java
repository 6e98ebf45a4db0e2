/*
 * Tests the ContextRegistry: the part table it hands out, which parts register requires, and how
 * attach passes a context to a Contextual once and refreshes it. Each test removes the names it
 * registers.
 */
package app.graph;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;
import s.V.*;

/** The registry reached through Contextual: register, lookup, attach, unregister. */
public class ContextRegistryTest {

  /**
   * Counts how often the sa listener reports an attach and how often refresh runs.
   */
  static class Item extends Contextual {
    int attached, refreshed;
    public void refresh() { refreshed++; }
  }

  private final ContextRegistry reg = Contextual.getRegistry();

  @Test
  public void registersLooksUpAttachesOnceAndUnregisters() {
    Map map = reg.getClassMap();
    // Each getClassMap call builds new part objects, so only this map holds the MG part that the
    // later checks compare by identity.
    assertNotSame(map.get(MG.class), reg.getClassMap().get(MG.class));
    // The registry calls the sa entry on attach; here it counts attachments on the Item.
    map.put(sa.class, (sa) c -> ((Item) c).attached++);
    reg.register("ctx-a", map);
    assertSame(map.get(MG.class), reg.lookup("ctx-a", MG.class));
    assertTrue(reg.lookup("ctx-a", jy.class) instanceof DefaultPathCalculator);
    Item item = new Item();
    assertSame(reg.getDefaultContext(), Contextual.getContext(item));
    reg.attach(item, "ctx-a");
    // Attaching to the context the item already has adds nothing: both counters stay at one.
    reg.attach(item, "ctx-a");
    assertEquals(1, item.attached);
    assertEquals(1, item.refreshed);
    // The attached context's edgeRouter is the MG part from the registered table.
    assertSame(map.get(MG.class), Contextual.getContext(item).edgeRouter);
    assertTrue(reg.getContextNames().contains("ctx-a"));
    reg.unregister("ctx-a");
    assertFalse(reg.getContextNames().contains("ctx-a"));
  }

  @Test
  public void rejectsMissingPartsAndUnknownNames() {
    // Leaving out either the jy or the MG part makes register throw, and the name is not kept.
    for (Class key : new Class[] { jy.class, MG.class }) {
      Map map = reg.getClassMap();
      map.remove(key);
      try {
        reg.register("ctx-bad", map);
        fail();
      } catch (IllegalArgumentException e) {
      }
      assertFalse(reg.getContextNames().contains("ctx-bad"));
    }
    try {
      reg.attach(new Item(), "ctx-none");
      fail();
    } catch (IllegalArgumentException e) {
    }
  }

  @Test
  public void attachWithoutListenerStillRefreshes() {
    // This table has no sa entry, yet attach still refreshes the item once.
    reg.register("ctx-b", reg.getClassMap());
    Item item = new Item();
    reg.attach(item, "ctx-b");
    reg.unregister("ctx-b");
    assertEquals(1, item.refreshed);
  }
}
