/**
 * Stand-in for the WebRTC plugin's any-thread method result: a relay around a method result.
 */
package com.cloudwebrtc.webrtc.utils;

import messaging.MethodResult;

public final class AnyThreadResult {
    public final MethodResult result;

    public AnyThreadResult(MethodResult result) {
        this.result = result;
    }

    // Hands the error on to the wrapped result.
    public static void a(AnyThreadResult relay, String code, String message, Object details) {
        relay.result.error(code, message, details);
    }
}
