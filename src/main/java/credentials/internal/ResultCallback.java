/*
 * Implements a one-argument callback whose branch is picked by kind, with state and owner cast to
 * whatever that branch needs, so a wrong pairing fails with ClassCastException. Kinds 0 to 2
 * handle credential flows: an error is posted to an executor, or a sign-in result starts
 * HiddenActivity unless the cancellation signal is set. Kinds 8, 9 and 11 take a Throwable where
 * null means success and forward the outcome to a deferred, a future or a list of waiters, while
 * kinds 5, 6, 10 and the default ignore it and only release, detach or unregister something. Kind
 * 3 stores a number, kind 4 merges camera configs and kind 7 answers a web prompt.
 */
package credentials.internal;

import A.StartFailedTask;

import D0.CancellationChecks;

import E0.SignInController;

import G.UseCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import M.CameraConfig;
import M.CameraInfo;
import M.ResumeTask;

import P4.t_2;
import P4.LastValue;

import R5.CompletableDeferred;
import R5.CompletableDeferredImpl;
import R5.Deferred;
import R5.Job;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.CancellationSignal;
import android.webkit.JsPromptResult;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.google.android.gms.auth.api.identity.BeginSignInResult;

import common.ProxyRegistrar;

import completers.FutureCompleter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.Unit;

import p5.CallResult;
import p5.WebChromeClientProxy;

import s.Node;
import s.NodeHolder;

import w.DeferredRegistry;
import w.WaiterRegistry;

public final class ResultCallback implements Function1 {
    public final int kind;
    public final Object state;
    public final Object owner;

    public ResultCallback(int kind, Object state, Object owner) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object payload) {
        switch (this.kind) {
            case 0: {
                z0.CredentialException error = (z0.CredentialException) payload;
                Intrinsics.checkNotNullParameter(error, "e");
                // ResultDelivery kind 0 passes the error to onError unchanged, on the executor in
                // state rather than on the calling thread.
                ResultDelivery run = new ResultDelivery((y0.CredentialCallback) this.owner, error, 0);
                ((Executor) this.state).execute(run);
                return Unit.INSTANCE;
            }
            case 1: {
                BeginSignInResult signInResult = (BeginSignInResult) payload;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                CancellationSignal cancellationSignal = (CancellationSignal) this.state;
                // Returns before building the intent when isCancelled is true for the signal, so no
                // activity is started.
                if (CancellationChecks.isCancelled(cancellationSignal)) {
                    return Unit.INSTANCE;
                }
                F0.BeginSignInController controller = (F0.BeginSignInController) this.owner;
                Intent hiddenIntent = new Intent(controller.context, HiddenActivity.class);
                // The request extras are tagged "BEGIN_SIGN_IN" and the flow's pending intent is
                // added under EXTRA_FLOW_PENDING_INTENT, so HiddenActivity receives both in one
                // intent.
                SignInController.putRequestExtras(controller.resultReceiver, hiddenIntent, "BEGIN_SIGN_IN");
                hiddenIntent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.pendingIntent);
                try {
                    controller.context.startActivity(hiddenIntent);
                } catch (Exception e) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // The signal is checked again because the start attempt ran after the first
                    // check; StartFailedTask is posted to the executor only when isCancelled is
                    // still false.
                    if (CancellationChecks.isCancelled(cancellationSignal)) {
                        return Unit.INSTANCE;
                    }
                    // The exception from startActivity is not rethrown; instead a StartFailedTask
                    // for this controller is posted to the controller's executor.
                    controller.getExecutor().execute(new StartFailedTask(9, controller));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PendingIntent result = (PendingIntent) payload;
                Intrinsics.checkNotNullParameter(result, "result");
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // Same steps as kind 1, except that the request is tagged "SIGN_IN_INTENT", the
                // pending intent is the payload itself and a failed start posts a StartFailedTask
                // with another number; both cancellation checks are kept.
                CancellationSignal cancellationSignal = (CancellationSignal) this.state;
                if (CancellationChecks.isCancelled(cancellationSignal)) {
                    return Unit.INSTANCE;
                }
                H0.SignInIntentController controller = (H0.SignInIntentController) this.owner;
                Intent hiddenIntent = new Intent(controller.context, HiddenActivity.class);
                SignInController.putRequestExtras(controller.resultReceiver, hiddenIntent, "SIGN_IN_INTENT");
                hiddenIntent.putExtra("EXTRA_FLOW_PENDING_INTENT", result);
                try {
                    controller.context.startActivity(hiddenIntent);
                } catch (Exception e) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (CancellationChecks.isCancelled(cancellationSignal)) {
                        return Unit.INSTANCE;
                    }
                    controller.getExecutor().execute(new StartFailedTask(14, controller));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Integer num = (Integer) payload;
                // When owner's q is non-null the payload is replaced by 2 before it is stored; a
                // payload of 5 with q set stores 2. A null payload with q unset fails at
                // checkNotNull, so nothing is stored.
                if (((t_2) this.owner).q != null) {
                    num = 2;
                }
                Intrinsics.checkNotNull(num);
                ((LastValue) this.state).set(num);
                return Unit.INSTANCE;
            }
            case 4: {
                UseCase it = (UseCase) payload;
                Intrinsics.checkNotNullParameter(it, "it");
                Object obj = ((HashMap) this.state).get(it);
                if (obj == null) {
                    // Every use case passed in must have a config pair in the map; a missing entry
                    // fails with this message rather than merging with nulls.
                    throw new IllegalArgumentException("Required value was null.");
                }
                S.ConfigPair configPair = (S.ConfigPair) obj;
                CameraConfig firstConfig = configPair.first;
                CameraConfig secondConfig = configPair.second;
                // The pair's two configs are merged by the use case against the camera info in
                // owner, and the merged config is the callback's result.
                CameraConfig mergedConfig = it.mergeConfigs((CameraInfo) this.owner, firstConfig, secondConfig);
                Intrinsics.checkNotNullExpressionValue(mergedConfig, "mergeConfigs(...)");
                return mergedConfig;
            }
            case 5: {
                Throwable cause = (Throwable) payload;
                S5.HandlerDispatcher dispatcher = (S5.HandlerDispatcher) this.state;
                // Runs whatever the cause, removing owner's ResumeTask from the dispatcher's
                // handler so a pending post of it does not run after completion.
                dispatcher.handler.removeCallbacks((ResumeTask) this.owner);
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable cause = (Throwable) payload;
                ((a6.LockWaiter) this.owner).getClass();
                ((a6.Mutex) this.state).unlock(null);
                return Unit.INSTANCE;
            }
            case 7: {
                CallResult n = (CallResult) payload;
                WebChromeClientProxy x = (WebChromeClientProxy) this.state;
                // When d is set, c is the failure and goes to the registrar's logger;
                // requireNonNull fails with NullPointerException if it is null.
                if (n.d) {
                    ProxyRegistrar handler = x.api.registrar;
                    Throwable error = n.c;
                    Objects.requireNonNull(error);
                    handler.getClass();
                    ProxyRegistrar.logError(error);
                } else {
                    String str = (String) n.b;
                    JsPromptResult jsPromptResult = (JsPromptResult) this.owner;
                    // A non-null string confirms the prompt with that text, while null cancels it,
                    // so the prompt is always answered one way or the other.
                    if (str != null) {
                        jsPromptResult.confirm(str);
                    } else {
                        jsPromptResult.cancel();
                    }
                }
                // Unlike the other kinds, this branch returns null rather than Unit.INSTANCE.
                return null;
            }
            case 8: {
                Throwable th = (Throwable) payload;
                Deferred asDeferred = (Deferred) this.state;
                Intrinsics.checkNotNullParameter(asDeferred, "<this>");
                CompletableDeferred destination = (CompletableDeferred) this.owner;
                Intrinsics.checkNotNullParameter(destination, "destination");
                // A null throwable means normal completion and the deferred value is forwarded;
                // cancellation goes to cancel, any other failure to completeExceptionally.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        destination.cancel((CancellationException) th);
                    } else {
                        ((CompletableDeferredImpl) destination).completeExceptionally(th);
                    }
                } else {
                    // getCompleted is reached only on a null throwable, when the source deferred
                    // has finished normally.
                    Object value = asDeferred.getCompleted();
                    ((CompletableDeferredImpl) destination).complete(value);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Throwable th = (Throwable) payload;
                FutureCompleter consumer = (FutureCompleter) this.state;
                if (th != null) {
                    // Cancellation takes setCancelled() rather than setException(th), so it is not
                    // reported as an error.
                    if (th instanceof CancellationException) {
                        consumer.setCancelled();
                    } else {
                        consumer.setException(th);
                    }
                } else {
                    // A null throwable means owner has completed, so getValueOrThrow supplies the
                    // value given to the future.
                    consumer.set(((CompletableDeferredImpl) this.owner).getValueOrThrow());
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Throwable th = (Throwable) payload;
                ((NodeHolder) this.state).node.detach((Node) this.owner);
                return Unit.INSTANCE;
            }
            case 11: {
                List list = (List) this.state;
                WaiterRegistry registry = (WaiterRegistry) this.owner;
                Throwable th = (Throwable) payload;
                // Every waiter in the list is finished the same way: all fail with th, or all
                // complete with Unit.INSTANCE when th is null.
                if (th != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((CompletableDeferredImpl) iterator.next()).completeExceptionally(th);
                    }
                } else {
                    for (CompletableDeferred waiter : (List<CompletableDeferred>) list) {
                        ((CompletableDeferredImpl) waiter).complete(Unit.INSTANCE);
                    }
                }
                // Removal happens after completion and inside a block synchronized on registry.d,
                // so it is serialized with other code that locks that object.
                synchronized (registry.d) {
                    registry.f.removeAll(list);
                }
                return Unit.INSTANCE;
            }
            default: {
                DeferredRegistry registry = (DeferredRegistry) this.state;
                Job deferred = (Job) this.owner;
                Throwable th = (Throwable) payload;
                // The throwable is ignored; the job in owner is removed from w_3 inside a block
                // synchronized on registry.k, however it ended.
                synchronized (registry.k) {
                    registry.w_3.remove(deferred);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
