// Stand-in for Google Play services' ResolveAccountRequest: the account and session a sign-in resolves.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class j0_2 implements Parcelable {
    public static final Parcelable.Creator<j0_2> CREATOR = new Parcelable.Creator<j0_2>() {
        @Override
        public j0_2 createFromParcel(Parcel in) {
            return new j0_2(in.readString(), in.readInt());
        }

        @Override
        public j0_2[] newArray(int size) {
            return new j0_2[size];
        }
    };

    /**
     * The account is a plain string, unlike Play services' request, which holds an
     * android.accounts.Account and a sign-in account hint.
     */
    public final String account;
    public final int sessionId;

    public j0_2(String account, int sessionId) {
        this.account = account;
        this.sessionId = sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeInt(sessionId);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j0_2 && Objects.equals(((j0_2) o).account, account) && ((j0_2) o).sessionId == sessionId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(account, sessionId);
    }
}
