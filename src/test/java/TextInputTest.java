/*
 * Robolectric tests of text input handling. They cover autofill registration, when editing updates
 * restart the input method, platform view focus, and mapping the caret rectangle through a
 * transform and the screen density. They also cover emoji key listener wrapping, the emoji init
 * callback, font loading through a content provider, and the spellcheck channel. Imm shadows
 * InputMethodManager so that restarts are counted instead of performed.
 */
import static org.junit.Assert.*;

import android.content.*;
import android.graphics.Rect;
import android.text.method.*;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import app.plugin.handlers.*;
import app.tts.DispatchTask;
import channels.Channel;
import emoji.*;
import io.flutter.plugin.editing.*;
import java.util.concurrent.*;
import managers.Manager;
import messaging.Messenger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import startup.DefaultFontLoader;
import support.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextInputTest.Imm.class)
public class TextInputTest {
    @Implements(InputMethodManager.class)
    public static class Imm extends org.robolectric.shadows.ShadowInputMethodManager {
        /**
         * Static, so the count is shared across instances; the test resets it to 0 before it
         * starts counting.
         */
        static int restarts;
        @Implementation protected void restartInput(View v) { restarts++; }
    }

    Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void autofillRestartAndFocus() {
        var p = new TextInputPlugin(new View(ctx));
        var mh = new MultiHandler(0, p);
        var s = new EditingState("abc", 0, 3);
        InputConfig t = new InputConfig(new AutofillField("t", s), null), a = new InputConfig(new AutofillField("a", s), null);
        // Kind 1 registers the configuration under the hash code of its autofill id.
        mh.applyAutofillValues(1, t);
        assertSame(t, p.g.get("t".hashCode()));
        // Kind 2 rebuilds the map from the list, so only a remains and the entry with no autofill
        // field is skipped.
        mh.applyAutofillValues(2, new InputConfig(t.autofill, new InputConfig[] {a, new InputConfig(null, null)}));
        assertEquals(1, p.g.size());
        assertSame(a, p.g.get("a".hashCode()));
        Imm.restarts = 0;
        // A new client restarts; the same selected text does not, other text does.
        mh.applyTextEditingValue(s);
        // The selection 1 to 4 of xabc is still abc, so this call leaves the count at 1.
        mh.applyTextEditingValue(new EditingState("xabc", 1, 4));
        assertEquals(1, Imm.restarts);
        // The text abx differs; after it and the two focus calls below, the count reaches 3.
        mh.applyTextEditingValue(new EditingState("abx", 0, 3));
        // Focus given for id 7 selects the virtual display target, and focus taken away for id 8
        // selects the physical display target.
        mh.setPlatformViewFocus(7, true);
        assertEquals(InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW, p.e.value);
        mh.setPlatformViewFocus(8, false);
        assertEquals(InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, p.e.value);
        assertEquals(3, Imm.restarts);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void caretRect() {
        var p = new TextInputPlugin(new View(ctx));
        var mh = new MultiHandler(0, p);
        // Scaled and translated; then a perspective divide. Density 2.
        mh.updateCaretRect(5.3, 8, new double[] {2, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 10, 20, 0, 1});
        // The corners (0,0) and (5.3,8) map to (10,20) and (20.6,28), and at density 2 these
        // become (20,40) and (41.2,56), with the far edge rounded up to 42.
        assertEquals(new Rect(20, 40, 42, 56), p.m);
        mh.updateCaretRect(5.3, 8, new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0.5});
        // A w of 0.5 doubles the far corner to (10.6,16), and density 2 gives (21.2,32), which is
        // rounded up to 22 and 32.
        assertEquals(new Rect(0, 0, 22, 32), p.m);
    }

    @Test
    public void emojiKeyListenerAndInitCallback() {
        var f = new Manager(ctx);
        var mh = new MultiHandler(f);
        var d = new DigitsKeyListener();
        var t = TextKeyListener.getInstance();
        // A DigitsKeyListener comes back unchanged, and null stays null. A TextKeyListener is
        // wrapped in a Filter, and a listener that is already wrapped is returned as is.
        assertSame(d, mh.wrapKeyListener(d));
        assertNull(mh.wrapKeyListener(null));
        var w = mh.wrapKeyListener(t);
        assertSame(t, ((emojiwidget.Filter) w).listener);
        assertSame(w, mh.wrapKeyListener(w));
        var cbs = EmojiRegistry.get().callbacks;
        // The controller's init callback fails the test if it is ever invoked, and it is also
        // placed in the registry list so its removal can be observed.
        cbs.add(((ManagerWrapper) mh.state).holder.controller.initCallback = state -> fail());
        f.setText("ab");
        f.setSelection(1);
        var old = f.getText();
        mh.setInitCallbackEnabled(false);
        assertTrue(cbs.isEmpty());
        // The removed callback is not told; enabling updates the field.
        new LoaderCallback().onLoaded(null);
        assertSame(old, f.getText());
        mh.setInitCallbackEnabled(true);
        // Re-enabling replaces the field's text with a new instance but keeps the cursor at
        // position 1.
        assertNotSame(old, f.getText());
        assertEquals(1, f.getSelectionStart());
    }

    @Test
    public void fontLoading() throws Exception {
        var got = new Object[2];
        var cb = new LoaderCallback() {
            public void onLoaded(Object m) { got[0] = m; }
            public void onFailed(Throwable e) { got[1] = e; }
        };
        var ex = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        // With no font provider installed, kind 3 reports a RuntimeException to onFailed and shuts
        // the executor down.
        new DispatchTask(new DefaultFontLoader(ctx), cb, ex, 3).run();
        assertTrue(got[1] instanceof RuntimeException && ex.isShutdown());
        var cn = new ComponentName("fonts", "fonts.P");
        var pm = Shadows.shadowOf(ctx.getPackageManager());
        // Registers a provider with authority emoji that answers the font-loading action, and
        // whose content URI returns a single byte.
        pm.addProviderIfNotPresent(cn).authority = "emoji";
        pm.addIntentFilterForProvider(cn, new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        Shadows.shadowOf(ctx.getContentResolver()).registerInputStream(android.net.Uri.parse("content://emoji"), new java.io.ByteArrayInputStream(new byte[] {7}));
        ex = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        new DispatchTask(new DefaultFontLoader(ctx), cb, ex, 3).run();
        // The executor terminates after a successful load too, and onLoaded receives the
        // provider's bytes.
        assertTrue(ex.awaitTermination(5, TimeUnit.SECONDS));
        assertArrayEquals(new byte[] {7}, (byte[]) got[0]);
    }

    @Test
    public void spellCheckChannel() {
        Object[] r = {0, 0};
        var m = new Messenger() {
            public void setHandler(String c, Handler hd) { r[0] = c; super.setHandler(c, hd); }
        };
        // Constructing the handler is enough to register it on the spellcheck channel, which is
        // recorded in r[0].
        new MultiHandler(m);
        // A null envelope means not implemented.
        m.peer.send("flutter/spellcheck", new Channel.Call("check", null), reply -> r[1] = reply);
        assertArrayEquals(new Object[] {"flutter/spellcheck", null}, r);
    }
}
