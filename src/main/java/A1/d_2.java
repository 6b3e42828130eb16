package A1;

/**
 * Delivers a provider's result to its callback on the executor that runs it. Kind 14 carries a
 * result of any type and 15 a y0.l_2 response; both go to a().
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final y0.c_2 callback;
    public final Object value;

    public d_2(int kind, y0.c_2 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        this.callback.a(this.value);
    }
}
