/*
 * Wraps a request's tag map as given; CaptureIdMapper reads it by key.
 */
package config;

import java.util.Map;

/**
 * The tags a capture request carries.
 */
public final class RequestTags {
    public final Map tags;

    public RequestTags(Map tags) {
        this.tags = tags;
    }
}
