/*
 * Receives a data event through onLayoutChanged.
 */
package tracks;

public interface DataObserver {
    void onLayoutChanged(DataEvent dataEvent);
}
