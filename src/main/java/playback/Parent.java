package playback;

/** What a handler is attached to; MultiHandler ignores changes of it. */
public interface Parent {
}
