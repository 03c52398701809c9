// Stand-in for Google Play services' TelemetryData: an api-call telemetry record sent to the logging service.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class w_2 implements Parcelable {
    public static final Parcelable.Creator<w_2> CREATOR = new Parcelable.Creator<w_2>() {
        @Override
        public w_2 createFromParcel(Parcel in) {
            return new w_2(in.readInt(), in.readString());
        }

        @Override
        public w_2[] newArray(int size) {
            return new w_2[size];
        }
    };

    /**
     * The second field is one string, unlike Play services' telemetry record, which holds a list
     * of method invocations.
     */
    public final int a;
    public final String b;

    public w_2(int a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeString(b);
    }
}
