/*
 * Wraps a capture's result object, fixed at construction and read directly.
 */
package common;

/**
 * A completed capture's result.
 */
public final class CaptureOutcome {
    public final Object result;

    public CaptureOutcome(Object result) {
        this.result = result;
    }
}
