/*
 * A callback with separate paths for a future's result and for its failure.
 */
package futureutils;

public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
