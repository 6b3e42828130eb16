/*
 * Plain JUnit tests of MultiHandler kinds that run without Android. They cover merging track
 * groups from two renderers into one prepared pipeline, tracking a playback queue through
 * DispatchTask, looking up ciphers through a named security provider, and stack bookkeeping for
 * parser scopes. Each test builds the handler from a numeric kind and its target object, then
 * asserts on the state left behind.
 */
import static org.junit.Assert.*;

import analytics.EventCollector;
import app.plugin.handlers.MultiHandler;
import app.tts.DispatchTask;
import core.Lookup;
import java.io.IOException;
import java.security.*;
import java.util.*;
import javax.crypto.Cipher;
import lists.ListBuilder;
import media.FormatItem;
import org.junit.Test;
import pipeline.*;
import playback.*;
import source.PeriodId;
import tracks.TrackGroupArray;

public class MediaTest {
    @Test
    public void mergedPrepare() {
        // Collects the listener callbacks in order, so a single string comparison checks both
        // which callbacks fired and their order.
        StringBuilder events = new StringBuilder();
        Renderer a = new Renderer(), b = new Renderer();
        Pipeline p = new Pipeline(new Pipeline.Listener() {
            public void onContinueLoadingRequested(Pipeline q) { events.append("load "); }
            public void onPrepared(Pipeline q) { events.append("prepared"); }
        }, a, b);
        var h = new MultiHandler(1, p);
        FormatItem x = new FormatItem(), y = new FormatItem(), z = new FormatItem();
        a.formats = new TrackGroupArray(x, y);
        // Layout is finalized twice, once after each renderer gains formats. Across both calls the
        // listener sees one continue-loading request and then one prepared, and the pipeline ends
        // up holding x, y, z in renderer order.
        h.finalizeLayout();
        h.onLayoutChanged(a);
        b.formats = new TrackGroupArray(z);
        h.finalizeLayout();
        assertEquals("load prepared", events.toString());
        assertEquals(3, p.trackGroups.length);
        assertEquals(List.of(x, y, z), List.of(p.trackGroups.get(0), p.trackGroups.get(1), p.trackGroups.get(2)));
        // An unprepared renderer fails the last report.
        assertThrows(IllegalStateException.class, () -> new MultiHandler(1, new Pipeline(null, new Renderer())).finalizeLayout());
    }

    @Test
    public void queueTracker() {
        var core = new PlaybackCore(new EventCollector(new PlayerHandle() {
            public List<Object> getCurrentTimeline() { return List.of("a", "b"); }
            public int getCurrentPeriodIndex() { return 1; }
        }));
        var t = core.analytics.queueTracker;
        PeriodId a = new PeriodId("a"), b = new PeriodId("b");
        // The player handle reports index 1 in the timeline a, b. Afterwards the tracker's current
        // period is b, while the playing and reading periods are a, the first queued id.
        new DispatchTask(core, new ListBuilder().add(a).add(b), a, 9).run();
        assertEquals(List.of(a, b), t.queue);
        assertEquals(List.of(a, a, b), List.of(t.playingPeriod, t.readingPeriod, t.currentPeriod));
        // An empty list clears the queue but leaves all three period fields unchanged, even though
        // c is passed as the period.
        new DispatchTask(core, new ListBuilder(), new PeriodId("c"), 9).run();
        assertEquals(List.of(), t.queue);
        assertEquals(List.of(a, a, b), List.of(t.playingPeriod, t.readingPeriod, t.currentPeriod));
    }

    @Test
    public void cipherLookup() throws Exception {
        var h = new MultiHandler(2, new Lookup());
        // Registers a provider under that name offering only AES, whose instances are created by
        // SunJCE's AES service.
        Provider p = new Provider("AndroidOpenSSL", "1", "") {{
            putService(new Service(this, "Cipher", "AES", "none", null, null) {
                public Object newInstance(Object arg) throws NoSuchAlgorithmException {
                    return Security.getProvider("SunJCE").getService("Cipher", "AES").newInstance(null);
                }
            });
        }};
        Security.addProvider(p);
        try {
            // AES resolves to the registered provider, while DES, which the provider lacks, falls
            // back to another one.
            assertSame(p, ((Cipher) h.isSupported("AES")).getProvider());
            // Not in the named provider: the default one answers.
            assertNotSame(p, ((Cipher) h.isSupported("DES")).getProvider());
        } finally {
            // Removing the provider in finally keeps the global provider list unchanged for other
            // tests, even when an assertion fails.
            Security.removeProvider("AndroidOpenSSL");
        }
        assertThrows(NoSuchAlgorithmException.class, () -> h.isSupported("Nope"));
        // Kind 2 also reports a fixed platform UUID.
        assertEquals(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"), h.getPlatformUuid());
    }

    @Test
    public void scopes() throws IOException {
        var h = new MultiHandler(29);
        // The handler's state is an ArrayDeque used as a stack of Long scopes, so the test can
        // push scopes directly.
        var stack = (ArrayDeque<Object>) h.state;
        h.expectScope(0);
        h.checkScopeEmpty();
        stack.push(5L);
        h.expectScope(5);
        // Only string scopes mismatch.
        h.expectScope(7);
        stack.push(-1L);
        // With -1 on top, expecting 5 fails, and a stack of two entries makes checkScopeEmpty fail
        // with a message that gives the size and the top scope.
        assertThrows(IOException.class, () -> h.expectScope(5));
        IOException e = assertThrows(IOException.class, h::checkScopeEmpty);
        assertEquals("data item not completed, stackSize: 2 scope: -1", e.getMessage());
    }
}
