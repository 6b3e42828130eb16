/*
 * Holds a value with an int id and a kind tag, all fixed at construction.
 */
package util;

/**
 * A value with an id, tagged by kind. Kind 6 is a text-input target, whose value is its type.
 */
public final class Slot {
    public final Object value;
    public final int id;
    public final int kind;

    public Slot(Object value, int id, int kind) {
        this.value = value;
        this.id = id;
        this.kind = kind;
    }
}
