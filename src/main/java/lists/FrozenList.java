/*
 * A read-only list over a private array, where AbstractList's add, set and remove throw
 * UnsupportedOperationException.
 */
package lists;

import java.util.AbstractList;
import java.util.Collection;

/** A list that cannot change after it is made. */
public class FrozenList extends AbstractList<Object> {
    private final Object[] items;

    FrozenList(Object[] items) {
        this.items = items;
    }

    /** A frozen list is handed back as it is; anything else is copied. */
    public static FrozenList copyOf(Collection<?> items) {
        // Example: a BuiltList comes back as the same object, while an ArrayList of two items
        // becomes a new list over a two-item array.
        return items instanceof FrozenList ? (FrozenList) items : new FrozenList(items.toArray());
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
