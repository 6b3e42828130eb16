/*
 * Implements a two-argument function whose branch is picked by kind, so one class serves several
 * unrelated folds over an accumulator and an element. Kinds 0 to 2 take a cancellation signal and
 * a callback; kinds 1 and 2 run the callback only while the signal is not cancelled, and kind 0
 * hands both to CancellationRunner. Kinds 3 to 8 and the default combine an accumulator with
 * w5.e_2 elements, kind 9 adds an audio device to a list, and kind 10 builds a comma-separated
 * string. The only state is the final kind, so one instance can be reused for any number of calls.
 */
package credentials.internal;

import C3.CancellationRunner;

import D0.CancellationChecks;

import E0.SignInController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import R5.x0_2;

import W5.ThreadState;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.cloudwebrtc.webrtc.audio.AudioSwitchManager;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class ContextFolder implements Function2 {
    /**
     * Set at construction and never changed; any value outside 0 to 10 selects the default branch.
     */
    public final int kind;

    public ContextFolder(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object acc, Object element) {
        switch (this.kind) {
            case 0: {
                CancellationSignal it = (CancellationSignal) acc;
                Function0 f = (Function0) element;
                Intrinsics.checkNotNullParameter(f, "f");
                Set ignored = SignInController.REQUEST_TYPES;
                // The signal and callback are passed on as they are; whether f runs is decided
                // inside runUnlessCancelled.
                CancellationRunner.runUnlessCancelled(it, f);
                return Unit.INSTANCE;
            }
            case 1: {
                CancellationSignal it = (CancellationSignal) acc;
                Function0 f = (Function0) element;
                Intrinsics.checkNotNullParameter(f, "f");
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // f runs only when the signal is not cancelled; kind 2 follows the same rule.
                if (!CancellationChecks.isCancelled(it)) {
                    f.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CancellationSignal it = (CancellationSignal) acc;
                Function0 f = (Function0) element;
                Intrinsics.checkNotNullParameter(f, "f");
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (!CancellationChecks.isCancelled(it)) {
                    f.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                w5.g_2 context = (w5.g_2) acc;
                // Kinds 3 and 4 do the same thing: the accumulator's f is called with the element,
                // and its result becomes the next accumulator.
                return context.f((w5.e_2) element);
            }
            case 4: {
                w5.g_2 context = (w5.g_2) acc;
                return context.f((w5.e_2) element);
            }
            case 5: {
                Boolean flag = (Boolean) acc;
                flag.booleanValue();
                w5.e_2 item = (w5.e_2) element;
                // The flag is returned unchanged whatever the element is, so a fold with this kind
                // ends with its starting value; unboxing through booleanValue makes a null flag
                // fail.
                return flag;
            }
            case 6: {
                w5.e_2 item = (w5.e_2) element;
                Object result = acc;
                // Only x0_2 elements change the result. Trace: starting from 0, the first x0_2
                // becomes the result; at the next x0_2 the accumulator is not an Integer, so count
                // is 1 and the result is 2; a third gives 3.
                if (item instanceof x0_2) {
                    Integer num = acc instanceof Integer ? (Integer) acc : null;
                    int count = num != null ? num.intValue() : 1;
                    if (count == 0) {
                        result = item;
                    } else {
                        result = Integer.valueOf(count + 1);
                    }
                }
                return result;
            }
            case 7: {
                x0_2 found = (x0_2) acc;
                w5.e_2 item = (w5.e_2) element;
                Object result;
                // Keeps the first x0_2 it meets. Once the accumulator is non-null, later elements
                // are ignored, so elements A (not x0_2), B and C (both x0_2) give null, then B,
                // then B.
                if (found != null) {
                    result = found;
                } else if (item instanceof x0_2) {
                    result = (x0_2) item;
                } else {
                    result = null;
                }
                return result;
            }
            case 8: {
                ThreadState fold = (ThreadState) acc;
                w5.e_2 item = (w5.e_2) element;
                // The fold state passes through unchanged; the element is only cast, so an element
                // of another type fails with ClassCastException.
                return fold;
            }
            case 9:
                // The result is whatever addDevice returns for the list and device.
                return AudioSwitchManager.addDevice((List) acc, (H4.AudioDevice) element);
            case 10: {
                String text = (String) acc;
                w5.e_2 item = (w5.e_2) element;
                Intrinsics.checkNotNullParameter(text, "acc");
                Intrinsics.checkNotNullParameter(item, "element");
                // An empty accumulator marks the first element. Folding a, b, c from "" yields
                // "a", then "a, b", then "a, b, c", each element rendered by toString.
                if (text.length() == 0) {
                    return item.toString();
                }
                return text + ", " + item;
            }
            default: {
                w5.g_2 context = (w5.g_2) acc;
                w5.e_2 item = (w5.e_2) element;
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(item, "element");
                // The element's key is passed to l on the accumulator, and that result decides
                // which shape is built below.
                w5.g_2 minusKey = context.l(item.getKey());
                w5.h empty = w5.h.X;
                w5.g_2 result;
                // The comparison is by reference against the shared w5.h.X instance; on a match
                // the element alone is the result.
                if (minusKey == empty) {
                    result = item;
                } else {
                    w5.c_2 interceptorKey = w5.c_2.X;
                    // The entry found through y with w5.c_2.X is kept apart so that, when present,
                    // it becomes the first argument of the outer w5.b_2 and the element follows
                    // it.
                    w5.d_2 interceptor = (w5.d_2) minusKey.y(interceptorKey);
                    if (interceptor == null) {
                        result = new w5.b_2(item, minusKey);
                    } else {
                        w5.g_2 rest = minusKey.l(interceptorKey);
                        if (rest == empty) {
                            result = new w5.b_2(interceptor, item);
                        } else {
                            result = new w5.b_2(interceptor, new w5.b_2(item, rest));
                        }
                    }
                }
                return result;
            }
        }
    }
}
