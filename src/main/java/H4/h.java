package H4;

/**
 * An audio device that the audio switch manager lists, known by its name.
 */
public final class h {
    public final String name;

    public h(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
