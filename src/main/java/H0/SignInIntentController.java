/*
 * The sign-in intent variant of SignInController; it adds only a public getter for the protected
 * executor, the one StartFailedTask kind 14 reports through.
 */
package H0;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

/**
 * The sign-in intent controller.
 */
public final class SignInIntentController extends E0.SignInController {
    public SignInIntentController(Context context, ResultReceiver resultReceiver, Executor executor, y0.CredentialCallback callback) {
        super(context, resultReceiver, executor, callback);
    }

    public Executor getExecutor() {
        return this.executor;
    }
}
