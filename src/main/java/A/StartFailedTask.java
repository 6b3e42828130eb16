/*
 * Reports a failed start of the hidden sign-in activity: when run on an executor, it hands the
 * controller's callback an UnknownCredentialException, whichever controller kind posted it.
 */
package A;

/**
 * Posted when the hidden activity could not be started: kind 9 for the begin-sign-in controller,
 * 14 for the sign-in intent controller. Either way the controller's callback gets the error.
 */
public final class StartFailedTask implements Runnable {
    public final int kind;
    public final E0.SignInController controller;

    public StartFailedTask(int kind, E0.SignInController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.callback.onError(new z0.UnknownCredentialException("Could not start the sign-in activity"));
    }
}
