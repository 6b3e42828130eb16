package E0;

import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A sign-in controller: the context it starts the hidden activity from, the receiver the activity
 * answers through, and the executor and callback that failures are delivered on.
 */
public class b_2 {
    // The request types the hidden activity is started with.
    public static final Set a = Set.of("BEGIN_SIGN_IN", "SIGN_IN_INTENT");
    public final Context d;
    public final ResultReceiver h_2;
    protected final Executor executor;
    public final y0.c_2 callback;

    public b_2(Context d, ResultReceiver h_2, Executor executor, y0.c_2 callback) {
        this.d = d;
        this.h_2 = h_2;
        this.executor = executor;
        this.callback = callback;
    }

    // Tells the hidden activity where to send its result and which request it serves.
    public static void a(ResultReceiver resultReceiver, Intent intent, String requestType) {
        intent.putExtra("RESULT_RECEIVER", resultReceiver);
        intent.putExtra("TYPE", requestType);
    }
}
