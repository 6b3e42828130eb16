package y0;

import android.os.Bundle;

/**
 * A provider's answer to a credential request: the data it returned.
 */
public final class l_2 {
    public final Bundle a;

    public l_2(Bundle a) {
        this.a = a;
    }
}
