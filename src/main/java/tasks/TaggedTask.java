/*
 * Runs one deferred action, chosen by kind, when executed. Kinds 10 and 20 answer notImplemented:
 * 10 through a MainThreadResultHandler's wrapped result, 20 directly on a MethodResult. Kind 13
 * calls onReleased on a release listener. Every other kind answers success with value through a
 * MainThreadResultHandler. target must have the type its kind casts to, or run throws
 * ClassCastException.
 */
package tasks;

import listener.ReleaseListener;

import messaging.MethodResult;

import webview.MainThreadResultHandler;

/**
 * A posted step chosen by kind: 13 tells a release listener that its track is released, and the
 * others answer a method result on the thread that runs them.
 */
public final class TaggedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public TaggedTask(int kind, Object target) {
        // Leaves value null, so a success kind built this way answers success(null).
        this(kind, target, null);
    }

    public TaggedTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
                ((MainThreadResultHandler) this.target).result.notImplemented();
                return;
            case 13:
                ((ReleaseListener) this.target).onReleased();
                return;
            case 20:
                ((MethodResult) this.target).notImplemented();
                return;
            default:
                // Kinds 19 and 24 hand the value on to the wrapped result.
                ((MainThreadResultHandler) this.target).result.success(this.value);
                return;
        }
    }
}
