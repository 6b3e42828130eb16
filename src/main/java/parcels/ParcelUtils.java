/*
 * Parcel helpers for a service call; the order of calls here must match the order in which the
 * service reads the fields.
 */
package parcels;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    // A presence flag, then the value, so the service reads it back with readTypedObject.
    public static void writeValue(Parcel parcel, Parcelable value) {
        parcel.writeTypedObject(value, 0);
    }

    // The binder the service answers through.
    public static void writeCallback(Parcel parcel, IBinder callback) {
        parcel.writeStrongBinder(callback);
    }
}
