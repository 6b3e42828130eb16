/*
 * A mutable map keyed by field id, where a put replaces any earlier value for that id.
 */
package forms;

import java.util.HashMap;
import java.util.Map;

/**
 * A form's field values by field id.
 */
public final class FieldTable {
    public final Map<Integer, FieldValue> values = new HashMap<>();
}
