/*
 * Tracks instances by identity rather than equals, in a synchronized set, so two equal objects
 * count separately and any thread may add or check.
 */
package pigeon;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The native instances that the Dart side knows of; a callback goes out only for these.
 */
public final class InstanceManager {
    private final Set<Object> instances = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public void addInstance(Object instance) {
        instances.add(instance);
    }

    public boolean containsInstance(Object instance) {
        return instances.contains(instance);
    }
}
