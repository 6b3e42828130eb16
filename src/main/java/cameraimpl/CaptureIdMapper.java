/*
 * Looks up the CaptureId tag in a request's tag map.
 */
package cameraimpl;

import config.RequestTags;

/**
 * Reads the capture id that a request carries among its tags; -1 when it has none.
 */
public final class CaptureIdMapper {
    public static final String CAPTURE_ID = "CaptureId";

    public static int idOf(RequestTags tags) {
        Object id = tags.tags.get(CAPTURE_ID);
        // For example, tags {CaptureId:7} give 7, and a map without the key gives -1.
        return id != null ? (Integer) id : -1;
    }
}
