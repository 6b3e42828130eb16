/*
 * Holds what both sign-in controllers share: a context to launch the hidden activity from, a
 * ResultReceiver the activity replies through, and the executor and callback that errors such as
 * StartFailedTask's are delivered on. putRequestExtras writes the receiver and the request type
 * into the launch intent, so the intent has to carry them before it is started.
 */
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
public class SignInController {
    // The request types the hidden activity is started with.
    public static final Set REQUEST_TYPES = Set.of("BEGIN_SIGN_IN", "SIGN_IN_INTENT");
    public final Context context;
    public final ResultReceiver resultReceiver;
    /**
     * Protected, so each subclass exposes it through its own getExecutor.
     */
    protected final Executor executor;
    public final y0.CredentialCallback callback;

    public SignInController(Context context, ResultReceiver resultReceiver, Executor executor, y0.CredentialCallback callback) {
        this.context = context;
        this.resultReceiver = resultReceiver;
        this.executor = executor;
        this.callback = callback;
    }

    // Tells the hidden activity where to send its result and which request it serves.
    public static void putRequestExtras(ResultReceiver resultReceiver, Intent intent, String requestType) {
        intent.putExtra("RESULT_RECEIVER", resultReceiver);
        intent.putExtra("TYPE", requestType);
    }
}
