/*
 * Holds the function that applies changes and a mutable active flag, which starts out false.
 */
package config;

import java.util.function.Function;

/**
 * Applies camera config changes through its handler while active.
 */
public final class ConfigController {
    public final Function handler;
    public boolean active;

    public ConfigController(Function handler) {
        this.handler = handler;
    }
}
