/**
 * Stand-in for another maker's audio routing: it keeps the last audio focus change it was given,
 * and collects the audio devices handed to it.
 */
package com.cloudwebrtc.webrtc.audio;

import java.util.List;

public final class AudioSwitchManager {
    public static volatile Integer lastFocusChange;

    public static void b(int focusChange) {
        lastFocusChange = focusChange;
    }

    public static List c(List devices, H4.h device) {
        devices.add(device);
        return devices;
    }
}
