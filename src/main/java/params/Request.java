/*
 * Carries one string across the binder: writeToParcel writes it and CREATOR reads it back in the
 * same order, so the two must change together.
 */
package params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a service call asks for, carried across the binder as a parcelable.
 */
public class Request implements Parcelable {
    public final String value;

    public Request(String value) {
        this.value = value;
    }

    public static final Creator<Request> CREATOR = new Creator<Request>() {
        @Override
        public Request createFromParcel(Parcel in) {
            return new Request(in.readString());
        }

        @Override
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };

    @Override
    public int describeContents() {
        // There are no file descriptors inside, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }
}
