/*
 * Forwards each JavaScript prompt to the Dart side over a message channel and settles it with the
 * Dart answer. The single ResultCallback always receives a CallResult, which carries one of three
 * things: a local error when this client is unregistered, a channel or Dart error, or the reply's
 * first element on success.
 */
package p5;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import collections.ListUtils;

import common.MessageChannel;
import common.ProxyRegistrar;

import credentials.internal.ResultCallback;

import java.util.List;

import pigeon.ReplyHandler;

import util.Helpers;

/**
 * The web chrome client whose JavaScript prompt the Dart side answers: its API holds the registrar
 * that its channel goes through.
 */
public final class WebChromeClientProxy extends WebChromeClient {
    public final Api api;

    public WebChromeClientProxy(Api api) {
        this.api = api;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        ProxyRegistrar registrar = api.registrar;
        String channel = "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onJsPrompt";
        // This is built before the branch, so every path, including the unregistered one, reports
        // through the same callback holding the JsPromptResult.
        ResultCallback settle = new ResultCallback(7, this, result);
        // Only a registered client is heard of on the Dart side; otherwise the prompt fails with
        // the missing-instance error, as a client proxy's callbacks do.
        if (!registrar.instanceManager.containsInstance(this)) {
            settle.invoke(new CallResult(null, Helpers.createError(
                    "missing-instance-error",
                    "Callback to `WebChromeClient.onJsPrompt` failed because native instance was not in the instance manager.",
                    ""), true));
        } else {
            // The message lists this client first, then the view, URL, message and default value;
            // the answer arrives later in the reply lambda.
            new MessageChannel(registrar.messenger, channel, registrar.getCodec(), null, 20).send(
                    ListUtils.listOf(new Object[] {this, view, url, message, defaultValue}),
                    reply -> {
                        Throwable error = ReplyHandler.error(reply, channel);
                        settle.invoke(error != null ? new CallResult(null, error, true) : new CallResult(((List<?>) reply).get(0), null, false));
                    });
        }
        // Returning true tells the web view that the client handles the prompt itself, so the
        // default dialog is not shown.
        return true;
    }

    public static final class Api {
        public final ProxyRegistrar registrar;

        public Api(ProxyRegistrar registrar) {
            this.registrar = registrar;
        }
    }
}
