/**
 * Stand-in for the lifecycle library's observer: it is handed each value it observes.
 */
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
