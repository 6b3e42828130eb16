package A;

/**
 * Posted when the hidden activity could not be started: kind 9 for the begin-sign-in controller,
 * 14 for the sign-in intent controller. Either way the controller's callback gets the error.
 */
public final class F_2 implements Runnable {
    public final int kind;
    public final E0.b_2 controller;

    public F_2(int kind, E0.b_2 controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.callback.p(new z0.d_2("Could not start the sign-in activity"));
    }
}
