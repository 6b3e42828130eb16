package mediautil;

import playback.Builder;

/** Held as state by MultiHandler(Loader, CallOptions), whose getBuilder hands it back as a Builder. */
public class Loader implements Builder {
}
