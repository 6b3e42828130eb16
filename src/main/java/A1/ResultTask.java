/*
 * Carries a provider's result to its callback: run passes value unchanged to onResult, so delivery
 * happens on whatever executor or thread runs the task, and kind does not change what is
 * delivered.
 */
package A1;

/**
 * Delivers a provider's result to its callback on the executor that runs it. Kind 14 carries a
 * result of any type and 15 a CredentialResponse; both go to onResult().
 */
public final class ResultTask implements Runnable {
    public final int kind;
    public final y0.CredentialCallback callback;
    public final Object value;

    public ResultTask(int kind, y0.CredentialCallback callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        this.callback.onResult(this.value);
    }
}
