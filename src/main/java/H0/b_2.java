package H0;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

/**
 * The sign-in intent controller.
 */
public final class b_2 extends E0.b_2 {
    public b_2(Context d, ResultReceiver h_2, Executor executor, y0.c_2 callback) {
        super(d, h_2, executor, callback);
    }

    public Executor e() {
        return this.executor;
    }
}
