/*
 * Checks three MultiHandler paths under Robolectric. The first maps MIME types to image support
 * flags. The second parses an XML manifest into nested lists and either wraps parse failures or
 * passes stream failures through. The third is track release dispatch, which posts the listener
 * call to the main looper and shuts a static executor once its pending releases are used up.
 */
import static org.junit.Assert.*;

import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import app.plugin.handlers.MultiHandler;
import app.tts.DispatchTask;
import datasource.Source;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import listener.ReleaseListener;
import media.Format;
import media.ParserErrors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.xmlpull.v1.XmlPullParserException;
import sink.TrackReleaser;

@RunWith(RobolectricTestRunner.class)
public class MediaAndroidTest {
    /**
     * Wraps the MIME type in a Format, so each assertion reads as a type paired with its flags.
     */
    private static int flags(String mimeType) {
        return MultiHandler.getImageSupportFlags(new Format(mimeType));
    }

    @Test
    public void imageSupportFlags() {
        // PNG and AVIF both give 4 and GIF gives 1, while a video type gives 0, so a non-image
        // format reports no support at all.
        assertEquals(4, flags("image/png"));
        assertEquals(4, flags("image/avif"));
        assertEquals(1, flags("image/gif"));
        assertEquals(0, flags("video/mp4"));
    }

    private static Source src(String xml) {
        return new Source(new ByteArrayInputStream(xml.getBytes()));
    }

    @Test
    public void parseManifest() throws IOException {
        var h = new MultiHandler(23);
        var uri = Uri.parse("https://host/m.mpd");
        // Each element becomes a list of its name, its attribute map and then its children, and
        // the text " x " arrives trimmed to "x".
        assertEquals(List.of("MPD", Map.of("type", "static"), List.of("Period", Map.of("id", "p"), "x")),
                h.parseXmlFile(uri, src("<MPD type=\"static\"><Period id=\"p\"> x </Period></MPD>")));
        // Mismatched tags raise ParserErrors with the XmlPullParserException as its cause, and the
        // next line shows that a well-formed document with an html root also fails.
        assertTrue(assertThrows(ParserErrors.class, () -> h.parseXmlFile(uri, src("<MPD><Period></MPD>"))).getCause() instanceof XmlPullParserException);
        assertThrows(ParserErrors.class, () -> h.parseXmlFile(uri, src("<html/>")));
        IOException gone = new IOException("gone");
        var failing = new Source(new InputStream() {
            public int read() throws IOException { throw gone; }
        });
        // An IOException thrown by the stream itself is rethrown as the very same object rather
        // than being wrapped in ParserErrors.
        assertSame(gone, assertThrows(IOException.class, () -> h.parseXmlFile(uri, failing)));
    }

    @Test
    public void trackRelease() {
        var track = new AudioTrack.Builder().build();
        int[] released = {0};
        ReleaseListener listener = () -> released[0]++;
        var handler = new Handler(Looper.getMainLooper());
        var executor = Executors.newSingleThreadExecutor();
        // The releaser keeps its executor and counter in static fields, so the test installs its
        // own executor and sets the count to 2 before dispatching.
        TrackReleaser.releaseExecutor = executor;
        TrackReleaser.pendingReleases = 2;
        new DispatchTask(track, handler, listener, 10).run();
        // Kind 10 releases the track at once, but the listener only runs after the main looper is
        // drained.
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertEquals(0, released[0]);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, released[0]);
        assertFalse(executor.isShutdown());
        // This second dispatch uses up the last of the two pending releases, so the executor is
        // shut down and the static field is cleared to null.
        new DispatchTask(track, handler, listener, 10).run();
        assertTrue(executor.isShutdown());
        assertNull(TrackReleaser.releaseExecutor);
    }
}
