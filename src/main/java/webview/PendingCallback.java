/*
 * Deferred call whose run() performs one of several callbacks picked by callbackId, with an owner
 * and three stored arguments cast to whatever that case needs. It forwards MethodResult errors for
 * MainThreadResultHandler, passes arguments to AnyThreadResult and AnyThreadSink, sends
 * WebViewClient events to Flutter over pigeon message channels, and relays camera capture
 * completion and failure. All arguments are fixed at construction and MainThreadResultHandler
 * posts instances to a main-thread Handler, so run() executes later; a mismatch between id and
 * argument types surfaces only then, as a ClassCastException.
 */
package webview;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import messaging.MethodResult;

import cameraimpl.CaptureIdMapper;

import capture.CaptureCallbackRelay;

import collections.ListUtils;

import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;

import common.CaptureOutcome;
import common.MessageChannel;
import common.ProxyRegistrar;
import common.UnitCallback;

import config.RequestTags;

import coreimpl.CameraCaptureListener;

import errors.CaptureFault;

import kotlin.jvm.internal.Intrinsics;

import messaging.ChannelCodec;
import messaging.Messenger;

import pigeon.InstanceManager;
import pigeon.ReplyHandler;
import pigeon.WebViewClientApi;
import pigeon.WebViewClientProxy;

import util.Helpers;

public final class PendingCallback implements Runnable {
  // Selects which deferred call run() performs with the stored arguments.
  public final int callbackId;
  /**
   * Receiver of the call; its type depends on callbackId, e.g. MainThreadResultHandler for 0 and
   * 7, WebViewClientProxy for 3 to 6, CaptureCallbackRelay for 8 and 10.
   */
  public final Object owner;
  /**
   * The three arguments are used in order, e.g. for case 3: the WebView, the dontResend Message
   * and the resend Message.
   */
  public final Object firstArg;
  public final Object secondArg;
  public final Object thirdArg;

  public PendingCallback(
      Object owner, Object firstArg, Object secondArg, Object thirdArg, int callbackId) {
    this.callbackId = callbackId;
    this.owner = owner;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
  }

  @Override
  public final void run() {
    Object owner = this.owner;
    Object thirdArg = this.thirdArg;
    Object firstArg = this.firstArg;
    Object secondArg = this.secondArg;
    switch (callbackId) {
      case 0:
        {
          // Cases 0 and 7 do the same thing: forward an error to the wrapped MethodResult.
          MethodResult result = ((MainThreadResultHandler) owner).result;
          String message = (String) secondArg;
          // Error code and message come from firstArg and secondArg and details from thirdArg,
          // exactly as given to MainThreadResultHandler.error.
          result.error((String) firstArg, message, thirdArg);
          return;
        }
      case 1:
        // Cases 1 and 2 pass the owner and the three arguments, cast as two strings and an object,
        // to static methods of the owner's class.
        AnyThreadResult.a((AnyThreadResult) owner, (String) firstArg, (String) secondArg, thirdArg);
        return;
      case 2:
        AnyThreadSink.b((AnyThreadSink) owner, (String) firstArg, (String) secondArg, thirdArg);
        return;
      case 3:
        {
          // Cases 3 to 6 share one flow: null-check the three arguments, confirm the proxy is
          // registered in the instance manager, then send [proxy, arg1, arg2, arg3] on a channel
          // named for the WebViewClient method. The reply goes to a ReplyHandler whose code
          // differs per method (14, 15, 11 and 4) wrapping a fresh UnitCallback(8).
          UnitCallback callback = new UnitCallback(8);
          WebViewClientProxy client = (WebViewClientProxy) owner;
          WebViewClientApi api = client.api;
          WebView view = (WebView) firstArg;
          // Each checkNotNullParameter throws on a null argument, so a null stops the callback
          // before the registry check or any send.
          Intrinsics.checkNotNullParameter(view, "viewArg");
          Message dontResend = (Message) secondArg;
          Intrinsics.checkNotNullParameter(dontResend, "dontResendArg");
          Message resend = (Message) thirdArg;
          Intrinsics.checkNotNullParameter(resend, "resendArg");
          ProxyRegistrar registrar = api.registrar;
          // If the proxy is not registered in the instance manager, no message is sent for this
          // event.
          if (!((InstanceManager) registrar.instanceManager).containsInstance(client)) {
            Helpers.createError(
                "missing-instance-error",
                "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.",
                "");
            int flags = WebViewClientProxy.FLAGS;
          } else {
            // The channel is built anew for each event from the registrar's messenger and codec.
            ChannelCodec codec = registrar.getCodec();
            MessageChannel channel =
                new MessageChannel(
                    (Messenger) registrar.messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission",
                    codec,
                    null,
                    20);
            channel.send(
                ListUtils.listOf(new Object[] {client, view, dontResend, resend}),
                new ReplyHandler(14, callback));
          }
          return;
        }
      // Same flow as case 3 for an SSL error, carrying the SslErrorHandler and the SslError.
      case 4:
        {
          UnitCallback callback = new UnitCallback(8);
          WebViewClientProxy client = (WebViewClientProxy) owner;
          WebViewClientApi api = client.api;
          WebView view = (WebView) firstArg;
          Intrinsics.checkNotNullParameter(view, "viewArg");
          SslErrorHandler handler = (SslErrorHandler) secondArg;
          Intrinsics.checkNotNullParameter(handler, "handlerArg");
          SslError error = (SslError) thirdArg;
          Intrinsics.checkNotNullParameter(error, "errorArg");
          ProxyRegistrar registrar = api.registrar;
          if (!((InstanceManager) registrar.instanceManager).containsInstance(client)) {
            Helpers.createError(
                "missing-instance-error",
                "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.",
                "");
            int flags = WebViewClientProxy.FLAGS;
          } else {
            ChannelCodec codec = registrar.getCodec();
            MessageChannel channel =
                new MessageChannel(
                    (Messenger) registrar.messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError",
                    codec,
                    null,
                    20);
            channel.send(
                ListUtils.listOf(new Object[] {client, view, handler, error}),
                new ReplyHandler(15, callback));
          }
          return;
        }
      // Same flow for a failed resource request, sending the request and its WebResourceError.
      case 5:
        {
          UnitCallback callback = new UnitCallback(8);
          WebViewClientProxy client = (WebViewClientProxy) owner;
          WebViewClientApi api = client.api;
          WebView view = (WebView) firstArg;
          Intrinsics.checkNotNullParameter(view, "webViewArg");
          WebResourceRequest request = (WebResourceRequest) secondArg;
          Intrinsics.checkNotNullParameter(request, "requestArg");
          WebResourceError error = (WebResourceError) thirdArg;
          Intrinsics.checkNotNullParameter(error, "errorArg");
          ProxyRegistrar registrar = api.registrar;
          if (!((InstanceManager) registrar.instanceManager).containsInstance(client)) {
            Helpers.createError(
                "missing-instance-error",
                "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.",
                "");
            int flags = WebViewClientProxy.FLAGS;
          } else {
            ChannelCodec codec = registrar.getCodec();
            MessageChannel channel =
                new MessageChannel(
                    (Messenger) registrar.messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                    codec,
                    null,
                    20);
            channel.send(
                ListUtils.listOf(new Object[] {client, view, request, error}),
                new ReplyHandler(11, callback));
          }
          return;
        }
      // Same flow for an HTTP error, sending the request and the WebResourceResponse.
      case 6:
        {
          UnitCallback callback = new UnitCallback(8);
          WebViewClientProxy client = (WebViewClientProxy) owner;
          WebViewClientApi api = client.api;
          WebView view = (WebView) firstArg;
          Intrinsics.checkNotNullParameter(view, "webViewArg");
          WebResourceRequest request = (WebResourceRequest) secondArg;
          Intrinsics.checkNotNullParameter(request, "requestArg");
          WebResourceResponse response = (WebResourceResponse) thirdArg;
          Intrinsics.checkNotNullParameter(response, "responseArg");
          ProxyRegistrar registrar = api.registrar;
          if (!((InstanceManager) registrar.instanceManager).containsInstance(client)) {
            Helpers.createError(
                "missing-instance-error",
                "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.",
                "");
            int flags = WebViewClientProxy.FLAGS;
          } else {
            ChannelCodec codec = registrar.getCodec();
            MessageChannel channel =
                new MessageChannel(
                    (Messenger) registrar.messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError",
                    codec,
                    null,
                    20);
            channel.send(
                ListUtils.listOf(new Object[] {client, view, request, response}),
                new ReplyHandler(4, callback));
          }
          return;
        }
      case 7:
        {
          MethodResult result = ((MainThreadResultHandler) owner).result;
          String message = (String) secondArg;
          result.error((String) firstArg, message, thirdArg);
          return;
        }
      // Cases 8 and 10 forward a camera2 capture result or failure unchanged to the relay's
      // wrapped callback, on whatever thread runs this task.
      case 8:
        ((CaptureCallbackRelay) owner)
            .callback
            .onCaptureCompleted(
                (CameraCaptureSession) firstArg,
                (CaptureRequest) secondArg,
                (TotalCaptureResult) thirdArg);
        return;
      case 9:
        {
          // Cases 9 and default turn the request's tags into a capture id and report completion or
          // failure to a CameraCaptureListener; the mapper is only null-checked through
          // getClass(), which throws NullPointerException on null, because idOf is static.
          RequestTags tags = (RequestTags) secondArg;
          ((CaptureIdMapper) firstArg).getClass();
          int captureId = CaptureIdMapper.idOf(tags);
          CaptureOutcome outcome = (CaptureOutcome) thirdArg;
          ((CameraCaptureListener) owner).onCompleted(captureId, outcome);
          return;
        }
      case 10:
        ((CaptureCallbackRelay) owner)
            .callback
            .onCaptureFailed(
                (CameraCaptureSession) firstArg,
                (CaptureRequest) secondArg,
                (CaptureFailure) thirdArg);
        return;
      // Default catches every id outside 0 to 10, so an unexpected id such as 11 is treated as a
      // capture failure and its arguments must fit these casts.
      default:
        {
          RequestTags tags = (RequestTags) secondArg;
          ((CaptureIdMapper) firstArg).getClass();
          int captureId = CaptureIdMapper.idOf(tags);
          CaptureFault fault = (CaptureFault) thirdArg;
          ((CameraCaptureListener) owner).onFailed(captureId, fault);
          return;
        }
    }
  }
}
