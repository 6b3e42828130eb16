/*
 * The constructor is package-private, so only code in this package, such as ListBuilder, can make
 * one.
 */
package lists;

/** What ListBuilder.build makes: already frozen, so FrozenList.copyOf need not copy it. */
public final class BuiltList extends FrozenList {
    BuiltList(Object[] items) {
        super(items);
    }
}
