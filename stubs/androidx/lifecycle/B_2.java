/**
 * Stand-in for the lifecycle library's observer: it is handed each value it observes.
 */
package androidx.lifecycle;

public interface B_2 {
    void a(Object value);
}
