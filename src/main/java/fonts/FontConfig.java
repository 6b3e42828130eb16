/*
 * An immutable holder that ConfigFactory fills with a loader pointed at the provider it found.
 */
package fonts;

/**
 * An emoji font configuration: the loader that fetches the font.
 */
public final class FontConfig {
    public final MetadataLoader loader;

    public FontConfig(MetadataLoader loader) {
        this.loader = loader;
    }
}
