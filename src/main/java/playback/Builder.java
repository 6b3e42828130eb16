package playback;

/** What MultiHandler.getBuilder hands back; a Loader is one. */
public interface Builder {
}
