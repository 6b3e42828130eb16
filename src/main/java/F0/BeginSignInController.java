/*
 * The begin-sign-in variant of SignInController; it adds only a public getter for the protected
 * executor, the one StartFailedTask kind 9 reports through.
 */
package F0;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

/**
 * The begin-sign-in controller.
 */
public final class BeginSignInController extends E0.SignInController {
    public BeginSignInController(Context context, ResultReceiver resultReceiver, Executor executor, y0.CredentialCallback callback) {
        super(context, resultReceiver, executor, callback);
    }

    public Executor getExecutor() {
        return this.executor;
    }
}
