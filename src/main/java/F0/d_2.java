package F0;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

/**
 * The begin-sign-in controller.
 */
public final class d_2 extends E0.b_2 {
    public d_2(Context d, ResultReceiver h_2, Executor executor, y0.c_2 callback) {
        super(d, h_2, executor, callback);
    }

    public Executor d() {
        return this.executor;
    }
}
