/*
 * Packs four codec support values into one int.
 */
package core;

public final class Capabilities {
    private Capabilities() {
    }

    /** Packs the four support fields one byte each, format support in the lowest byte. */
    public static int make(int format, int adaptive, int tunneling, int hardwareAcceleration) {
        // Each value must fit in 8 bits or it spills into the next field: make(4,2,1,0) gives
        // 0x00010204.
        return format | adaptive << 8 | tunneling << 16 | hardwareAcceleration << 24;
    }
}
