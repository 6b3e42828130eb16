/*
 * Chooses between the two Cipher.getInstance forms depending on whether a provider is given; both
 * throw for an unknown algorithm or padding.
 */
package core;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/** The cipher lookup; a null provider means the default one, the first that has the name. */
public final class Lookup {
    public Cipher getInstance(String name, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(name) : Cipher.getInstance(name, provider);
    }
}
