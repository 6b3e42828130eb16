package C3;

import android.os.CancellationSignal;

import D0.h;

public final class Q_2 {
    // Runs f unless the request was cancelled.
    public static void a(CancellationSignal signal, G5.a_2 f) {
        if (!h.a(signal)) {
            f.b();
        }
    }
}
