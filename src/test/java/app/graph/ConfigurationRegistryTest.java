/*
 * Tests a ConfigurationRegistry that maps a name to a table of parts keyed by class. It checks
 * lookups by name and class, that apply switches a Realizer's current configuration with one
 * revalidate and one refresh of its view, that a null name restores the default, and that bad
 * names or keys fail.
 */
package app.graph;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import s.V.*;

public class ConfigurationRegistryTest {
    ConfigurationRegistry reg = Realizer.getConfigurationRegistry();
    StringBuilder log = new StringBuilder();
    /**
     * The stubbed GraphView writes L for each revalidate and R for each refresh, so the log shows
     * how many view updates each apply causes and in what order.
     */
    Realizer r = new Realizer(new GraphView() {
        public void revalidate() { log.append('L'); }
        public void refresh() { log.append('R'); }
    });

    @Test public void applySwitchesAndUpdates() {
        Map m = new HashMap();
        Me me = new Me() { };
        Y y = new Y() { };
        m.put(Me.class, me);
        m.put(Y.class, y);
        reg.register("a", m);
        assertSame(me, reg.lookup("a", Me.class));
        assertSame(y, reg.lookup("a", Y.class));
        assertNull(reg.lookup("a", j3.class));
        assertNull(reg.lookup("a", String.class));
        assertNull(reg.lookup("zz", Me.class));
        // Applying "a" sets viewSettings to the Me object from its table, and revalidates before
        // it refreshes.
        reg.apply(r, "a");
        assertSame(me, r.currentConfig.viewSettings);
        assertEquals("LR", log.toString());
        // A null name falls back to the realizer's default configuration and still costs one more
        // revalidate and refresh, so the log grows to LRLR.
        reg.apply(r, null);
        assertSame(r.getDefaultConfiguration(), r.currentConfig);
        assertEquals("LRLR", log.toString());
        reg.unregister("a");
        assertFalse(reg.getConfigurationNames().contains("a"));
    }

    @Test public void errorsLeaveTheRealizerAlone() {
        Configuration before = r.currentConfig;
        // An unknown name throws before the realizer changes, so the view is never touched and the
        // log stays empty.
        try { reg.apply(r, "zz"); fail(); } catch (IllegalArgumentException e) { }
        assertSame(before, r.currentConfig);
        assertEquals("", log.toString());
        try { reg.register(null, new HashMap()); fail(); } catch (NullPointerException e) { }
        // Each getSettings call yields a map whose changes do not reach the next call's result.
        reg.getSettings().put("k", "v");
        assertTrue(reg.getSettings().isEmpty());
    }
}
