/*
 * Turns a raw Dart reply into an error or a success for a WebViewClient callback. reply decodes it
 * with error, using the channel name picked by kind, then invokes the callback with either the
 * Throwable or Unit. error is static, so the chrome client proxy decodes its replies the same way.
 */
package pigeon;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import messaging.Messenger;

import util.Helpers;

/**
 * Hands the Dart side's answer on one web view client channel (picked by kind) to the callback.
 */
public final class ReplyHandler implements Messenger.Reply {
    public final int kind;
    public final Function1 callback;

    public ReplyHandler(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void reply(Object reply) {
        Throwable error = error(reply, channel());
        callback.invoke(error != null ? error : Unit.INSTANCE);
    }

    // The Dart side answers [] or [value] on success and [code, message, details] on failure; no
    // list means nothing listens on the channel. Success gives null.
    public static Throwable error(Object reply, String channel) {
        if (!(reply instanceof List)) {
            // Example: null is not a List, so a null reply lands here.
            return Helpers.createError("channel-error", "Unable to establish connection on channel: " + channel, "");
        } else if (((List<?>) reply).size() > 1) {
            List<?> error = (List<?>) reply;
            // Example: [code, msg, details] gives an error carrying those three fields, while []
            // and [value] fall through to null.
            return Helpers.createError((String) error.get(0), (String) error.get(1), error.get(2));
        }
        return null;
    }

    private String channel() {
        String method;
        switch (kind) {
            case 4:
                method = "onReceivedHttpError";
                break;
            case 8:
                method = "onReceivedClientCertRequest";
                break;
            case 9:
                method = "requestLoading";
                break;
            case 11:
                method = "onReceivedRequestError";
                break;
            case 14:
                method = "onFormResubmission";
                break;
            // Any kind other than 4, 8, 9, 11 or 14 maps here; for example, kind 9 instead gives a
            // channel name ending in WebViewClient.requestLoading.
            default:
                method = "onReceivedSslError";
                break;
        }
        return "dev.flutter.pigeon.webview_flutter_android.WebViewClient." + method;
    }
}
