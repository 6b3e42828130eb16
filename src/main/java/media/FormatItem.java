package media;

/** One track group of a renderer; a pipeline lists them in renderer order. */
public final class FormatItem {
}
