/*
 * Pairs a request-applying function with an active flag, which starts false until a caller sets
 * it.
 */
package request;

import java.util.function.Function;

/**
 * Applies camera requests through its handler while active.
 */
public final class RequestController {
    public final Function handler;
    public boolean active;

    public RequestController(Function handler) {
        this.handler = handler;
    }
}
