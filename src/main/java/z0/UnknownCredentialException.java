/*
 * Final subclass that carries only a message and can be caught as CredentialException.
 */
package z0;

/**
 * A failure with no more specific type.
 */
public final class UnknownCredentialException extends CredentialException {
    public UnknownCredentialException(String message) {
        super(message);
    }
}
