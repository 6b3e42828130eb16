/*
 * Tests service and sign-in glue. It covers binder calls that record the request and complete a
 * task, and cancellation-aware invokers and executor tasks that deliver credential results or
 * errors to a shared callback. It also covers controllers that start a hidden activity carrying a
 * pending intent, replies to a clear request, and launching web auth intents. Every callback
 * appends to got, so each assertion checks the exact sequence of deliveries.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.*;
import android.net.Uri;
import android.os.*;
import app.plugin.handlers.MultiHandler;
import clients.ServiceClient;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.internal.RemoteService;
import com.linusu.flutter_web_auth_2.AuthenticationManagementActivity;
import credentials.internal.*;
import java.util.*;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;
import messaging.MethodResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import signin.*;
import tasks.CompletionSource;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * JUnit creates a new test instance per method, so this list starts empty in every test.
     */
    final List<Object> got = new ArrayList<>();
    /**
     * Runs each task on the calling thread, so a delivery is already in got by the time the next
     * statement runs.
     */
    final Executor direct = Runnable::run;
    /**
     * Results are recorded as they are and errors by their message, so both kinds land in got in
     * arrival order.
     */
    final y0.CredentialCallback cb = new y0.CredentialCallback() {
        public void onResult(Object r) { got.add(r); }
        public void onError(z0.CredentialException e) { got.add(e.getMessage()); }
    };

    @Test
    public void binderCallsCompleteTheirTasks() {
        RemoteService remote = new RemoteService();
        CompletionSource one = new CompletionSource(), signIn = new CompletionSource();
        // The remote records request s1. getNow returns null rather than the default "pending",
        // which shows the task already completed with a null result.
        new MultiHandler(8, new params.Request("s1")).sendMessage(new ServiceClient(remote), one);
        assertEquals("s1", remote.request.value);
        assertNull(one.task.getNow("pending"));
        // The sign-in path sends s2 through the same remote and completes its task with a
        // BeginSignInResult whose pending intent is null.
        new MultiHandler(new SignInClient(), new SignInRequest("s2")).sendMessage(new SignInServiceClient(remote), signIn);
        assertEquals("s2", remote.request.value);
        assertNull(((BeginSignInResult) signIn.task.getNow(null)).pendingIntent);
    }

    @Test
    public void cancellationAndDelivery() {
        CancellationSignal cancelled = new CancellationSignal();
        cancelled.cancel();
        // Each of the three kinds gets one cancelled and one live signal, and only the live calls
        // run their function, giving exactly three "live" entries.
        for (int kind = 0; kind < 3; kind++) {
            new ContextFolder(kind).invoke(cancelled, (Function0) () -> got.add("cancelled"));
            new ContextFolder(kind).invoke(new CancellationSignal(), (Function0) () -> got.add("live"));
        }
        y0.CredentialResponse response = new y0.CredentialResponse(new Bundle());
        // Kind 0 delivers the object as a result and kind 1 delivers the response. Kind 2 with
        // null reports an error whose message is "No provider data returned".
        new ExecutorTask(direct, cb, "r", 0).invoke();
        new ExecutorTask(direct, cb, response, 1).invoke();
        new ExecutorTask(direct, cb, null, 2).invoke();
        // Kind 0 of ResultCallback forwards the exception to onError, so its message "e" is
        // recorded.
        new ResultCallback(0, direct, cb).invoke(new z0.UnknownCredentialException("e"));
        assertEquals(List.of("live", "live", "live", "r", response, "No provider data returned", "e"), got);
    }

    @Test
    public void signInStartsHiddenActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The late signal starts live and is cancelled only inside the failing context's
        // startActivity.
        CancellationSignal live = new CancellationSignal(), cancelled = new CancellationSignal(), late = new CancellationSignal();
        cancelled.cancel();
        // A start that fails, cancelling late on the way.
        Context failing = new ContextWrapper(activity) {
            public void startActivity(Intent i) { late.cancel(); throw new ActivityNotFoundException(); }
        };
        ResultReceiver receiver = new ResultReceiver(null);
        PendingIntent pi = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // With an already cancelled signal, no activity is started at all.
        new ResultCallback(1, cancelled, new F0.BeginSignInController(activity, receiver, direct, cb)).invoke(new BeginSignInResult(pi));
        assertNull(shadowOf(activity).getNextStartedActivity());
        new ResultCallback(1, live, new F0.BeginSignInController(activity, receiver, direct, cb)).invoke(new BeginSignInResult(pi));
        new ResultCallback(2, live, new H0.SignInIntentController(activity, receiver, direct, cb)).invoke(pi);
        // getNextStartedActivity yields the most recent start first, so the kind 2 SIGN_IN_INTENT
        // start comes out before BEGIN_SIGN_IN.
        for (String tag : List.of("SIGN_IN_INTENT", "BEGIN_SIGN_IN")) {
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(tag, started.getStringExtra("TYPE"));
            assertEquals(pi, started.getParcelableExtra("EXTRA_FLOW_PENDING_INTENT"));
        }
        // The three failing starts below leave only two entries in got, and the first of them
        // cancels its own signal as it fails.
        new ResultCallback(2, late, new H0.SignInIntentController(failing, receiver, direct, cb)).invoke(pi);
        new ResultCallback(1, live, new F0.BeginSignInController(failing, receiver, direct, cb)).invoke(new BeginSignInResult(pi));
        new ResultCallback(2, live, new H0.SignInIntentController(failing, receiver, direct, cb)).invoke(pi);
        assertEquals(2, got.size());
    }

    @Test
    public void clearReplies() {
        MethodResult result = new MethodResult() {
            public void success(Object r) { got.add("ok " + r); }
            public void error(String c, String m, Object d) { got.add(c + ": " + m); }
            public void notImplemented() {}
        };
        // A null success is reported as "ok null", and a failure goes to error under the code
        // "Clear Failed" with the failure's message.
        new MultiHandler(0, new outcomes.Session(result)).onResult(null);
        new MultiHandler(0, new outcomes.Session(result)).onFailure(new errors.Failure("gone"));
        assertEquals(List.of("ok null", "Clear Failed: gone"), got);
    }

    @Test
    public void webAuthStartsIntent() {
        AuthenticationManagementActivity activity = Robolectric.buildActivity(AuthenticationManagementActivity.class).get();
        Bundle options = new Bundle();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        MultiHandler h = new MultiHandler(0, new intents.Holder(intent, options));
        Uri url = Uri.parse("https://example.com/auth");
        // Both launch paths start the holder's intent for result, carrying the given url as data
        // and the holder's options bundle.
        h.launchAuthIntent(activity, new launch.Launcher() {}, url, "app");
        h.launchRedirect(activity, new launch.Launcher() {}, url, "host", "/cb");
        for (int i = 0; i < 2; i++) {
            IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(url, started.intent.getData());
            assertSame(options, started.options);
        }
        assertSame(intent, h.getIntent());
        // A null launcher throws before anything is started, as the following check for no further
        // started activity confirms.
        assertThrows(NullPointerException.class, () -> h.launchAuthIntent(activity, null, url, "app"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // A holder built with no intent makes getIntent throw rather than return null.
        assertThrows(NullPointerException.class, () -> new MultiHandler(0, new intents.Holder(null, null)).getIntent());
    }
}
