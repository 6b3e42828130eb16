/*
 * Tests the coroutine runtime pieces. They cover context plus and its ordering, counting and
 * finding thread context elements, and completion handlers that pass outcomes to deferreds,
 * futures and registries. They also cover delayed resumption on a Handler and flow collection
 * through MultiHandler. el makes plain elements that are keyed and printed by their name.
 */
import static org.junit.Assert.*;

import R5.CompletableDeferred;
import R5.CompletableDeferredImpl;
import R5.x0_2;
import android.os.Handler;
import android.os.Looper;
import app.plugin.handlers.MultiHandler;
import coroutines.Suspension;
import credentials.internal.ContextFolder;
import credentials.internal.ResultCallback;
import completers.CompleterFuture;
import completers.FutureCompleter;
import flows.DataFlow;
import flows.SourceHolder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import w.DeferredRegistry;
import w.WaiterRegistry;
import w5.c_2;
import w5.d_2;
import w5.e_2;
import w5.g_2;
import w5.h;

@RunWith(RobolectricTestRunner.class)
public class CoroutineRuntimeTest {
    static e_2 el(String n) {
        return new e_2() {
            public Object getKey() { return n; }
            public String toString() { return n; }
        };
    }

    @Test
    public void plusReplacesByKeyAndKeepsInterceptorOutermost() {
        e_2 a = el("a"), b = el("b"), a2 = el("a");
        d_2 i = new d_2() {
            public String toString() { return "i"; }
        };
        // Adding to the empty context gives the element itself.
        assertSame(a, h.X.f(a));
        // Same key: the new element replaces the old one.
        assertSame(a2, a.f(a2));
        g_2 ab = a.f(b);
        assertEquals("[a, b]", ab.toString());
        // The replaced key moves to the end, so b comes before the new a.
        assertEquals("[b, a]", ab.f(a2).toString());
        assertSame(a2, ab.f(a2).y("a"));
        // The interceptor ends up last even when it came first.
        assertEquals("[a, i]", i.f(a).toString());
        g_2 abi = a.f(i).f(b);
        assertEquals("[a, b, i]", abi.toString());
        // It stays findable under c_2.X.
        assertSame(i, abi.y(c_2.X));
    }

    @Test
    public void countAndFindThreadContextElements() {
        x0_2 t = () -> "t", u = () -> "u";
        g_2 none = el("a").f(el("b")), one = none.f(t), two = one.f(u);
        ContextFolder count = new ContextFolder(6), find = new ContextFolder(7);
        // Counting gives 0 with none, the element itself with exactly one, and the number 2 with
        // two.
        assertEquals(0, none.fold(0, count));
        assertSame(t, one.fold(0, count));
        assertEquals(2, two.fold(0, count));
        assertNull(none.fold(null, find));
        // Finding returns the first thread element added.
        assertSame(t, two.fold(null, find));
    }

    @Test
    public void completionHandlersDeliverOutcomes() {
        // null stands for normal completion; the other two cover failure and cancellation.
        for (Throwable th : new Throwable[] {null, new IllegalStateException(), new CancellationException()}) {
            CompletableDeferredImpl src = new CompletableDeferredImpl(), dst = new CompletableDeferredImpl();
            AtomicReference<FutureCompleter> c = new AtomicReference<>();
            // of hands its completer to c.getAndSet, which is how c.get() below reaches it; the
            // order of these lines matters.
            CompleterFuture f = CompleterFuture.of(c::getAndSet);
            // Kind 8 copies src's outcome into dst.
            src.invokeOnCompletion(new ResultCallback(8, src, dst));
            // Kind 9 settles f's completer from src.
            src.invokeOnCompletion(new ResultCallback(9, c.get(), src));
            if (th == null) {
                src.complete("v");
                assertEquals("v", dst.getValueOrThrow());
                assertEquals("v", f.join());
                continue;
            }
            if (th instanceof CancellationException) src.cancel((CancellationException) th); else src.completeExceptionally(th);
            // dst rethrows the very throwable that src ended with.
            assertSame(th, assertThrows(RuntimeException.class, dst::getValueOrThrow));
            // Only cancellation cancels f, but both outcomes leave it completed exceptionally.
            assertEquals(th instanceof CancellationException, f.isCancelled());
            assertTrue(f.isCompletedExceptionally());
        }
        // Waiters of a job are all completed, then removed; the job leaves the running set.
        WaiterRegistry reg = new WaiterRegistry();
        DeferredRegistry running = new DeferredRegistry();
        CompletableDeferredImpl w1 = new CompletableDeferredImpl(), w2 = new CompletableDeferredImpl(), other = new CompletableDeferredImpl(), job = new CompletableDeferredImpl();
        List<CompletableDeferred> waiters = List.of(w1, w2);
        reg.f.addAll(waiters);
        reg.f.add(other);
        running.w_3.add(job);
        job.invokeOnCompletion(new ResultCallback(11, waiters, reg));
        // Kind -1 takes the job out of the running list.
        job.invokeOnCompletion(new ResultCallback(-1, running, job));
        job.complete(null);
        assertSame(Unit.INSTANCE, w1.getValueOrThrow());
        assertSame(Unit.INSTANCE, w2.getValueOrThrow());
        // Only the job's own waiters are removed; other stays.
        assertEquals(List.of(other), reg.f);
        assertTrue(running.w_3.isEmpty());
        // A cancelled delay takes its runnable off the dispatcher's Handler; an uncancelled one resumes.
        Handler handler = new Handler(Looper.getMainLooper());
        S5.HandlerDispatcher dispatcher = new S5.HandlerDispatcher(handler);
        CompletableDeferredImpl cancelled = new CompletableDeferredImpl(), resumed = new CompletableDeferredImpl();
        dispatcher.scheduleResumeAfterDelay(1000, cancelled);
        cancelled.cancel(null);
        // A posted runnable's message has what 0, so false here means the delayed resume is gone.
        assertFalse(handler.hasMessages(0));
        dispatcher.scheduleResumeAfterDelay(1000, resumed);
        // Moving the main looper on by the full delay runs the resume, which completes with Unit.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(Unit.INSTANCE, resumed.getValueOrThrow());
    }

    @Test
    public void collectFlowReturnsUnitOrSuspends() {
        // Emits 1, then 2, and returns what the second emit returned.
        DataFlow up = (sink, k) -> {
            sink.emit(1, k);
            return sink.emit(2, k);
        };
        MultiHandler m = new MultiHandler(5, new SourceHolder(up));
        List<Object> got = new ArrayList<>();
        // With a sink that returns a plain value, collectFlow finishes with Unit after both values
        // arrive.
        assertSame(Unit.INSTANCE, m.collectFlow((v, k) -> got.add(v), null));
        assertEquals(List.of(1, 2), got);
        Object suspended = Suspension.getCOROUTINE_SUSPENDED();
        // With a sink that returns the suspension marker, collectFlow returns that marker.
        assertSame(suspended, m.collectFlow((v, k) -> suspended, null));
    }
}
