/*
 * Both references are stored as given, and Intent and Bundle are mutable, so changes made through
 * other references show here too.
 */
package intents;

import android.content.Intent;
import android.os.Bundle;

/**
 * The intent that opens the sign-in page, and the start options it goes with.
 */
public final class Holder {
    public final Intent intent;
    public final Bundle options;

    public Holder(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
