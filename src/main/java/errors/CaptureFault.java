/*
 * An immutable wrapper for a numeric reason code that is fixed at construction.
 */
package errors;

/**
 * Why a capture failed.
 */
public final class CaptureFault {
    public final int reason;

    public CaptureFault(int reason) {
        this.reason = reason;
    }
}
