/**
 * Stand-in for the lifecycle library's observable value. No lifecycle is tracked: an observer is
 * registered at once and handed the current value.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData {
    private final Object value;
    private final List<Observer> observers = new ArrayList<>();

    public LiveData(Object value) {
        this.value = value;
    }

    /**
     * Unlike the library, there is no main-thread assertion, and a repeated observer is added and
     * called again rather than ignored.
     */
    public void observeForever(Observer observer) {
        observers.add(observer);
        observer.onChanged(value);
    }
}
