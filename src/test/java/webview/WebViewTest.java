/*
 * Checks the webview plugin's bridge to the Dart side under Robolectric, with the in-process
 * Messenger standing in for the engine. Each plugin test attaches a WebViewPlugin to a fresh
 * Messenger, installs handlers on messenger.peer to play the Dart side, and gets registered
 * clients through create. A client built directly instead of through create is expected to send
 * nothing. Rec turns every result call into a short string, so a whole sequence of calls can be
 * compared with one assertEquals.
 */
package webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.Consumer;
import messaging.Messenger;
import messaging.MethodResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJsResult;
import org.robolectric.shadows.ShadowLog;
import p5.WebChromeClientProxy;
import pigeon.WebViewClientApi;
import pigeon.WebViewClientProxy;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
  /**
   * Records each call as one string: success(1) gives "s1", error("c", "m", "d") gives "cmd", and
   * notImplemented gives "n".
   */
  static class Rec extends ArrayList<String> implements MethodResult {
    public void success(Object v) { add("s" + v); }
    public void error(String c, String m, Object d) { add(c + m + d); }
    public void notImplemented() { add("n"); }
  }

  @Test
  public void resultsReachWrappedResultOnMainLooper() throws Exception {
    // Runs the same checks for both values, 0 and 1, of the handler's second argument.
    for (int type = 0; type < 2; type++) {
      Rec rec = new Rec();
      MethodResult h = new MainThreadResultHandler(rec, type);
      // The calls come from a background thread, and join makes sure all three have been made
      // before anything is checked.
      Thread t = new Thread(() -> { h.success(1); h.error("c", "m", "d"); h.notImplemented(); });
      t.start();
      t.join();
      // Nothing may have reached rec yet: the calls must wait on the main looper, which runs only
      // when the test idles it.
      assertTrue(rec.isEmpty());
      shadowOf(Looper.getMainLooper()).idle();
      // After idling, the three calls must arrive in the order they were made.
      assertEquals(List.of("s1", "cmd", "n"), rec);
    }
    // A null error code must throw at once on the calling thread, with no idling of the looper.
    assertThrows(NullPointerException.class, () -> new MainThreadResultHandler(new Rec(), 0).error(null, "m", null));
  }

  // Plays the Dart side: a client is created through the plugin's start.
  static Object create(Messenger messenger, String type) {
    // A one-slot array lets the reply lambda hand the instance out; this works only because the
    // messenger runs the handler and its reply before send returns.
    Object[] made = new Object[1];
    // The constructor takes no arguments and replies with a list whose first item is the new
    // instance; with no handler registered the reply is null and get(0) throws.
    messenger.peer.send("dev.flutter.pigeon.webview_flutter_android." + type + ".pigeon_defaultConstructor", List.of(), r -> made[0] = ((List<?>) r).get(0));
    return made[0];
  }

  @Test
  public void clientCallbacksReachDartSideOnlyWhenRegistered() {
    Messenger messenger = new Messenger();
    WebViewPlugin plugin = new WebViewPlugin();
    plugin.attach(messenger);
    Map<String, Object> got = new HashMap<>();
    // Each handler keeps the message under the callback's name and replies with an empty list.
    for (String m : new String[] {"onFormResubmission", "onReceivedHttpError", "onReceivedClientCertRequest", "requestLoading"}) {
      messenger.peer.setHandler("dev.flutter.pigeon.webview_flutter_android.WebViewClient." + m, (msg, reply) -> { got.put(m, msg); reply.reply(List.of()); });
    }
    WebView view = new WebView(RuntimeEnvironment.getApplication());
    Message a = Message.obtain(), b = Message.obtain();
    // A proxy whose methods all return null, enough for a request that is only passed along.
    WebResourceRequest req = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class}, (o, m, x) -> null);
    WebResourceResponse res = new WebResourceResponse("text/html", "utf-8", null);
    // The same four calls for any client; shouldOverrideUrlLoading must return false whether or
    // not the Dart side hears it.
    Consumer<WebViewClientProxy> calls = client -> {
      client.onFormResubmission(view, a, b);
      client.onReceivedHttpError(view, req, res);
      client.onReceivedClientCertRequest(view, null);
      assertFalse(client.shouldOverrideUrlLoading(view, req));
    };
    // A client built here is not registered with the plugin, so none of its callbacks may reach a
    // handler.
    calls.accept(new WebViewClientProxy(new WebViewClientApi(plugin.registrar)));
    assertTrue(got.isEmpty());
    WebViewClientProxy client = (WebViewClientProxy) create(messenger, "WebViewClient");
    calls.accept(client);
    // Each message is the client itself followed by the callback's arguments in order.
    assertEquals(List.of(client, view, a, b), got.get("onFormResubmission"));
    assertEquals(List.of(client, view, req, res), got.get("onReceivedHttpError"));
    // Arrays.asList is needed because the list holds null, which List.of rejects.
    assertEquals(Arrays.asList(client, view, null), got.get("onReceivedClientCertRequest"));
    // shouldOverrideUrlLoading reaches the Dart side under the name requestLoading.
    assertEquals(List.of(client, view, req), got.get("requestLoading"));
  }

  @Test
  public void promptConfirmedCancelledOrErrorHandled() {
    Messenger messenger = new Messenger();
    WebViewPlugin plugin = new WebViewPlugin();
    plugin.attach(messenger);
    List<Object> got = new ArrayList<>();
    // Replies are used in turn: a one-item list is a success with "hi", a list holding null is a
    // success with null, and three items are an error with code "code", message "boom" and empty
    // details.
    List<Object> answers = new ArrayList<>(List.of(List.of("hi"), Arrays.asList((Object) null), List.of("code", "boom", "")));
    messenger.peer.setHandler("dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onJsPrompt", (msg, reply) -> { got.add(msg); reply.reply(answers.remove(0)); });
    WebView view = new WebView(RuntimeEnvironment.getApplication());
    JsPromptResult u = new JsPromptResult(r -> { });
    // An unregistered client still returns true, and the check below proves it sent nothing.
    assertTrue(new WebChromeClientProxy(new WebChromeClientProxy.Api(plugin.registrar)).onJsPrompt(view, "url", "msg", "def", u));
    assertTrue(got.isEmpty());
    WebChromeClientProxy client = (WebChromeClientProxy) create(messenger, "WebChromeClient");
    JsPromptResult p = new JsPromptResult(r -> { });
    // The first answer, "hi", must confirm the prompt with that text.
    assertTrue(client.onJsPrompt(view, "url", "msg", "def", p));
    assertEquals(List.of(client, view, "url", "msg", "def"), got.get(0));
    assertEquals("hi", p.getStringResult());
    assertTrue(p.getResult());
    // The second answer, null, must cancel the prompt.
    JsPromptResult q = new JsPromptResult(r -> { });
    client.onJsPrompt(view, "url", "msg", "def", q);
    assertTrue(((ShadowJsResult) Shadow.extract(q)).wasCancelled());
    // The third answer, an error, must be logged with a throwable whose message is "code: boom ",
    // that is the code, ": ", the message, a space and the empty details.
    client.onJsPrompt(view, "url", "msg", "def", q);
    assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.throwable != null && l.throwable.getMessage().equals("code: boom ")));
  }

  @Test
  public void relaysHandTheErrorOn() {
    Rec r = new Rec(), s = new Rec();
    // Each relay must hand the error on to what it wraps exactly once, so each record holds the
    // single entry "cmd".
    new PendingCallback(new AnyThreadResult(r), "c", "m", "d", 1).run();
    new PendingCallback(new AnyThreadSink(s), "c", "m", "d", 2).run();
    assertEquals(List.of("cmd"), r);
    assertEquals(List.of("cmd"), s);
  }
}
