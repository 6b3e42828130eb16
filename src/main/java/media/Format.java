/*
 * Immutable; mimeType is stored as given, including null.
 */
package media;

/** A media format; a null mimeType means the type is not known. */
public final class Format {
    public final String mimeType;

    public Format(String mimeType) {
        this.mimeType = mimeType;
    }
}
