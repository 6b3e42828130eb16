/*
 * Turns an array into a list by delegating to the Kotlin standard library's listOf.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List<Object> listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
