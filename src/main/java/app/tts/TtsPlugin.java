/*
 * Bridges a method channel to Android TextToSpeech: attach creates the channel, a main-looper
 * Handler, the audio focus request and the engine, and has to run before any call arrives.
 * onMethodCall starts speaking or synthesis to a file, pauses or stops the engine, or sets whether
 * later speak and synthesis calls wait for completion. A waiting call stores its result and
 * requests audio focus instead of answering at once, so its answer comes later, not from here.
 * sendEvent posts outgoing events to the main thread as DispatchTask runnables.
 */
package app.tts;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.speech.tts.TextToSpeech;

import channels.Channel;
import messaging.ChannelCodec;
import messaging.Messenger;
import messaging.MethodResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Method calls drive TextToSpeech; TtsProgressListener sends its callbacks back as events.
 */
public final class TtsPlugin implements Channel.Handler {
    /**
     * Set only when speak waits for completion; each waiting speak overwrites it.
     */
    public MethodResult speakResult;
    public MethodResult synthResult;
    public Channel channel;
    public Handler handler;
    /**
     * Opened for writing by each synthesizeToFile call and handed to the engine; the next call
     * replaces it.
     */
    public ParcelFileDescriptor outputPfd;
    /**
     * Set by awaitSpeakCompletion and awaitSynthCompletion; they decide whether the next speak or
     * synthesis waits and holds focus.
     */
    public boolean useSpeakFocus;
    public boolean useSynthFocus;
    /**
     * Each speak or synthesis rewrites its flag, to false when waiting is off.
     */
    public boolean speakFocusHeld;
    public boolean synthFocusHeld;
    // Utterances queued behind the current one; speak flushes the queue, so it stays 0 here.
    public int pendingCount;
    public int rangeStart;
    /**
     * The id of the latest speak; utteranceTexts maps every id speak has made to its text.
     */
    public String currentUtterance;
    public final HashMap<String, String> utteranceTexts = new HashMap<>();
    public AudioFocusRequest audioFocusRequest;
    public AudioManager audioManager;
    public boolean paused;
    private TextToSpeech tts;

    public void attach(Context context, Messenger messenger) {
        channel = new Channel(messenger, "tts", ChannelCodec.INSTANCE);
        channel.setHandler(this);
        // Events are posted through this main-looper handler, so sendEvent can be called from any
        // thread and events still go out on the main thread.
        handler = new Handler(Looper.getMainLooper());
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // One focus request built here and reused by every waiting call: transient focus that lets
        // other audio duck.
        audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                .setOnAudioFocusChangeListener(new FocusChangeListener(0)).build();
        tts = new TextToSpeech(context, status -> { });
        // Engine progress callbacks go to TtsProgressListener, which is given this plugin.
        tts.setOnUtteranceProgressListener(new TtsProgressListener(this));
    }

    public static void sendEvent(TtsPlugin plugin, String method, Object arguments) {
        plugin.handler.post(new DispatchTask(plugin, method, arguments, 0));
    }

    @Override
    public void onMethodCall(Channel.Call call, MethodResult result) {
        // With its flag on, a call holds audio focus and its answer waits for completion.
        boolean await = false;
        switch (call.method) {
            case "speak": {
                // A fresh random id per call lets engine callbacks for this utterance be matched
                // back to its text in utteranceTexts.
                String id = UUID.randomUUID().toString();
                utteranceTexts.put(id, (String) call.arguments);
                currentUtterance = id;
                // The flag is read at call time into both speakFocusHeld and await, so the answer
                // below follows the setting in force when speak arrived.
                await = speakFocusHeld = useSpeakFocus;
                if (await) {
                    speakResult = result;
                }
                // QUEUE_FLUSH drops whatever is queued or speaking, so only the newest text plays.
                tts.speak((String) call.arguments, TextToSpeech.QUEUE_FLUSH, null, id);
                break;
            }
            case "synthesizeToFile": {
                Map args = (Map) call.arguments;
                try {
                    // Mode w opens the file write-only, creating or truncating it; if opening
                    // fails the call is answered with a synth error before any state changes.
                    outputPfd = ParcelFileDescriptor.open(new File((String) args.get("file")), ParcelFileDescriptor.parseMode("w"));
                } catch (FileNotFoundException e) {
                    result.error("synth", e.getMessage(), null);
                    return;
                }
                await = synthFocusHeld = useSynthFocus;
                if (await) {
                    synthResult = result;
                }
                // The utterance id gets an STF_ prefix, unlike speak's bare ids, and is not stored
                // in utteranceTexts.
                tts.synthesizeToFile((String) args.get("text"), null, outputPfd, "STF_" + UUID.randomUUID());
                break;
            }
            case "pause":
                // onStop then reports a pause, and the next onStart a continue.
                paused = true;
                tts.stop();
                break;
            case "stop":
                tts.stop();
                break;
            case "awaitSpeakCompletion":
                useSpeakFocus = (Boolean) call.arguments;
                break;
            case "awaitSynthCompletion":
                useSynthFocus = (Boolean) call.arguments;
                break;
            // Unknown methods return before the final answer, so they get only notImplemented,
            // never success.
            default:
                result.notImplemented();
                return;
        }
        // Waiting calls only request focus here and leave their stored result unanswered for now;
        // every other handled call, pause, stop and the two settings included, is answered with
        // success(1).
        if (await) {
            audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            result.success(1);
        }
    }
}
