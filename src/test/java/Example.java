/*
 * Drives one speak call through the plugin end to end. The plugin is attached to a fresh
 * messenger, and a handler on the peer side prints every call the plugin sends back. The test then
 * sends speak and steps the main looper by hand, so a range event can be fired between the posted
 * start and done callbacks.
 */
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import app.tts.TtsPlugin;
import channels.Channel;
import messaging.Messenger;
import org.junit.Test;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void speak() {
        Messenger messenger = new Messenger();
        TtsPlugin plugin = new TtsPlugin();
        plugin.attach(RuntimeEnvironment.getApplication(), messenger);
        // The Dart side prints each event that reaches it, then calls speak.
        messenger.peer.setHandler("tts", (m, r) -> System.out.println(((Channel.Call) m).method + " " + ((Channel.Call) m).arguments));
        messenger.peer.send("tts", new Channel.Call("speak", "Hello world"), System.out::println);
        // Robolectric's engine posts onStart and onDone; "world" comes in between.
        shadowOf(getMainLooper()).runOneTask();
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getUtteranceProgressListener()
                .onRangeStart(plugin.currentUtterance, 6, 11, 0);
        shadowOf(getMainLooper()).idle();
    }
}
