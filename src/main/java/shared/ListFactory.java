/*
 * Wraps one item in an immutable one-element list.
 */
package shared;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static List single(Object item) {
        return Collections.singletonList(item);
    }
}
