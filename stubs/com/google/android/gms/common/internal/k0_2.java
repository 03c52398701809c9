// Stand-in for Google Play services' ResolveAccountResponse: the connection result of resolving an account.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public class k0_2 implements Parcelable {
    public static final Parcelable.Creator<k0_2> CREATOR = new Parcelable.Creator<k0_2>() {
        @Override
        public k0_2 createFromParcel(Parcel in) {
            return new k0_2(ConnectionResult.CREATOR.createFromParcel(in), in.readInt() != 0);
        }

        @Override
        public k0_2[] newArray(int size) {
            return new k0_2[size];
        }
    };

    /**
     * Only the result and cross-client flag are held, unlike Play services' response, which also
     * carries an account accessor binder and a save-default flag.
     */
    public final ConnectionResult result;
    public final boolean fromCrossClientAuth;

    public k0_2(ConnectionResult result, boolean fromCrossClientAuth) {
        this.result = result;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        result.writeToParcel(dest, flags);
        dest.writeInt(fromCrossClientAuth ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k0_2 && Objects.equals(((k0_2) o).result, result) && ((k0_2) o).fromCrossClientAuth == fromCrossClientAuth;
    }

    @Override
    public int hashCode() {
        return Objects.hash(result, fromCrossClientAuth);
    }
}
