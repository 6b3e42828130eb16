/*
 * A constant holder that cannot be instantiated; the UUID is parsed once, when the class loads.
 */
package media;

import java.util.UUID;

public final class WidevineIds {
    public static final UUID WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    private WidevineIds() {
    }
}
