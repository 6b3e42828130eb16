/*
 * A mutable slot that set overwrites, keeping no earlier values.
 */
package P4;

/**
 * Holds the last value given to set.
 */
public final class LastValue {
    public Object value;

    public final void set(Object value) {
        this.value = value;
    }
}
