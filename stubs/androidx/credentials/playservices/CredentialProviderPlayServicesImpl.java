/**
 * Stands in for the Play services credential provider; callers only reach its companion.
 */
package androidx.credentials.playservices;

public final class CredentialProviderPlayServicesImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
