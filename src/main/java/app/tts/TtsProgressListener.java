/*
 * Turns TextToSpeech utterance callbacks into plugin events, using the utterance id prefix to
 * decide the route. Ids starting with "STF_" count as synthesis to file and the rest as speech,
 * while "SIL_" ids are ignored on completion. Completion and error paths close the output file
 * descriptor, clear the plugin's focus-held flags and abandon its audio focus request. Completion
 * also posts CallbackResetTask to answer a pending result. All state lives in fields of the shared
 * TtsPlugin, which these callbacks read and reset.
 */
package app.tts;

import text.TextMatcher;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final TtsPlugin plugin;

    public TtsProgressListener(TtsPlugin ttsPlugin) {
        this.plugin = ttsPlugin;
    }

    @Override
    public final void onDone(String utteranceId) {
        try {
            // Only onDone skips "SIL_" ids. It returns before any event, reset or focus release,
            // so progress state and the text entry stay in place.
            if (TextMatcher.startsWith(utteranceId, "SIL_", false)) {
                return;
            }
            boolean isSynth = TextMatcher.startsWith(utteranceId, "STF_", false);
            TtsPlugin ttsPlugin = this.plugin;
            if (isSynth) {
                // The output descriptor is closed before completion is reported, so the written
                // file is finished first.
                ParcelFileDescriptor parcelFileDescriptor = ttsPlugin.outputPfd;
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
                // A kind 1 task is posted to the plugin handler, which answers synthResult with 1
                // and clears it.
                if (ttsPlugin.useSynthFocus) {
                    ttsPlugin.synthFocusHeld = false;
                    Handler handler = ttsPlugin.handler;
                    handler.post(new CallbackResetTask(ttsPlugin, 1));
                }
                TtsPlugin.sendEvent(ttsPlugin, "synth.onComplete", Boolean.TRUE);
            } else {
                // The speak result is answered only when pendingCount is zero, so with utterances
                // still counted the pending result stays open.
                if (ttsPlugin.useSpeakFocus && ttsPlugin.pendingCount == 0) {
                    ttsPlugin.speakFocusHeld = false;
                    Handler handler2 = ttsPlugin.handler;
                    handler2.post(new CallbackResetTask(ttsPlugin, 0));
                }
                TtsPlugin.sendEvent(ttsPlugin, "speak.onComplete", Boolean.TRUE);
            }
            // Progress state is reset so the next utterance starts at offset 0, and this id's text
            // entry is dropped from the map.
            ttsPlugin.rangeStart = 0;
            ttsPlugin.currentUtterance = null;
            ttsPlugin.utteranceTexts.remove(utteranceId);
            // Focus is abandoned only when both a request and an audio manager exist.
            AudioFocusRequest audioFocusRequest = ttsPlugin.audioFocusRequest;
            if (audioFocusRequest != null) {
                AudioManager audioManager = ttsPlugin.audioManager;
                if (audioManager != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, including a checked one from close.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onError(String utteranceId) {
        try {
            // closeWithError passes the message to the reading end of the descriptor. Unlike
            // onDone, this path posts no CallbackResetTask and leaves the text entry in place.
            boolean isSynth = TextMatcher.startsWith(utteranceId, "STF_", false);
            TtsPlugin ttsPlugin = this.plugin;
            if (isSynth) {
                ParcelFileDescriptor parcelFileDescriptor = ttsPlugin.outputPfd;
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.closeWithError("Error synthesizing TTS to file");
                }
                if (ttsPlugin.useSynthFocus) {
                    ttsPlugin.synthFocusHeld = false;
                }
                TtsPlugin.sendEvent(ttsPlugin, "synth.onError", "Error from TextToSpeech (synth)");
            } else {
                if (ttsPlugin.useSpeakFocus) {
                    ttsPlugin.speakFocusHeld = false;
                }
                TtsPlugin.sendEvent(ttsPlugin, "speak.onError", "Error from TextToSpeech (speak)");
            }
            AudioFocusRequest audioFocusRequest = ttsPlugin.audioFocusRequest;
            if (audioFocusRequest != null) {
                AudioManager audioManager = ttsPlugin.audioManager;
                if (audioManager != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        try {
            boolean isSynth = TextMatcher.startsWith(utteranceId, "STF_", false);
            TtsPlugin ttsPlugin = this.plugin;
            // Focus is abandoned before branching, because the synth branch returns early.
            AudioFocusRequest audioFocusRequest = ttsPlugin.audioFocusRequest;
            if (audioFocusRequest != null) {
                AudioManager audioManager = ttsPlugin.audioManager;
                if (audioManager != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                }
            }
            if (isSynth) {
                ParcelFileDescriptor parcelFileDescriptor = ttsPlugin.outputPfd;
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.closeWithError("Error synthesizing TTS to file");
                }
                if (ttsPlugin.useSynthFocus) {
                    ttsPlugin.synthFocusHeld = false;
                }
                // The error code is appended to the text; for example, code 5 on a speak utterance
                // gives "Error from TextToSpeech (speak) - 5".
                TtsPlugin.sendEvent(ttsPlugin, "synth.onError", "Error from TextToSpeech (synth) - " + errorCode);
                return;
            }
            if (ttsPlugin.useSpeakFocus) {
                ttsPlugin.speakFocusHeld = false;
            }
            TtsPlugin.sendEvent(ttsPlugin, "speak.onError", "Error from TextToSpeech (speak) - " + errorCode);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onRangeStart(String utteranceId, int start, int end, int frame) {
        // Synthesis to file sends no progress events.
        if (TextMatcher.startsWith(utteranceId, "STF_", false)) {
            return;
        }
        TtsPlugin ttsPlugin = this.plugin;
        // The range start is stored before the superclass call and the event.
        ttsPlugin.rangeStart = start;
        super.onRangeStart(utteranceId, start, end, frame);
        if (TextMatcher.startsWith(utteranceId, "STF_", false)) {
            return;
        }
        // The spoken text is looked up by utterance id and must be present, since substring is
        // called on it.
        String spokenText = (String) ttsPlugin.utteranceTexts.get(utteranceId);
        HashMap map = new HashMap();
        map.put("text", spokenText);
        map.put("start", String.valueOf(start));
        map.put("end", String.valueOf(end));
        // The word is cut from start up to end; with text "hello world", start 6 and end 11 give
        // "world". Start and end are sent as strings.
        String word = spokenText.substring(start, end);
        map.put("word", word);
        TtsPlugin.sendEvent(ttsPlugin, "speak.onProgress", map);
    }

    @Override
    public final void onStart(String utteranceId) {
        boolean isSynth = TextMatcher.startsWith(utteranceId, "STF_", false);
        TtsPlugin ttsPlugin = this.plugin;
        // A set paused flag means speech is resuming, so this reports onContinue and clears the
        // flag; otherwise a normal onStart is sent.
        if (isSynth) {
            TtsPlugin.sendEvent(ttsPlugin, "synth.onStart", Boolean.TRUE);
        } else if (ttsPlugin.paused) {
            TtsPlugin.sendEvent(ttsPlugin, "speak.onContinue", Boolean.TRUE);
            ttsPlugin.paused = false;
        } else {
            TtsPlugin.sendEvent(ttsPlugin, "speak.onStart", Boolean.TRUE);
        }
    }

    @Override
    public final void onStop(String utteranceId, boolean interrupted) {
        // A stopped synthesis to file ends as an error: its file is closed and its focus released.
        if (TextMatcher.startsWith(utteranceId, "STF_", false)) {
            onError(utteranceId, TextToSpeech.STOPPED);
            return;
        }
        // For speech, the paused flag picks onPause over onCancel. The flag is left set here so
        // the next onStart can report onContinue.
        TtsPlugin ttsPlugin = this.plugin;
        if (ttsPlugin.useSpeakFocus) {
            ttsPlugin.speakFocusHeld = false;
        }
        if (ttsPlugin.paused) {
            TtsPlugin.sendEvent(ttsPlugin, "speak.onPause", Boolean.TRUE);
        } else {
            TtsPlugin.sendEvent(ttsPlugin, "speak.onCancel", Boolean.TRUE);
        }
        AudioFocusRequest audioFocusRequest = ttsPlugin.audioFocusRequest;
        if (audioFocusRequest != null) {
            AudioManager audioManager = ttsPlugin.audioManager;
            if (audioManager != null) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Callers write throw rethrowUnchecked(...) so the compiler sees the branch end. The cast
        // to T is unchecked, so the throwable is thrown as it is.
        throw (T) thrown;
    }
}
