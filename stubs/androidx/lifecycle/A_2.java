/**
 * Stand-in for the lifecycle library's observable value. No lifecycle is tracked: an observer is
 * registered at once and handed the current value.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class A_2 {
    private final Object value;
    private final List<B_2> observers = new ArrayList<>();

    public A_2(Object value) {
        this.value = value;
    }

    public void j(B_2 observer) {
        observers.add(observer);
        observer.a(value);
    }
}
