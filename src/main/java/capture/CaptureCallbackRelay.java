/*
 * Moves camera2 capture callbacks off the calling thread onto an executor: each event is packed
 * with its arguments into a PendingCallback, kind 8 for completion and 10 for failure, and the
 * executor runs it. Only completed and failed captures are relayed; the other CaptureCallback
 * events keep their default behavior of doing nothing.
 */
package capture;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Executor;

import webview.PendingCallback;

/**
 * Passes a capture's completion or failure to the wrapped callback on the executor.
 */
public final class CaptureCallbackRelay extends CameraCaptureSession.CaptureCallback {
    public final CameraCaptureSession.CaptureCallback callback;
    public final Executor executor;

    public CaptureCallbackRelay(CameraCaptureSession.CaptureCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        this.executor.execute(new PendingCallback(this, session, request, result, 8));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        this.executor.execute(new PendingCallback(this, session, request, failure, 10));
    }
}
