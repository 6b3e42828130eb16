/*
 * Packs many unrelated deferred jobs into one Runnable. The int kind fixed at construction picks a
 * branch in run, and that branch casts the three Object fields to the types it expects. The
 * branches send plugin events on a channel, relay results or errors, attach a LiveData observer,
 * and start emoji font loading. Others run camera requests and settle their futures, update a
 * playback period queue, release an AudioTrack, forward WebView client callbacks over a message
 * channel, and apply form field edits. A task holds nothing but its four final fields, and a kind
 * that does not match the field types fails only when run casts them.
 */
package app.tts;

import common.ProxyRegistrar;
import common.MessageChannel;
import common.UnitCallback;

import emoji.ConfigFactory;
import emoji.LoaderCallback;

import camera.CameraRequest;

import fonts.FontConfig;
import fonts.LoadCallback;
import fonts.MetadataLoader;

import lists.BuiltList;
import lists.FrozenList;
import lists.ListBuilder;

import timeline.TimelinePeriod;

import listener.ReleaseListener;

import android.media.AudioTrack;
import android.os.Handler;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import messaging.Messenger;
import messaging.ChannelCodec;
import channels.Channel;

import playback.PlaybackCore;
import playback.PlayerHandle;

import completers.FutureCompleter;

import sink.TrackReleaser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import util.Helpers;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

import pigeon.InstanceManager;
import pigeon.WebViewClientApi;
import pigeon.ReplyHandler;
import webview.ValueHolder;
import pigeon.WebViewClientProxy;

import forms.FieldSource;
import forms.FieldTable;
import forms.FieldUpdater;
import forms.FieldValue;
import forms.FormModel;
import forms.FormState;
import forms.FormView;

import collections.ListUtils;

import request.RequestController;
import request.RequestEntry;

import config.ConfigController;

import session.ResultRelay;
import session.SessionItem;

import startup.DefaultFontLoader;

import entries.EntryProcessor;

import analytics.EventCollector;

import tracking.PeriodQueueTracker;

import source.PeriodId;

import tasks.TaggedTask;

public final class DispatchTask implements Runnable {
    /**
     * Branch selector for run. The general constructor takes it as given and the others fix it at
     * 5, 7 or 2. Any value outside 0 to 15 falls through to the form update branch.
     */
    public final int kind;
    /**
     * The three untyped slots change meaning with kind; for example, kind 5 keeps the controller
     * in payload, the camera request in arg and the completer in extra.
     */
    public final Object payload;
    public final Object arg;
    public final Object extra;

    /**
     * Builds a kind 5 task, which applies the request through the controller's handler and settles
     * the completer.
     */
    public DispatchTask(RequestController requestController, CameraRequest cameraRequest, FutureCompleter completer) {
        this.kind = 5;
        Map map = Collections.EMPTY_MAP;
        this.payload = requestController;
        this.arg = cameraRequest;
        this.extra = completer;
    }

    /**
     * Same shape as the RequestController constructor but kind 7, so the request goes through the
     * ConfigController's handler.
     */
    public DispatchTask(ConfigController configController, CameraRequest cameraRequest, FutureCompleter completer) {
        this.kind = 7;
        Map map = Collections.EMPTY_MAP;
        this.payload = configController;
        this.arg = cameraRequest;
        this.extra = completer;
    }

    /**
     * General form used for every other kind; the caller must pass objects whose types match the
     * casts in the chosen branch.
     */
    public DispatchTask(Object payload, Object arg, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Slot order differs here: the id goes into arg and the observer into extra, which is how
     * branch 2 reads them back.
     */
    public DispatchTask(ArrayList items, Observer target, String id) {
        this.kind = 2;
        this.payload = items;
        this.extra = target;
        this.arg = id;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // While the plugin's channel is null the event is dropped; otherwise arg is used
                // as the method name and extra as its argument.
                Channel platformChannel = ((TtsPlugin) this.payload).channel;
                if (platformChannel != null) {
                    platformChannel.invoke((String) this.arg, (Serializable) this.extra, null);
                }
                return;
            }
            case 1: {
                // An error in payload takes precedence, and the list in extra is delivered only
                // when payload is null.
                Throwable error = (Throwable) this.payload;
                ResultRelay relay = (ResultRelay) this.arg;
                if (error != null) {
                    relay.callback.onError(error);
                    return;
                } else {
                    relay.callback.onResult((List) this.extra);
                    return;
                }
            }
            case 2: {
                try {
                    ArrayList items = (ArrayList) this.payload;
                    Observer target = (Observer) this.extra;
                    String id = (String) this.arg;
                    Object found = null;
                    // Linear search for the first item whose id equals the given one;
                    // Objects.equals also lets a null id match an item whose id is null.
                    for (Object item : items) {
                        if (Objects.equals(((SessionItem) item).getId(), id)) {
                            found = item;
                            break;
                        }
                    }
                    SessionItem match = (SessionItem) found;
                    // When no item matches, or the match has no state, the observer is never
                    // attached.
                    if (match == null) {
                        return;
                    }
                    LiveData state = match.getState();
                    if (state != null) {
                        state.observeForever(target);
                        return;
                    }
                    return;
                } catch (IllegalArgumentException e) {
                    return;
                }
            }
            case 3: {
                final DefaultFontLoader fontLoader = (DefaultFontLoader) this.payload;
                final LoaderCallback loaderCallback = (LoaderCallback) this.arg;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                fontLoader.getClass();
                try {
                    // A null configuration becomes an exception, so it takes the same failure path
                    // as any other error below.
                    FontConfig fontConfig = ConfigFactory.create(fontLoader.context);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    MetadataLoader metadataLoader = (MetadataLoader) fontConfig.loader;
                    // The executor is assigned under the loader's own lock before load is called,
                    // so it is in place when loading starts.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    fontConfig.loader.load(new LoadCallback(loaderCallback, threadPoolExecutor));
                    return;
                } catch (Throwable error) {
                    // On any failure the caller hears through onFailed, and the executor passed in
                    // is shut down so its threads do not outlive the failed load.
                    loaderCallback.onFailed(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            case 4: {
                RequestController requestController = (RequestController) this.payload;
                // Exactly one of the two runnables runs: arg while the controller is active, extra
                // otherwise.
                if (requestController.active) {
                    ((Runnable) this.arg).run();
                    return;
                } else {
                    ((Runnable) this.extra).run();
                    return;
                }
            }
            case 5: {
                CameraRequest cameraRequest = (CameraRequest) this.arg;
                Map map = Collections.EMPTY_MAP;
                FutureCompleter completer = (FutureCompleter) this.extra;
                RequestController requestController = (RequestController) this.payload;
                requestController.getClass();
                try {
                    // A RuntimeException from the handler fails the future instead of escaping
                    // run. Throwables that are not RuntimeException still propagate and leave the
                    // future unset.
                    requestController.handler.apply(cameraRequest);
                    // Success completes the future with null, because the request yields no value.
                    completer.set(null);
                    return;
                } catch (RuntimeException e) {
                    completer.setException(e);
                    return;
                }
            }
            case 6:
                ((EntryProcessor) this.payload).process((RequestEntry) this.arg, (Map.Entry) this.extra);
                return;
            case 7: {
                CameraRequest cameraRequest = (CameraRequest) this.arg;
                Map map = Collections.EMPTY_MAP;
                FutureCompleter completer = (FutureCompleter) this.extra;
                ConfigController configController = (ConfigController) this.payload;
                configController.getClass();
                try {
                    // Same contract as kind 5: a RuntimeException fails the future and success
                    // completes it with null.
                    configController.handler.apply(cameraRequest);
                    completer.set(null);
                    return;
                } catch (RuntimeException e) {
                    completer.setException(e);
                    return;
                }
            }
            case 8: {
                ConfigController configController = (ConfigController) this.payload;
                // Mirror of kind 4, chosen by the config controller's active flag instead.
                if (configController.active) {
                    ((Runnable) this.arg).run();
                    return;
                } else {
                    ((Runnable) this.extra).run();
                    return;
                }
            }
            case 9: {
                PlaybackCore playbackCore = (PlaybackCore) this.payload;
                playbackCore.getClass();
                // The builder is built when the task runs, so the queue holds whatever the builder
                // contains at that moment.
                BuiltList queue = ((ListBuilder) this.arg).build();
                EventCollector collector = playbackCore.analytics;
                PlayerHandle player = collector.player;
                player.getClass();
                PeriodQueueTracker tracker = collector.queueTracker;
                tracker.getClass();
                // Example: with queue [p0, p1] and extra p1, playing becomes p0 and reading
                // becomes p1. An empty queue leaves both earlier values as they were.
                tracker.queue = FrozenList.copyOf(queue);
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = (PeriodId) queue.get(0);
                    PeriodId readingPeriod = (PeriodId) this.extra;
                    // The reading period must be non-null whenever the queue is non-empty;
                    // getClass throws NullPointerException otherwise.
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is computed only while unset, from the player, the stored
                // queue, the playing period and the tracker's period; an existing value is kept.
                if (((PeriodId) tracker.currentPeriod) == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, (FrozenList) tracker.queue, (PeriodId) tracker.playingPeriod, (TimelinePeriod) tracker.period);
                }
                // Refreshes the tracker against the player's current timeline once the queue
                // fields are set.
                tracker.update(player.getCurrentTimeline());
                return;
            }
            case 10: {
                AudioTrack audioTrack = (AudioTrack) this.payload;
                Handler handler = (Handler) this.arg;
                ReleaseListener releaseListener = (ReleaseListener) this.extra;
                // Flush and release sit in try, so the finally block runs even if either throws
                // and the pending count stays balanced.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // The listener is posted only while the handler's looper thread is alive,
                    // because a dead looper would never run it.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new TaggedTask(13, releaseListener));
                    }
                    synchronized (TrackReleaser.releaseLock) {
                        // The shared release executor is shut down once the last pending release finishes.
                        int remaining = TrackReleaser.pendingReleases - 1;
                        TrackReleaser.pendingReleases = remaining;
                        // Example: with two releases pending, one finishing leaves 1 and nothing
                        // stops. The last one brings the count to 0, shuts the executor down and
                        // clears the field to null.
                        if (remaining == 0) {
                            ExecutorService executorService = TrackReleaser.releaseExecutor;
                            executorService.getClass();
                            executorService.shutdown();
                            TrackReleaser.releaseExecutor = null;
                        }
                    }
                }
            }
            case 11:
                // Cases 11 to 13 pass the three slots, cast to the renderer, latch or buffer, and
                // listener or frame types, straight to static renderer helpers.
                EglRenderer.f((EglRenderer) this.payload, (CountDownLatch) this.arg, (EglRenderer.FrameListener) this.extra);
                return;
            case 12:
                EglRenderer.b((EglRenderer) this.payload, (CountDownLatch) this.arg, (EglRenderer.RenderListener) this.extra);
                return;
            case 13:
                VideoFileRenderer.d((VideoFileRenderer) this.payload, (VideoFrame.I420Buffer) this.arg, (VideoFrame) this.extra);
                return;
            case 14: {
                final UnitCallback callback = new UnitCallback(8);
                final WebViewClientProxy clientProxy = (WebViewClientProxy) this.payload;
                WebViewClientApi registrar = clientProxy.api;
                registrar.getClass();
                WebView viewArg = (WebView) this.arg;
                ClientCertRequest requestArg = (ClientCertRequest) this.extra;
                ProxyRegistrar apiRegistrar = registrar.registrar;
                apiRegistrar.getClass();
                // The message is sent only while the proxy is still registered in the instance
                // manager; otherwise run returns without sending anything.
                if (((InstanceManager) apiRegistrar.instanceManager).containsInstance(clientProxy)) {
                    ChannelCodec codec = apiRegistrar.getCodec();
                    // Arguments travel as the list [proxy, view, request] on the
                    // onReceivedClientCertRequest channel, and the reply goes to a ReplyHandler
                    // that wraps the callback.
                    new MessageChannel((Messenger) apiRegistrar.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", codec, null, 20).send(ListUtils.listOf(new Object[]{clientProxy, viewArg, requestArg}), new ReplyHandler(8, callback));
                    return;
                } else {
                    Helpers.createError("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
                    int code = WebViewClientProxy.FLAGS;
                    return;
                }
            }
            case 15: {
                final UnitCallback callback = new UnitCallback(8);
                final WebViewClientProxy clientProxy = (WebViewClientProxy) this.payload;
                WebViewClientApi registrar = clientProxy.api;
                registrar.getClass();
                WebView webViewArg = (WebView) this.arg;
                WebResourceRequest requestArg = (WebResourceRequest) this.extra;
                ProxyRegistrar apiRegistrar = registrar.registrar;
                apiRegistrar.getClass();
                // Same registration check and send as kind 14, but on the requestLoading channel
                // with the resource request as the third element.
                if (((InstanceManager) apiRegistrar.instanceManager).containsInstance(clientProxy)) {
                    ChannelCodec codec = apiRegistrar.getCodec();
                    new MessageChannel((Messenger) apiRegistrar.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec, null, 20).send(ListUtils.listOf(new Object[]{clientProxy, webViewArg, requestArg}), new ReplyHandler(9, callback));
                    return;
                } else {
                    Helpers.createError("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
                    int code = WebViewClientProxy.FLAGS;
                    return;
                }
            }
            default: {
                // The typed text is stored on the form state before the field value is resolved.
                ValueHolder holder = ((FieldUpdater) this.payload).holder;
                String text = (String) this.arg;
                FormState formState = (FormState) holder.value;
                formState.text = text;
                FieldSource fieldSource = (FieldSource) this.extra;
                FieldValue fieldValue = fieldSource.resolveValue();
                FormView formView = formState.view;
                // When the source resolves a value, that value is put into the model's field table
                // under the source's id and the view is marked dirty.
                if (fieldValue != null) {
                    FormModel model = formView.model;
                    int id = fieldSource.getId();
                    FieldTable fields = model.fields;
                    Integer key = id;
                    fields.values.put(key, fieldValue);
                    formView.dirty = true;
                }
                // The view is refreshed in every case, including when no value was resolved.
                formView.refresh();
                return;
            }
        }
    }
}
