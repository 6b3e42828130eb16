/*
 * Tests DispatchTask kinds around WebRTC renderers, result relays, session items and form fields,
 * plus ContextFolder kind 9 on audio devices. Each test builds the task from its targets and kind,
 * runs it on the calling thread, and then checks the side effects on latches, listener lists,
 * output streams or view state.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import app.tts.DispatchTask;
import credentials.internal.ContextFolder;
import forms.*;
import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.*;
import session.*;
import webview.ValueHolder;

@RunWith(RobolectricTestRunner.class)
public class WebRtcDispatchTest {
    // Renderer tasks 11-13 and ContextFolder 9
    @Test
    public void rendererTasks() {
        EglRenderer r = new EglRenderer();
        EglRenderer.FrameListener fl = new EglRenderer.FrameListener() {};
        EglRenderer.RenderListener rl = new EglRenderer.RenderListener() {};
        r.frameListeners.add(fl);
        r.renderListeners.add(rl);
        CountDownLatch a = new CountDownLatch(1), b = new CountDownLatch(1);
        // Kinds 11 and 12 each remove their listener and count down their latch, so afterwards
        // both latches read 0 and both lists are empty.
        new DispatchTask(r, a, fl, 11).run();
        new DispatchTask(r, b, rl, 12).run();
        assertEquals(0, a.getCount() + b.getCount());
        assertTrue(r.frameListeners.isEmpty() && r.renderListeners.isEmpty());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        VideoFrame frame = new VideoFrame();
        // Kind 13 writes the buffer's bytes to the renderer's stream and then releases the frame.
        new DispatchTask(new VideoFileRenderer(out), new VideoFrame.I420Buffer(new byte[]{1, 2}), frame, 13).run();
        assertArrayEquals(new byte[]{1, 2}, out.toByteArray());
        assertTrue(frame.released);
        H4.AudioDevice device = new H4.AudioDevice("earpiece");
        List devices = new ArrayList();
        // Kind 9 adds the device to the given list and returns that same list instance.
        assertSame(devices, new ContextFolder(9).invoke(devices, device));
        assertEquals(List.of(device), devices);
    }

    // Kind 1: the error wins over the list
    @Test
    public void resultRelay() {
        List<Object> seen = new ArrayList<>();
        ResultRelay relay = new ResultRelay(new ResultRelay.Callback() {
            public void onResult(List results) { seen.add(results); }
            public void onError(Throwable error) { seen.add(error); }
        });
        List results = List.of("a");
        Throwable error = new Throwable();
        // With a null error the list is delivered; with an error present, only the error is
        // delivered.
        new DispatchTask(null, relay, results, 1).run();
        new DispatchTask(error, relay, results, 1).run();
        assertEquals(List.of(results, error), seen);
    }

    // Kind 2 tells only the item with the matching id; no match or no state does nothing
    @Test
    public void sessionItemState() {
        List<Object> seen = new ArrayList<>();
        Observer observer = seen::add;
        ArrayList items = new ArrayList(List.of(new SessionItem("x", new LiveData("other")), new SessionItem("y", new LiveData("live")), new SessionItem("n", null)));
        // Item x's value never reaches the observer, and neither the unmatched z nor n, which has
        // no LiveData, adds anything.
        new DispatchTask(items, observer, "y").run();
        new DispatchTask(items, observer, "z").run();
        new DispatchTask(items, observer, "n").run();
        assertEquals(List.of("live"), seen);
    }

    // The default kind stores a field value under its id; refresh runs either way
    @Test
    public void fieldUpdate() {
        FormView view = new FormView(RuntimeEnvironment.getApplication(), new FormModel());
        ValueHolder holder = new ValueHolder();
        holder.value = new FormState(view);
        FieldUpdater updater = new FieldUpdater(holder);
        FieldValue value = new FieldValue();
        // With no value, nothing is stored and the view is not marked dirty, yet it is still
        // invalidated.
        new DispatchTask(updater, "none", new FieldSource(4, null), 16).run();
        assertTrue(view.model.fields.values.isEmpty() && !view.dirty && shadowOf(view).wasInvalidated());
        // Clears the flag so the invalidation from the second update is observed on its own.
        shadowOf(view).clearWasInvalidated();
        new DispatchTask(updater, "typed", new FieldSource(7, value), 16).run();
        assertEquals(Map.of(7, value), view.model.fields.values);
        assertTrue(view.dirty && shadowOf(view).wasInvalidated());
        // The text passed to the task is also stored on the holder's form state.
        assertEquals("typed", ((FormState) holder.value).text);
    }
}
