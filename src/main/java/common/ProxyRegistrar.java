/*
 * Shared setup for the proxy APIs: one InstanceManager per registrar, the messenger given at
 * construction, and the single ChannelCodec instance that getCodec returns.
 */
package common;

import android.util.Log;

import messaging.ChannelCodec;
import messaging.Messenger;

import pigeon.InstanceManager;

/**
 * What the proxy APIs share: the instance manager and the messenger their channels use. A failed
 * callback's error is logged here.
 */
public final class ProxyRegistrar {
    public final InstanceManager instanceManager = new InstanceManager();
    public final Messenger messenger;

    public ProxyRegistrar(Messenger messenger) {
        this.messenger = messenger;
    }

    public ChannelCodec getCodec() {
        return ChannelCodec.INSTANCE;
    }

    public static void logError(Throwable error) {
        // Logs under the WebView tag with the error's simple class name and message, plus its
        // stack trace.
        Log.e("WebView", error.getClass().getSimpleName() + ": " + error.getMessage(), error);
    }
}
