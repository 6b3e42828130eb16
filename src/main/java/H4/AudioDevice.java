/*
 * Names an audio device; toString returns that name, so string concatenation and logs show it.
 */
package H4;

/**
 * An audio device that the audio switch manager lists, known by its name.
 */
public final class AudioDevice {
    public final String name;

    public AudioDevice(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
