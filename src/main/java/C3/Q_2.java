package C3;

import android.os.CancellationSignal;

import D0.h;

import kotlin.jvm.functions.Function0;

public final class Q_2 {
    // Runs f unless the request was cancelled.
    public static void a(CancellationSignal signal, Function0 f) {
        if (!h.a(signal)) {
            f.invoke();
        }
    }
}
