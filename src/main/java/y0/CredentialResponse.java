/*
 * Keeps the provider's returned Bundle as given, fixed at construction.
 */
package y0;

import android.os.Bundle;

/**
 * A provider's answer to a credential request: the data it returned.
 */
public final class CredentialResponse {
    public final Bundle data;

    public CredentialResponse(Bundle a) {
        this.data = a;
    }
}
