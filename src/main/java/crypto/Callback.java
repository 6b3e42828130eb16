/*
 * isSupported declares both JCA exceptions, so callers must handle a missing algorithm or padding.
 */
package crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface Callback {
    Object isSupported(String eme) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
