// Stand-in for Google Play services' ConnectionResult: the outcome (status code, message) of connecting to a service.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ConnectionResult implements Parcelable {
    /** The success result. */
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0, null);

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel in) {
            return new ConnectionResult(in.readInt(), in.readString());
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public final int statusCode;
    public final String message;

    public ConnectionResult(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    /** Whether the connection succeeded. */
    public boolean isSuccess() {
        return statusCode == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only code and message are parcelled and compared, unlike Play services'
        // ConnectionResult, which also holds a resolution PendingIntent that it writes and
        // compares too.
        dest.writeInt(statusCode);
        dest.writeString(message);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConnectionResult && ((ConnectionResult) o).statusCode == statusCode
                && Objects.equals(((ConnectionResult) o).message, message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, message);
    }
}
