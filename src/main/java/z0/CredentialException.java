/*
 * Checked exception for credential failures, carrying only a message.
 */
package z0;

/**
 * Why a credential request failed.
 */
public class CredentialException extends Exception {
    public CredentialException(String message) {
        super(message);
    }
}
