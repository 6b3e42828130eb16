/*
 * Robolectric tests of the text-to-speech plugin over its message channel, with the test acting as
 * the peer. Calls go through messenger.peer, and every reply and event is appended to log. The
 * engine's progress listener is driven by hand to simulate starts, ranges, completions, stops and
 * errors. The tests then check the logged order and that audio focus is abandoned with the
 * plugin's own request.
 */
package app.tts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.speech.tts.UtteranceProgressListener;
import channels.Channel;
import com.cloudwebrtc.webrtc.audio.AudioSwitchManager;
import java.util.*;
import messaging.*;
import org.junit.*;
import org.junit.rules.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class TtsPluginTest {
    /**
     * Gives synthesizeToFile a writable path that is removed after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final TtsPlugin plugin = new TtsPlugin();
    final List<String> log = new ArrayList<>();
    final Messenger messenger = new Messenger();
    UtteranceProgressListener engine;

    @Before
    public void attach() {
        plugin.attach(RuntimeEnvironment.getApplication(), messenger);
        // Captured after attach, so this is the listener of the most recently created engine
        // instance.
        engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getUtteranceProgressListener();
        // The test plays the Dart side: it logs each event, and each answer to its calls.
        messenger.peer.setHandler("tts", (m, r) -> {
            Object a = ((Channel.Call) m).arguments;
            // For map arguments only the word entry is logged, so progress events appear as the
            // spoken word.
            log.add(((Channel.Call) m).method + " " + (a instanceof Map ? ((Map) a).get("word") : a));
        });
    }

    void call(String method, Object args) {
        // Replies are logged as strings, so a reply of a list holding 1 appears as "[1]".
        messenger.peer.send("tts", new Channel.Call(method, args), r -> log.add("" + r));
    }

    void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void speakAwaited() {
        call("awaitSpeakCompletion", true);
        call("speak", "hello world");
        // runOneTask runs only the first posted task, the start, so the range event lands between
        // start and completion.
        shadowOf(getMainLooper()).runOneTask();
        engine.onRangeStart(plugin.currentUtterance, 6, 11, 0);
        idle();
        // With awaiting on, the speak reply arrives only after progress, just before onComplete is
        // logged.
        assertEquals(List.of("[1]", "speak.onStart true", "speak.onProgress world", "[1]", "speak.onComplete true"), log);
        assertSame(plugin.audioFocusRequest, shadowOf(plugin.audioManager).getLastAbandonedAudioFocusRequest());
    }

    @Test
    public void synthesizeAwaitedAndError() {
        Map args = Map.of("text", "hi", "file", tmp.getRoot() + "/a");
        call("awaitSynthCompletion", true);
        call("synthesizeToFile", args);
        engine.onStart("STF_1");
        engine.onDone("STF_1");
        idle();
        // Once synthesis is done, the plugin's output file descriptor has been closed.
        assertFalse(plugin.outputPfd.getFileDescriptor().valid());
        call("synthesizeToFile", args);
        // Sets a known focus request, so its abandonment on error can be checked by identity.
        plugin.audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).build();
        engine.onError("STF_2", -5);
        idle();
        assertSame(plugin.audioFocusRequest, shadowOf(plugin.audioManager).getLastAbandonedAudioFocusRequest());
        assertEquals(List.of("[1]", "synth.onStart true", "[1]", "synth.onComplete true",
                "synth.onError Error from TextToSpeech (synth) - -5"), log);
    }

    @Test
    public void pauseContinueStopAndErrors() {
        call("pause", null);
        // The expected log pairs a stop during pause with speak.onPause, and the stop after a stop
        // call with speak.onCancel.
        engine.onStop("x", true);
        call("speak", "hi");
        idle();
        call("stop", null);
        engine.onStop("x", true);
        engine.onError("x", -3);
        engine.onDone("SIL_1");
        idle();
        assertEquals(List.of("[1]", "[1]", "speak.onPause true", "speak.onContinue true", "speak.onComplete true", "[1]",
                "speak.onCancel true", "speak.onError Error from TextToSpeech (speak) - -3"), log);
    }

    @Test
    public void focusListenerKinds() {
        AudioSwitchManager.lastFocusChange = null;
        // Kind 0 ignores the focus change, while kind 1 records it in
        // AudioSwitchManager.lastFocusChange.
        new FocusChangeListener(0).onAudioFocusChange(-1);
        assertNull(AudioSwitchManager.lastFocusChange);
        new FocusChangeListener(1).onAudioFocusChange(-1);
        assertEquals(-1, (int) AudioSwitchManager.lastFocusChange);
    }
}
