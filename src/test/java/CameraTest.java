/*
 * Robolectric tests for the camera glue: image close listeners, surface callbacks and outputs,
 * session rebuilds after errors, request dispatch, config merging and capture relays. rec builds
 * interface proxies that log each call's method name and first argument into ev. fc makes a fresh
 * completer and future pair, with the future in f. Most tests drive the code, then compare ev or
 * f.
 */
import static org.junit.Assert.*;

import android.graphics.ImageFormat;
import android.hardware.camera2.*;
import android.util.Size;
import android.view.Surface;
import app.plugin.handlers.MultiHandler;
import app.tts.DispatchTask;
import camera.*;
import cameraimpl.*;
import completers.*;
import config.*;
import coreimpl.*;
import credentials.internal.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import M.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import request.*;
import webview.PendingCallback;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * JUnit makes a new instance for each test, so ev starts empty in every one.
     */
    List ev = new ArrayList<>();
    AtomicReference ref = new AtomicReference();
    CompleterFuture f;

    <T> T rec(Class<T> t) {
        // Logs the method name, then the first argument when there is one; the && chain stops at a
        // call that has no arguments.
        return t.cast(java.lang.reflect.Proxy.newProxyInstance(t.getClassLoader(), new Class[] {t}, (p, m, a) -> ev.add(m.getName()) && a != null && ev.add(a[0])));
    }

    FutureCompleter fc() {
        // Replaces f on each call, so later checks on f refer to the latest fc().
        f = CompleterFuture.of(new NamedCompleterResolver(ref, "t", 1));
        // Reads the completer that the resolver stored in ref while the future was made.
        return (FutureCompleter) ref.get();
    }

    @Test
    public void j26Close() {
        var im = new WrappedImageProxy(rec(ImageFrame.class), null);
        CloseListener a = i -> ev.add("a");
        im.addOnImageCloseListener(a);
        // Adding the same listener again has no effect: three adds give two calls on each close.
        im.addOnImageCloseListener(a);
        im.addOnImageCloseListener(i -> ev.add("a"));
        im.close();
        // A second close reaches the frame again and fires the listeners again.
        im.close();
        assertEquals(List.of("close", "a", "a", "close", "a", "a"), ev);
    }

    @Test
    public void j27Surfaces() throws Exception {
        var s = new Surface(new android.graphics.SurfaceTexture(0));
        support.Receiver r = v -> ev.add(((SurfaceResult) v).resultCode);
        // The receiver logs result codes. The five receiver calls up to the accept runnables log 0
        // through 4 in order.
        new FutureSurfaceCallback(0, r, s).onSuccess(null);
        new FutureSurfaceCallback(0, r, s).onFailure(new RequestCancelledException(""));
        for (int k = 0; k < 3; k++) new SurfaceAcceptRunnable(r, s, k).run();
        // With kind 0, a failure that is not a cancellation throws instead of logging.
        assertThrows(IllegalStateException.class, () -> new FutureSurfaceCallback(0, r, s).onFailure(new Exception()));
        var c = new FutureSurfaceCallback(1, fc(), f);
        c.onFailure(new Exception());
        // Kind 1 rejects a success once a failure has settled it.
        assertThrows(IllegalStateException.class, () -> c.onSuccess(null));
        new FutureSurfaceCallback(1, fc(), f).onFailure(new RequestCancelledException(""));
        // A cancelled request cancels f rather than failing it.
        assertTrue(f.isCancelled());
        // attach returns names built from the tag and the kind: 0, 1 and 2 give t-cancellation,
        // t-status and t-Surface.
        for (int k = 0; k < 3; k++) ev.add(new NamedCompleterResolver(ref, "t", k).attach(null));
        assertEquals(List.of(0, 1, 2, 3, 4, "t-cancellation", "t-status", "t-Surface"), ev);
        var z = new Size(4, 4);
        // With the surface given directly, the future is already done.
        assertSame(s, new SurfaceOutputImpl(s, z, ImageFormat.JPEG).provideSurface().get());
        var h = new SurfaceRequestHolder();
        var later = new SurfaceOutputImpl(h, z).provideSurface();
        // Through a request holder, the future waits until the holder's completer is set.
        assertFalse(later.isDone());
        ((FutureCompleter) h.completer.get()).set(s);
        assertSame(s, later.get());
    }

    @Test
    public void j28Rebuild() {
        // An array, so the lambda below can count.
        int[] released = {0};
        var u = SessionFault.UNKNOWN;
        var uc = new CaptureUseCase();
        uc.listener = rec(SessionListener.class);
        uc.currentConfig = new CaptureConfigSpec(256, 2);
        var old = uc.createPipeline((CaptureConfigSpec) uc.currentConfig, uc.streamSpec = new StreamSettings(new Size(64, 48))).build();
        // Counts releases of the processor node.
        uc.processorNode = () -> released[0]++;
        old.errorListener.onError(old, u);
        // The first error comes before camera is set, the second after it.
        uc.camera = "";
        old.errorListener.onError(old, u);
        // After the second error, the first session config entry is a rebuilt setup on the
        // deferred surface.
        var now = (SessionSetup) uc.sessionConfigs.get(0);
        assertSame(uc.deferredSurface, now.surface);
        now.errorListener.onError(now, u);
        // Across the three errors the node is released once and the old surface ends closed. The
        // listener hears onSessionConfigured twice, each time with uc.
        assertEquals(List.of(1, true), List.of(released[0], old.surface.closed));
        assertEquals(List.of("onSessionConfigured", uc, "onSessionConfigured", uc), ev);
        var st = new StreamUseCase();
        old = st.createConfigBuilder(new Size(32, 24)).build();
        old.errorListener.onError(old, u);
        // The stream use case's rebuilt session keeps the 32x24 size it was built with.
        assertEquals(new Size(32, 24), ((SessionSetup) st.sessionConfigs.get(0)).surface.size);
    }

    @Test
    public void j29Control() {
        // The handler rejects null, so a null request shows the failure path.
        var rc = new RequestController(Objects::requireNonNull);
        new DispatchTask(rc, new CameraRequest(), fc()).run();
        // A non-null request completes f with null.
        assertNull(f.join());
        new DispatchTask(rc, null, fc()).run();
        assertTrue(f.isCompletedExceptionally());
        var cc = new ConfigController(q -> null);
        new DispatchTask(cc, null, fc()).run();
        // The config controller completes with null even with no request.
        assertNull(f.join());
        Runnable a = () -> ev.add("a"), b = () -> ev.add("b");
        rc.active = true;
        // With rc active, kinds 4 and 8 together log a, then b.
        new DispatchTask(rc, a, b, 4).run();
        new DispatchTask(cc, a, b, 8).run();
        assertEquals(List.of("a", "b"), ev);
        var e = new RequestEntry();
        new DispatchTask(new entries.EntryProcessor(), e, Map.entry("k", 1), 6).run();
        // Kind 6 puts the entry's key and value into the request's options.
        assertEquals(Map.of("k", 1), e.options);
    }

    /**
     * Builds session inputs from literal suppliers, runs ExecutorTask kind 3 and returns the
     * resulting mode; every call also checks that both parameter maps were merged.
     */
    int mode(boolean custom, int h) {
        var g = new r.SessionInputs(() -> Map.of("a", 1), () -> Map.of("b", 3), () -> (SessionConfigSupport) () -> custom, () -> new SessionConfig(h));
        var s = (CameraConfig) new ExecutorTask(g, new w.SessionConfigBuilder(), null, 3).invoke();
        assertEquals(Map.of("a", 1, "b", 3), s.options);
        return s.mode;
    }

    @Test
    public void j30Interop() {
        // Support false gives mode 0, even with 5 in the session config. Support true passes the
        // session config's value through: 1 and 5.
        assertEquals(List.of(0, 1, 5), List.of(mode(false, 5), mode(true, 1), mode(true, 5)));
        var t = new P4.t_2();
        var w = new P4.LastValue();
        var cb = new ResultCallback(3, w, t);
        cb.invoke(7);
        assertEquals(7, w.value);
        t.q = "";
        cb.invoke(7);
        // Once t.q is set, the same call stores 2 instead of the value passed in.
        assertEquals(2, w.value);
        var uc = new G.UseCase();
        var m = new HashMap<>(Map.of(uc, new S.ConfigPair(new CameraConfig(1, Map.of("a", 1)), new CameraConfig(0, Map.of("a", 0, "b", 2)))));
        var merged = (CameraConfig) new ResultCallback(4, m, new CameraInfo()).invoke(uc);
        // The first config of the pair wins on mode and on shared keys; the second only adds b.
        assertEquals(List.of(1, Map.of("a", 1, "b", 2)), List.of(merged.mode, merged.options));
        // A use case missing from the map is rejected.
        assertThrows(IllegalArgumentException.class, () -> new ResultCallback(4, m, null).invoke(new G.UseCase()));
        // Kind 25 makes its own state, while the camera properties constructor keeps the given
        // object as state.
        assertNotNull(new MultiHandler(25).state);
        var p = new quirks.CameraProperties("0");
        assertSame(p, new MultiHandler(p, new capture.CaptureConfig(), new options.Settings()).state);
    }

    @Test
    public void j31Relays() {
        var relay = new capture.CaptureCallbackRelay(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest q, TotalCaptureResult t) { ev.add("done"); }
            public void onCaptureFailed(CameraCaptureSession s, CaptureRequest q, CaptureFailure f) { ev.add("failed"); }
        }, Runnable::run);
        relay.onCaptureCompleted(null, null, null);
        relay.onCaptureFailed(null, null, null);
        var cl = rec(CameraCaptureListener.class);
        var ids = new CaptureIdMapper();
        // Kind 9 logs onCompleted with the request's capture id tag, 7.
        new PendingCallback(cl, ids, new RequestTags(Map.of(ids.CAPTURE_ID, 7)), null, 9).run();
        // Kind 11 with no tag logs onFailed with -1.
        new PendingCallback(cl, ids, new RequestTags(Map.of()), null, 11).run();
        assertEquals(List.of("done", "failed", "onCompleted", 7, "onFailed", -1), ev);
    }
}
