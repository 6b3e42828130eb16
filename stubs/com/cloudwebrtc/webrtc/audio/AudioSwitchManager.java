/**
 * Stand-in for another maker's audio routing: it keeps the last audio focus change it was given,
 * and collects the audio devices handed to it.
 */
package com.cloudwebrtc.webrtc.audio;

import java.util.List;

public final class AudioSwitchManager {
    public static volatile Integer lastFocusChange;

    public static void onAudioFocusChange(int focusChange) {
        lastFocusChange = focusChange;
    }

    public static List addDevice(List devices, H4.AudioDevice device) {
        devices.add(device);
        return devices;
    }
}
