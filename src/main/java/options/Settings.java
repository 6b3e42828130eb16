package options;

/**
 * Options a camera component is set up with.
 */
public final class Settings {
}
