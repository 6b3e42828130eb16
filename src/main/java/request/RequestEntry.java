/*
 * Collects a request's options in a mutable raw map as they are put.
 */
package request;

import java.util.HashMap;

/**
 * The options of a request being built.
 */
public final class RequestEntry {
    public final HashMap options = new HashMap();
}
