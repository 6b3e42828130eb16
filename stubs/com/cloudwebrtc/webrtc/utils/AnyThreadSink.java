/**
 * Stand-in for the WebRTC plugin's any-thread event sink: a relay around the sink that the events
 * go to (here anything with error(code, message, details)).
 */
package com.cloudwebrtc.webrtc.utils;

import messaging.MethodResult;

public final class AnyThreadSink {
    public final MethodResult sink;

    public AnyThreadSink(MethodResult sink) {
        this.sink = sink;
    }

    // Hands the error on to the wrapped sink.
    public static void b(AnyThreadSink relay, String code, String message, Object details) {
        relay.sink.error(code, message, details);
    }
}
