/*
 * MethodResult wrapper that posts each success, error and not-implemented call to a Handler on the
 * main looper, so the wrapped result is reached on the main thread after the caller has returned.
 * Type only selects which task codes are posted; both constructor branches set the same two
 * fields.
 */
package webview;

import android.os.Handler;
import android.os.Looper;

import tasks.TaggedTask;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import messaging.MethodResult;

public final class MainThreadResultHandler implements MethodResult {
  public final int type;
  public final MethodResult result;
  public final Handler mainHandler;

  public MainThreadResultHandler(MethodResult result, int type) {
    this.type = type;
    if (type != 1) {
      this.result = result;
      this.mainHandler = new Handler(Looper.getMainLooper());
    } else {
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.result = result;
    }
  }

  @Override
  public void error(String errorCode, String errorMessage, Object details) {
    if (type == 0) {
      Intrinsics.checkNotNullParameter(errorCode, "errorCode");
      // Both types forward the error unchanged through PendingCallback; only type 0 first rejects
      // a null errorCode.
      this.mainHandler.post(new PendingCallback(this, errorCode, errorMessage, details, 0));
    } else {
      this.mainHandler.post(new PendingCallback(this, errorCode, errorMessage, details, 7));
    }
  }

  @Override
  public void notImplemented() {
    if (type == 0) {
      this.mainHandler.post(new TaggedTask(10, this));
    } else {
      Handler mainHandler = this.mainHandler;
      MethodResult result = this.result;
      // Type 1 posts the wrapped result itself rather than this wrapper, and fails at once if that
      // result is null.
      Objects.requireNonNull(result);
      mainHandler.post(new TaggedTask(20, result));
    }
  }

  @Override
  public void success(Object value) {
    if (type == 0) {
      this.mainHandler.post(new TaggedTask(19, this, value));
    } else {
      this.mainHandler.post(new TaggedTask(24, this, value));
    }
  }
}
