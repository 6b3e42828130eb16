/*
 * Lifecycle callbacks for a use case's session, each given the use case concerned.
 */
package camera;

public interface SessionListener {
  void onSessionClosed(CameraUseCase session);

  void onSessionConfigured(CameraUseCase session);

  void onSessionCreated(CameraUseCase session);

  void onSessionReady(CameraUseCase session);
}
