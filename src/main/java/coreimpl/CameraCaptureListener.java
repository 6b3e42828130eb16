/*
 * Receives the end of each capture by id: an outcome on success, a fault on failure.
 */
package coreimpl;

import common.CaptureOutcome;

import errors.CaptureFault;

public interface CameraCaptureListener {
    void onCompleted(int captureId, CaptureOutcome outcome);

    void onFailed(int captureId, CaptureFault fault);
}
