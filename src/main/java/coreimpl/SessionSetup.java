/*
 * An immutable session config that code outside this package can build only through Builder,
 * because the constructor is package-private.
 */
package coreimpl;

/**
 * A session config: the surface the camera writes to and who hears of the session's errors.
 */
public final class SessionSetup {
    public final DeferredSurface surface;
    public final SessionErrorListener errorListener;

    SessionSetup(DeferredSurface surface, SessionErrorListener errorListener) {
        this.surface = surface;
        this.errorListener = errorListener;
    }

    public static final class Builder {
        public final DeferredSurface surface;
        public final SessionErrorListener errorListener;

        public Builder(DeferredSurface surface, SessionErrorListener errorListener) {
            this.surface = surface;
            this.errorListener = errorListener;
        }

        /**
         * Each call makes a fresh SessionSetup, but every one of them shares the same surface and
         * listener objects rather than copies of them.
         */
        public SessionSetup build() {
            return new SessionSetup(this.surface, this.errorListener);
        }
    }
}
