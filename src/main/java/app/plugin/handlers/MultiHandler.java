/*
 * Bundles many unrelated callback roles into one class: a constructor picks a role through the
 * integer kind and puts the object that role needs into the shared state field, and each method
 * that reads state casts it to the one type it expects. Calling such a method on an instance built
 * for another role therefore fails with a ClassCastException, or with a NullPointerException when
 * state was left null. The roles include sending parcels to bound remote services, keeping a stack
 * of scope values in a deque, driving a Flutter text input plugin's editing, autofill and caret
 * geometry, and launching authentication intents. Others prepare a media pipeline, parse XML, look
 * up instances across security providers and wrap key listeners for emoji support. Apart from the
 * constructors, only sendMessage reads kind; every other method depends on state alone.
 */
package app.plugin.handlers;

import support.AutofillField;
import support.ConfigHolder;
import support.ManagerWrapper;
import support.CallbackAdapter;
import support.ClosureAdapter;

import results.ResultUtils;

import flows.CoroutineUtils;
import flows.DataFlow;
import flows.Sink;
import flows.SourceHolder;

import media.MimeUtils;

import media.ParserErrors;

import media.FormatItem;

import media.WidevineIds;

import media.Format;

import mediautil.Defaults;
import mediautil.Loader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillValue;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import bridge.BinderProxy;
import bridge.BoundsCalculator;

import capture.CaptureConfig;

import channels.Channel;
import messaging.ChannelCodec;

import kotlin.jvm.internal.Intrinsics;

import clients.ServiceClient;
import clients.ServiceStub;

import com.linusu.flutter_web_auth_2.AuthenticationManagementActivity;

import consumers.Consumer;

import core.Capabilities;
import core.Lookup;

import coroutines.Suspension;

import credentials.Listener;

import crypto.Callback;

import datasource.Source;

import emoji.EmojiRegistry;

import emojiwidget.Controller;
import emojiwidget.Filter;
import emojiwidget.InitCallback;

import errors.Failure;

import intents.Holder;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.NoSuchPaddingException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import launch.Launcher;

import lazy.LazyValue;

import managers.Manager;

import manifest.Parser;

import messaging.Messenger;

import options.Settings;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import outcomes.ReplyError;
import outcomes.Session;

import params.Request;

import parcels.ParcelUtils;

import parsing.ErrorListener;

import pipeline.Pipeline;
import pipeline.Renderer;

import playback.Builder;
import playback.Parent;

import preconditions.Checks;

import quirks.CameraProperties;
import quirks.Registry;

import remote.AuthCallback;
import remote.CallOptions;

import replies.ReplyHandler;

import signin.SignInCallback;
import signin.SignInClient;
import signin.SignInRequest;
import signin.SignInService;
import signin.SignInServiceClient;

import styles.Style;

import tasks.CompletionSource;

import tracks.DataObserver;
import tracks.DataEvent;
import tracks.TrackGroupArray;

import util.Slot;
import util.Wrapper;

public final class MultiHandler implements AuthCallback, ErrorListener, ReplyHandler, Callback, Listener, DataFlow, Consumer, DataObserver {
    /**
     * Fixed at construction; sendMessage takes the one-way request path for 8 and the sign-in path
     * for any other value.
     */
    public final int kind;
    /**
     * Public and mutable; whatever is stored here must match the type the kind's methods cast to,
     * since nothing checks it before the cast.
     */
    public Object state;

    /**
     * Builds the default state for a kind: 7 a lazy value whose initializer refers back to this
     * handler, 23 a new XML pull parser factory, 25 whatever the registry holds for the
     * small-display quirk, 28 an empty copy-on-write list, 29 a deque of capacity 16 used as the
     * scope stack, and any other value an empty LinkedHashMap.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7: {
                ClosureAdapter initializer = new ClosureAdapter(9, this);
                this.state = new LazyValue(initializer);
                break;
            }
            case 23: {
                try {
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    this.state = factory;
                    return;
                } catch (XmlPullParserException e) {
                    // Wrapping the checked exception means a kind 23 instance is never returned
                    // without a factory in state.
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            }
            case 25: {
                this.state = (SmallDisplaySizeQuirk) Registry.get(SmallDisplaySizeQuirk.class);
                return;
            }
            case 28: {
                this.state = new CopyOnWriteArrayList();
                return;
            }
            case 29: {
                this.state = new ArrayDeque(16);
                return;
            }
            default:
                // The third argument true orders iteration by access, least recently used first,
                // instead of by insertion.
                this.state = new LinkedHashMap(0, 0.75f, true);
                break;
        }
    }

    /**
     * Takes state as given, so the caller is responsible for passing the type that this kind's
     * methods cast to.
     */
    public MultiHandler(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * wrapKeyListener and setInitCallbackEnabled both read through this wrapper's holder.
     */
    public MultiHandler(Manager manager) {
        this.kind = 12;
        this.state = new ManagerWrapper(manager);
    }

    /**
     * Only the request becomes state; sendMessage's default branch later writes it into the
     * outgoing parcel.
     */
    public MultiHandler(SignInClient client, SignInRequest request) {
        this.kind = 16;
        this.state = request;
    }

    /**
     * State stays null here; the Wrapper holds this instance, so calls arriving on the spellcheck
     * channel are routed back to it.
     */
    public MultiHandler(Messenger binary) {
        this.kind = 0;
        Wrapper wrapper = new Wrapper(27, this);
        new Channel(binary, "flutter/spellcheck", ChannelCodec.INSTANCE).setHandler(wrapper);
    }

    /**
     * getClass() serves as a null check, throwing NullPointerException before a null context could
     * be stored.
     */
    public MultiHandler(Context context) {
        this.kind = 17;
        context.getClass();
        this.state = context;
    }

    /**
     * Keeps the camera properties as state.
     */
    public MultiHandler(CameraProperties cameraProperties, CaptureConfig captureConfig, Settings settings) {
        this.kind = 26;
        this.state = cameraProperties;
        ClosureAdapter initializer = new ClosureAdapter(15, this);
        new LazyValue(initializer);
    }

    /**
     * Keeps the loader as state.
     */
    public MultiHandler(Loader loader, CallOptions options) {
        this.kind = 3;
        this.state = loader;
    }

    /**
     * Reads the top scope through peekScope, where an empty stack counts as 0. For example, a top
     * of 5 with 3 expected returns quietly, while a top of -1 with 3 expected throws with "found
     * -1".
     */
    public final void expectScope(long expectedScope) throws IOException {
        long scope = peekScope();
        if (scope != expectedScope) {
            // Only the string scopes -1 and -2 are reported as a mismatch.
            if (scope != -1 && scope != -2) {
                return;
            }
            throw new IOException("expected non-string scope or scope " + expectedScope + " but found " + scope);
        }
    }

    /**
     * Issues a remote call on the client in obj and completes the task source in obj1. Kind 8
     * sends the stored Request, and every other kind sends the stored SignInRequest together with
     * a callback. Any Throwable, checked ones included, leaves through rethrowUnchecked unchanged.
     */
    @Override
    public final void sendMessage(Object obj, Object obj1) {
        try {
            switch (this.kind) {
                case 8: {
                    com.google.android.gms.common.internal.BaseGmsClient client = (ServiceClient) obj;
                    CompletionSource taskCompletionSource = (CompletionSource) obj1;
                    BinderProxy service = (ServiceStub) client.getService();
                    // The parcel comes from the pool, and the finally block returns it even if
                    // transact throws.
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.descriptor);
                    ParcelUtils.writeValue(parcel, (Request) this.state);
                    try {
                        // FLAG_ONEWAY makes transact return without waiting for the remote side,
                        // so no reply parcel is passed and the task is completed with null right
                        // after sending, not on a remote answer.
                        service.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        parcel.recycle();
                    }
                    taskCompletionSource.setResult(null);
                    return;
                }
                default: {
                    com.google.android.gms.common.internal.BaseGmsClient client2 = (SignInServiceClient) obj;
                    CompletionSource taskCompletionSource2 = (CompletionSource) obj1;
                    // The task source goes into the callback instead of being completed in this
                    // branch, so its result depends on the callback.
                    SignInCallback callback = new SignInCallback(0, taskCompletionSource2);
                    BinderProxy service2 = (SignInService) client2.getService();
                    Parcel parcel2 = Parcel.obtain();
                    parcel2.writeInterfaceToken(service2.descriptor);
                    // Interface token, then callback, then request: parcels are read back in write
                    // order, so this sequence must match what the receiving side expects.
                    ParcelUtils.writeCallback(parcel2, callback);
                    ParcelUtils.writeValue(parcel2, (SignInRequest) this.state);
                    service2.send(1, parcel2);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked itself throws, so this throw is never reached; it only marks the
            // path as ending.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Looks at the top of the deque without removing it and returns 0 when empty. Every element
     * must be a Long, or the cast throws.
     */
    public final long peekScope() {
        ArrayDeque arrayDeque = (ArrayDeque) this.state;
        if (arrayDeque.isEmpty()) {
            return 0L;
        }
        return ((Long) arrayDeque.peek()).longValue();
    }

    /**
     * Hands each value of the held source to the collector through a CallbackAdapter. When collect
     * suspends, the suspension marker is passed up so the caller resumes later; otherwise Unit
     * reports completion.
     */
    @Override
    public final Object collectFlow(Sink flowCollector, Continuation continuation) {
        CallbackAdapter adapter = new CallbackAdapter(2, flowCollector);
        Object result = CoroutineUtils.collect(((SourceHolder) this.state).source, adapter, continuation);
        return result == Suspension.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final boolean getCapabilities(java.lang.String name) {
        return false;
    }

    public final Style getDefaultStyle() {
        return null;
    }

    public final Builder getBuilder() {
        return (Builder) this.state;
    }

    /**
     * The non-null check throws if the holder's intent is null, so callers always receive a usable
     * Intent.
     */
    @Override
    public final Intent getIntent() {
        Intent intent = (Intent) ((Holder) this.state).intent;
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        return intent;
    }

    /**
     * A missing or non-image MIME type yields all zeros. The listed image types yield 4 as the
     * first value, and AVIF does so only from UPSIDE_DOWN_CAKE on. Any other image type gets 1:
     * "image/gif" gives (1,0,0,0), and so does "image/avif" on an older release, because its case
     * breaks out to the final return.
     */
    public static int getImageSupportFlags(Format format) {
        java.lang.String str = format.mimeType;
        if (str == null || !MimeUtils.isImage(str)) {
            return Capabilities.make(0, 0, 0, 0);
        }
        java.lang.String userLanguage = Defaults.NAME;
        java.lang.String str2 = format.mimeType;
        // The null test above already excludes null here, which the String switch would otherwise
        // reject with a NullPointerException.
        str2.getClass();
        switch (str2) {
            case "image/avif":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    return Capabilities.make(4, 0, 0, 0);
                }
                break;
            case "image/heic":
            case "image/heif":
            case "image/jpeg":
            case "image/webp":
            case "image/bmp":
            case "image/png":
                return Capabilities.make(4, 0, 0, 0);
            default:
                break;
        }
        return Capabilities.make(1, 0, 0, 0);
    }

    /**
     * The event must be a Renderer or the cast throws; apart from that, the event is not used, and
     * the pipeline's listener is asked to continue loading the whole pipeline.
     */
    @Override
    public final void onLayoutChanged(DataEvent dataEvent) {
        Renderer renderer = (Renderer) dataEvent;
        Pipeline pipeline = (Pipeline) this.state;
        pipeline.listener.onContinueLoadingRequested(pipeline);
    }

    public final UUID getPlatformUuid() {
        return WidevineIds.WIDEVINE;
    }

    public final int getVersion() {
        return 1;
    }

    /**
     * The held Intent object is reused, so setData overwrites its URI on every call and the
     * started intent always carries the latest url, launched with the held options bundle.
     */
    @Override
    public final void launchAuthIntent(AuthenticationManagementActivity activity, Launcher launcher, Uri url, java.lang.String redirectScheme) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(redirectScheme, "redirectScheme");
        Holder intentHolder = (Holder) this.state;
        Intent intent = (Intent) intentHolder.intent;
        intent.setData(url);
        activity.startActivity(intent, (Bundle) intentHolder.options);
    }

    /**
     * The plugin is passed to e on the old editing state before a new ListenableEditingState is
     * built, and to a on the new one at the end; the steps in between store values in f, set the
     * target slot to the framework client with the new id, rebuild g, and reset i and m.
     */
    public final void applyAutofillValues(int newClientId, InputConfig values) {
        io.flutter.plugin.editing.TextInputPlugin plugin = (io.flutter.plugin.editing.TextInputPlugin) this.state;
        plugin.d();
        plugin.f = values;
        plugin.e = new Slot(io.flutter.plugin.editing.InputTargetType.FRAMEWORK_CLIENT, newClientId, 6);
        plugin.h_2.e(plugin);
        AutofillField autofill = values.autofill;
        View view = plugin.a;
        plugin.h_2 = new io.flutter.plugin.editing.ListenableEditingState(autofill == null ? null : (EditingState) autofill.editState, view);
        if (autofill == null) {
            plugin.g = null;
        } else {
            // g is rebuilt from scratch on each call, keyed by the hashCode of each uniqueId; a
            // later field whose id has the same hashCode replaces the earlier entry.
            SparseArray newSparse = new SparseArray();
            plugin.g = newSparse;
            InputConfig[] fields = values.fields;
            // With no fields list, only the top-level config is registered under its own id, and
            // no value is reported through c.
            if (fields == null) {
                newSparse.put(((java.lang.String) autofill.uniqueId).hashCode(), values);
            } else {
                for (InputConfig child : fields) {
                    AutofillField childAutofill = child.autofill;
                    // Fields without autofill data are left out of g and are not reported.
                    if (childAutofill != null) {
                        java.lang.String uniqueId = (java.lang.String) childAutofill.uniqueId;
                        plugin.g.put(uniqueId.hashCode(), child);
                        // The current text is reported under the same hashCode key that g uses, so
                        // both stay aligned per field.
                        plugin.c.notifyValueChanged(view, uniqueId.hashCode(), AutofillValue.forText(((EditingState) childAutofill.editState).text));
                    }
                }
            }
        }
        // Setting i here makes the next applyTextEditingValue restart input without running its
        // selection comparison.
        plugin.i = true;
        if (plugin.e.value == io.flutter.plugin.editing.InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
            plugin.p = false;
        }
        // m is cleared here and set again only by updateCaretRect.
        plugin.m = null;
        plugin.h_2.a(plugin);
    }

    /**
     * Decides whether input must restart. If i is not already set and the previous value o had a
     * non-empty selection, i becomes true unless the new selection has the same length and the
     * same characters. For example, previous "hello" selected 1..3 ("el") and new "help" selected
     * 1..3 ("el") gives no restart, while a new selection of 0..2 ("he") does.
     */
    public final void applyTextEditingValue(EditingState value) {
        io.flutter.plugin.editing.TextInputPlugin plugin = (io.flutter.plugin.editing.TextInputPlugin) this.state;
        View v = plugin.a;
        if (!plugin.i) {
            EditingState previous = plugin.o;
            if (previous != null) {
                int start = previous.selectionStart;
                if (start >= 0) {
                    int end = previous.selectionEnd;
                    // An empty or reversed previous selection skips the check, leaving i as it
                    // was.
                    if (end > start) {
                        int i = end - start;
                        boolean z = true;
                        if (i == value.selectionEnd - value.selectionStart) {
                            z = false;
                            for (int i2 = 0; i2 < i; i2++) {
                                // Both selections are assumed to lie inside their texts; otherwise
                                // charAt throws StringIndexOutOfBoundsException.
                                if (previous.text.charAt(i2 + start) != value.text.charAt(i2 + value.selectionStart)) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                        plugin.i = z;
                    }
                }
            }
        }
        // o becomes the baseline the next call compares against.
        plugin.o = value;
        plugin.h_2.f(value);
        // Clearing i after the restart lets later values run the selection comparison again.
        if (plugin.i) {
            plugin.b.restartInput(v);
            plugin.i = false;
        }
    }

    /**
     * NumberKeyListener and Filter instances come back unchanged, null stays null, and any other
     * listener is wrapped in a new Filter, so a listener already wrapped is never wrapped again.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            ((ConfigHolder) ((ManagerWrapper) this.state).holder).getClass();
            // The holder is dereferenced just before this test, so a null holder throws even for
            // inputs that would otherwise pass through.
            if (!(keyListener instanceof Filter)) {
                if (keyListener == null) {
                    return null;
                }
                return keyListener instanceof NumberKeyListener ? keyListener : new Filter(keyListener);
            }
        }
        return keyListener;
    }

    /**
     * Follows the same steps as launchAuthIntent, including reuse of the held intent; the started
     * intent carries url as its data.
     */
    @Override
    public final void launchRedirect(AuthenticationManagementActivity activity, Launcher launcher, Uri url, java.lang.String redirectHost, java.lang.String redirectPath) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(redirectHost, "redirectHost");
        Intrinsics.checkNotNullParameter(redirectPath, "redirectPath");
        Holder intentHolder = (Holder) this.state;
        Intent intent = (Intent) intentHolder.intent;
        intent.setData(url);
        activity.startActivity(intent, (Bundle) intentHolder.options);
    }

    public final void onDetachedFrom(Parent parent) {
    }

    public final void onParentChanged(Parent parent) {
    }

    /**
     * Stores the caret box, mapped through transformMatrix, in m as a pixel Rect. The bounds array
     * starts at the mapped origin and is read as left, right, top, bottom when the Rect is built.
     * The three include calls pass the box's other corners (x,0), (x,y) and (0,y).
     */
    public final void updateCaretRect(double caret_x, double caret_y, double[] transformMatrix) {
        io.flutter.plugin.editing.TextInputPlugin plugin = (io.flutter.plugin.editing.TextInputPlugin) this.state;
        plugin.getClass();
        double x = caret_x;
        double y = caret_y;
        boolean z = true;
        double[] boundingRect = new double[4];
        // In column-major order, entries 3, 7 and 15 form the bottom row; the flag is true only
        // when that row is 0, 0, 1.
        if (!(transformMatrix[3] == 0.0d) || !(transformMatrix[7] == 0.0d) || transformMatrix[15] != 1.0d) {
            z = false;
        }
        // Entries 12 and 13 are the x and y translation; a zero in entry 15 makes these quotients
        // infinite or NaN.
        double resultZ = transformMatrix[15];
        boundingRect[0] = transformMatrix[12] / resultZ;
        boundingRect[1] = transformMatrix[12] / resultZ;
        boundingRect[2] = transformMatrix[13] / resultZ;
        boundingRect[3] = transformMatrix[13] / resultZ;
        BoundsCalculator rect = new BoundsCalculator();
        rect.affine = z;
        rect.matrix = transformMatrix;
        rect.bounds = boundingRect;
        rect.include(x, 0.0d);
        rect.include(x, y);
        rect.include(0.0d, y);
        // Bounds are in logical units and are scaled by display density to get pixels.
        double f = plugin.a.getContext().getResources().getDisplayMetrics().density;
        // Left and top are truncated while right and bottom are rounded up, so fractional edges
        // stay inside. With density 2 and bounds [10.3, 20.2, 5.0, 9.1], this gives Rect(20, 10,
        // 41, 19).
        plugin.m = new Rect((int) (boundingRect[0] * f), (int) (boundingRect[2] * f), (int) Math.ceil(boundingRect[1] * f), (int) Math.ceil(boundingRect[3] * f));
    }

    /**
     * Tries each of the two named providers found on the device, in order, and returns the first
     * instance the lookup produces. An exception moves on to the next provider; when none remain,
     * or none are installed, it falls back to a lookup with a null provider, whose exception
     * propagates.
     */
    @Override
    public final Object isSupported(java.lang.String eme) throws NoSuchAlgorithmException, NoSuchPaddingException {
        java.lang.String[] providerPackages = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList validProviders = new ArrayList();
        // Providers not registered with Security are skipped, so the list holds zero to two
        // entries.
        for (int i = 0; i < 2; i++) {
            java.security.Provider provider = java.security.Security.getProvider(providerPackages[i]);
            if (provider != null) {
                validProviders.add(provider);
            }
        }
        Iterator iterator = validProviders.iterator();
        Exception lastException = null;
        while (true) {
            boolean hasNext = iterator.hasNext();
            Lookup lookup = (Lookup) this.state;
            if (!hasNext) {
                return lookup.getInstance(eme, null);
            }
            java.security.Provider provider3 = (java.security.Provider) iterator.next();
            try {
                return lookup.getInstance(eme, provider3);
            } catch (Exception e) {
                if (lastException == null) {
                    lastException = e;
                }
            }
        }
    }

    /**
     * Replies to the held session with a "Clear Failed" error carrying the failure's message;
     * error must be a Failure or the cast throws.
     */
    @Override
    public final void onFailure(Object error) {
        Throwable failure = (Failure) error;
        ReplyError replyError = new ReplyError("Clear Failed", failure.getMessage());
        ResultUtils.sendError((Session) this.state, replyError);
    }

    /**
     * The result carries nothing, so success is sent without a payload.
     */
    @Override
    public final void onResult(Object result) {
        Void reply = (Void) result;
        ResultUtils.sendSuccess((Session) this.state);
    }

    /**
     * Each call takes a fresh parser from the shared factory, and the null encoding lets the
     * parser detect the encoding from the input.
     */
    @Override
    public final Object parseXmlFile(Uri uri, Source source) throws IOException {
        try {
            XmlPullParser xpp = ((XmlPullParserFactory) this.state).newPullParser();
            xpp.setInput(source, null);
            return new Parser(uri.toString()).parse(xpp);
        } catch (XmlPullParserException e) {
            // An I/O cause is rethrown as is, so callers see the original IOException; any other
            // cause becomes a malformed-input error with no message.
            java.lang.Throwable detail = e.getDetail();
            if (!(detail instanceof IOException)) {
                throw ParserErrors.malformed(null, e);
            }
            throw ((IOException) detail);
        }
    }

    /**
     * Does nothing when the flag already matches. Otherwise, in either direction, it removes the
     * controller's init callback from the registry, then stores the flag. When enabling, it also
     * pushes the registry's current load state to the controller's view.
     */
    public final void setInitCallbackEnabled(boolean enabled) {
        Controller controller = (Controller) ((ConfigHolder) ((ManagerWrapper) this.state).holder).controller;
        if (controller.enabled != enabled) {
            if (controller.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.get();
                InitCallback initCallback = controller.initCallback;
                registry.getClass();
                Checks.requireNonNull(initCallback, "initCallback cannot be null");
                // The write lock makes the removal exclusive with other users of the registry
                // lock, and unlocking in finally keeps an exception from leaving it held.
                registry.lock.writeLock().lock();
                try {
                    registry.callbacks.remove(initCallback);
                } finally {
                    registry.lock.writeLock().unlock();
                }
            }
            controller.enabled = enabled;
            if (enabled) {
                int loadState = EmojiRegistry.get().loadState();
                Controller.update(controller.view, loadState);
            }
        }
    }

    /**
     * A true flag focuses the plugin's view, targets the virtual-display platform view with the
     * id, restarts input and clears i. A false flag targets the physical-display platform view,
     * clears j and does not restart input.
     */
    public final void setPlatformViewFocus(int newPlatformViewId, boolean isEmojiEditorFocused) {
        io.flutter.plugin.editing.TextInputPlugin plugin = (io.flutter.plugin.editing.TextInputPlugin) this.state;
        if (isEmojiEditorFocused) {
            View view = plugin.a;
            view.requestFocus();
            plugin.e = new Slot(io.flutter.plugin.editing.InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW, newPlatformViewId, 6);
            plugin.b.restartInput(view);
            plugin.i = false;
        } else {
            plugin.getClass();
            plugin.e = new Slot(io.flutter.plugin.editing.InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, newPlatformViewId, 6);
            plugin.j = null;
        }
    }

    /**
     * Counts down pipeline.startCount, and only the call that brings it to zero or below builds
     * the track groups. For example, with startCount 2 the first call leaves 1 and returns, and
     * the second reaches 0 and proceeds to notify onPrepared.
     */
    public final void finalizeLayout() {
        Pipeline pipeline = (Pipeline) this.state;
        int i = pipeline.startCount - 1;
        pipeline.startCount = i;
        if (i > 0) {
            return;
        }
        Renderer[] rendererArr = pipeline.renderers;
        int trackCount = 0;
        for (Renderer renderer : rendererArr) {
            renderer.checkPrepared();
            // This first pass only sizes the array so the second can fill it in renderer order:
            // renderers with 2 and 3 formats give 5 slots, indices 0-1 from the first and 2-4 from
            // the second.
            trackCount += renderer.formats.length;
        }
        FormatItem[] trackFormats = new FormatItem[trackCount];
        int trackCount2 = 0;
        Renderer[] rendererArr2 = pipeline.renderers;
        int length2 = rendererArr2.length;
        for (int index = 0; index < length2; index++) {
            Renderer renderer2 = rendererArr2[index];
            renderer2.checkPrepared();
            int count = renderer2.formats.length;
            for (int i2 = 0; i2 < count; i2++) {
                renderer2.checkPrepared();
                trackFormats[trackCount2] = renderer2.formats.get(i2);
                trackCount2++;
            }
        }
        pipeline.trackGroups = new TrackGroupArray(trackFormats);
        pipeline.listener.onPrepared(pipeline);
    }

    /**
     * Throws while any scope remains open, reporting depth and top: a deque holding only 7 gives
     * "stackSize: 1 scope: 7".
     */
    public final void checkScopeEmpty() throws IOException {
        ArrayDeque arrayDeque = (ArrayDeque) this.state;
        if (!arrayDeque.isEmpty()) {
            throw new IOException("data item not completed, stackSize: " + arrayDeque.size() + " scope: " + peekScope());
        }
    }

    // Rethrows checked exceptions from the binder calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown with its own
        // type and stack trace, and the method never returns normally.
        throw (T) thrown;
    }
}
