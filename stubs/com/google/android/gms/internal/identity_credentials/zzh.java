// Stand-in for Google Play services' ApiMetadata: the metadata parcelled with each identity-credentials call; a caller with no compliance options sends an empty one.
package com.google.android.gms.internal.identity_credentials;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.dispatch.ParcelWriter;

public final class zzh implements Parcelable {
    private zzh() {
    }

    public static zzh zza(Context context) {
        return new zzh();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishHeader(ParcelWriter.beginHeader(20293, dest), dest);
    }
}
