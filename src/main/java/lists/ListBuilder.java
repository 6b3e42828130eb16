/*
 * Collects items in order, and build snapshots them into a BuiltList, so later adds leave lists
 * already built unchanged.
 */
package lists;

import java.util.ArrayList;

public final class ListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) {
        this.items.add(item);
        return this;
    }

    public BuiltList build() {
        return new BuiltList(this.items.toArray());
    }
}
