/*
 * mimeType must be non-null; for example, image/png is true, but image with no slash is false.
 */
package media;

public final class MimeUtils {
    private MimeUtils() {
    }

    /** True when the top-level type, the part before '/', is "image". */
    public static boolean isImage(String mimeType) {
        return mimeType.startsWith("image/");
    }
}
