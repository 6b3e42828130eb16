package tracks;

/** What a DataObserver hears about; a Renderer is one. */
public interface DataEvent {
}
