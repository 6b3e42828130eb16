/*
 * Audio focus listener that branches on kind: kind 0 ignores every focus change, and any other
 * kind forwards the change code to AudioSwitchManager.onAudioFocusChange.
 */
package app.tts;

import android.media.AudioManager;

import com.cloudwebrtc.webrtc.audio.AudioSwitchManager;

public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;

    public FocusChangeListener(int kind) {
        this.kind = kind;
    }

    private final void handleFocus(int focusChange) {
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (this.kind) {
            case 0:
                break;
            default:
                AudioSwitchManager.onAudioFocusChange(focusChange);
                break;
        }
    }
}
