package webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import A.n2_2;
import android.os.Looper;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;
import common.ProxyRegistrar;
import credentials.internal.ResultCallback;
import java.lang.reflect.Proxy;
import java.util.*;
import messaging.Messenger;
import messaging.MethodResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJsResult;
import org.robolectric.shadows.ShadowLog;
import p5.N_2;
import p5.X_2;
import pigeon.WebViewClientApi;
import pigeon.WebViewClientProxy;

@RunWith(RobolectricTestRunner.class)
public class WebViewJobsTest {
  static class Rec extends ArrayList<String> implements MethodResult {
    public void success(Object v) { add("s" + v); }
    public void error(String c, String m, Object d) { add(c + m + d); }
    public void notImplemented() { add("n"); }
  }

  @Test // J32
  public void resultsReachWrappedResultOnMainLooper() throws Exception {
    for (int type = 0; type < 2; type++) {
      Rec rec = new Rec();
      MethodResult h = new MainThreadResultHandler(rec, type);
      Thread t = new Thread(() -> { h.success(1); h.error("c", "m", "d"); h.notImplemented(); });
      t.start();
      t.join();
      assertTrue(rec.isEmpty());
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of("s1", "cmd", "n"), rec);
    }
    assertThrows(NullPointerException.class, () -> new MainThreadResultHandler(new Rec(), 0).error(null, "m", null));
  }

  @Test // J33
  public void clientCallbacksReachDartSideOnlyWhenRegistered() {
    Messenger messenger = new Messenger();
    Map<String, Object> got = new HashMap<>();
    for (String m : new String[] {"onFormResubmission", "onReceivedHttpError", "onReceivedClientCertRequest", "requestLoading"}) {
      messenger.peer.setHandler("dev.flutter.pigeon.webview_flutter_android.WebViewClient." + m, (msg, reply) -> { got.put(m, msg); reply.reply(List.of()); });
    }
    ProxyRegistrar registrar = new ProxyRegistrar(messenger);
    WebViewClientProxy client = new WebViewClientProxy(new WebViewClientApi(registrar));
    WebView view = new WebView(RuntimeEnvironment.getApplication());
    Message a = Message.obtain(), b = Message.obtain();
    WebResourceRequest req = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class}, (o, m, x) -> null);
    WebResourceResponse res = new WebResourceResponse("text/html", "utf-8", null);
    Runnable calls = () -> {
      client.onFormResubmission(view, a, b);
      client.onReceivedHttpError(view, req, res);
      client.onReceivedClientCertRequest(view, null);
      client.shouldOverrideUrlLoading(view, req);
    };
    calls.run();
    assertTrue(got.isEmpty());
    registrar.instanceManager.addInstance(client);
    calls.run();
    assertEquals(List.of(client, view, a, b), got.get("onFormResubmission"));
    assertEquals(List.of(client, view, req, res), got.get("onReceivedHttpError"));
    assertEquals(Arrays.asList(client, view, null), got.get("onReceivedClientCertRequest"));
    assertEquals(List.of(client, view, req), got.get("requestLoading"));
  }

  @Test // J34
  public void promptConfirmedCancelledOrErrorHandled() {
    X_2 client = new X_2(new X_2.Api(new n2_2()));
    JsPromptResult p = new JsPromptResult(r -> { });
    new ResultCallback(7, client, p).a(new N_2("hi", null, false));
    assertEquals("hi", p.getStringResult());
    assertTrue(p.getResult());
    JsPromptResult q = new JsPromptResult(r -> { });
    new ResultCallback(7, client, q).a(new N_2(null, null, false));
    assertTrue(((ShadowJsResult) Shadow.extract(q)).wasCancelled());
    Throwable err = new IllegalStateException("boom");
    new ResultCallback(7, client, q).a(new N_2(null, err, true));
    assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.throwable == err));
  }

  @Test // J35
  public void relaysHandTheErrorOn() {
    Rec r = new Rec(), s = new Rec();
    new PendingCallback(new AnyThreadResult(r), "c", "m", "d", 1).run();
    new PendingCallback(new AnyThreadSink(s), "c", "m", "d", 2).run();
    assertEquals(List.of("cmd"), r);
    assertEquals(List.of("cmd"), s);
  }
}
