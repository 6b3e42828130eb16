/**
 * Stand-in for the UI engine's method result: how a platform method call is answered.
 */
package messaging;

public interface MethodResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
