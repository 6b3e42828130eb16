package launch;

/**
 * The launcher the web authentication activity hands over; opening the page reads nothing from it.
 */
public interface Launcher {
}
