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
 * The web chrome client whose JavaScript prompt the Dart side answers: b is its API, whose a is the
 * registrar its channel goes through.
 */
public final class X_2 extends WebChromeClient {
    public final Api b;

    public X_2(Api b) {
        this.b = b;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        ProxyRegistrar registrar = b.a;
        String channel = "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onJsPrompt";
        ResultCallback settle = new ResultCallback(7, this, result);
        // Only a registered client is heard of on the Dart side; otherwise the prompt fails with
        // the missing-instance error, as a client proxy's callbacks do.
        if (!registrar.instanceManager.containsInstance(this)) {
            settle.invoke(new N_2(null, Helpers.createError(
                    "missing-instance-error",
                    "Callback to `WebChromeClient.onJsPrompt` failed because native instance was not in the instance manager.",
                    ""), true));
        } else {
            new MessageChannel(registrar.messenger, channel, registrar.getCodec(), null, 20).send(
                    ListUtils.listOf(new Object[] {this, view, url, message, defaultValue}),
                    reply -> {
                        Throwable error = ReplyHandler.error(reply, channel);
                        settle.invoke(error != null ? new N_2(null, error, true) : new N_2(((List<?>) reply).get(0), null, false));
                    });
        }
        return true;
    }

    public static final class Api {
        public final ProxyRegistrar a;

        public Api(ProxyRegistrar a) {
            this.a = a;
        }
    }
}
