/*
 * Passes its manager, used as the edit field, to a ConfigHolder that is built once.
 */
package support;

import managers.Manager;

/**
 * MultiHandler kind 12's state: the emoji support of one edit field.
 */
public final class ManagerWrapper {
    public final ConfigHolder holder;

    public ManagerWrapper(Manager manager) {
        this.holder = new ConfigHolder(manager);
    }
}
