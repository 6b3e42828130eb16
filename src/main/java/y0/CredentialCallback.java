/*
 * Two-way outcome callback; failures always arrive typed as CredentialException.
 */
package y0;

/**
 * A credential request's callback: onResult(result) on success, onError(error) on failure.
 */
public interface CredentialCallback {
    void onResult(Object result);

    void onError(z0.CredentialException error);
}
