/*
 * Packages a deferred action as a no-argument function. Kinds 0 to 2 wrap a credential callback
 * and its result or exception into a runnable and post it to the Executor held in target, while
 * the default kind builds a session configuration from inputs read off target. Nothing runs until
 * invoke() is called, and each call of kinds 0 to 2 posts a fresh runnable, so invoking twice
 * delivers twice.
 */
package credentials.internal;

import M.SessionConfig;
import M.SessionConfigSupport;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import r.SessionInputs;
import r.SessionStateListener;

import w.SessionConfigBuilder;

import y0.CredentialResponse;

/**
 * Which branch of invoke() runs is fixed by kind; the fields are cast per kind, so target, payload and
 * extra must match the types that branch expects.
 */
public final class ExecutorTask implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public ExecutorTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 differ only in the number passed to ResultTask and in kind 1
                // casting extra to CredentialResponse; kind 0 passes extra through uncast.
                A1.ResultTask task = new A1.ResultTask(14, (y0.CredentialCallback) this.payload, this.extra);
                ((Executor) this.target).execute(task);
                return Unit.INSTANCE;
            }
            case 1: {
                A1.ResultTask task = new A1.ResultTask(15, (y0.CredentialCallback) this.payload, (CredentialResponse) this.extra);
                ((Executor) this.target).execute(task);
                return Unit.INSTANCE;
            }
            case 2: {
                // ResultDelivery kind 1 replaces a null exception with an
                // UnknownCredentialException before calling onError, so extra may be null here.
                ResultDelivery delivery = new ResultDelivery((y0.CredentialCallback) this.payload, (z0.CredentialException) this.extra, 1);
                ((Executor) this.target).execute(delivery);
                return Unit.INSTANCE;
            }
            default: {
                SessionInputs owner = (SessionInputs) this.target;
                // State is read only when isSupported() is true; otherwise it stays null
                // and the mode falls back to 0.
                SessionConfig state = ((SessionConfigSupport) owner.support.getValue()).isSupported() ? (SessionConfig) owner.sessionConfig.getValue() : null;
                int operatingMode;
                if (state != null) {
                    // Trace: an h of 1 gives 1 and an h of 0 gives 0, while any other value, such
                    // as 5, passes to build unchanged; with no state the mode is 0.
                    operatingMode = state.h;
                    if (operatingMode == 1) {
                        operatingMode = 1;
                    } else if (operatingMode != 0) {
                        if (operatingMode == 0 || operatingMode == 1) {
                            Log.e("CXCP", "Custom operating mode " + operatingMode + " conflicts with standard modes");
                            Unit unit = Unit.INSTANCE;
                            throw new IllegalArgumentException(unit.toString());
                        }
                    } else {
                        operatingMode = 0;
                    }
                } else {
                    operatingMode = 0;
                }
                // Both maps are fetched through getValue on every invoke, so each build receives
                // whatever those holders return at that moment.
                Map parameters = (Map) owner.parameters.getValue();
                Map extraParameters = (Map) owner.extraParameters.getValue();
                SessionStateListener callback = (SessionStateListener) this.extra;
                // Apart from the mode, state and maps, build gets fixed false and null arguments
                // and the listener taken from extra; its result becomes invoke's return value.
                return ((SessionConfigBuilder) this.payload).build(operatingMode, state, false, callback, null, parameters, extraParameters);
            }
        }
    }
}
