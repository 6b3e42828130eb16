/*
 * Fixed-size view over the array of format items passed in. It keeps that array itself, and length
 * is read from it once.
 */
package tracks;

import media.FormatItem;

public final class TrackGroupArray {
    public final int length;
    private final FormatItem[] groups;

    public TrackGroupArray(FormatItem... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public FormatItem get(int index) {
        // Any index outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
        return this.groups[index];
    }
}
