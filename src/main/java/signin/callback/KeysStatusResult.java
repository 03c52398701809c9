/*
 * Holds an account name and a list of key strings that a sign-in callback receives. It exposes a
 * Status derived from the account name and parcels the keys as field 1 and the name as field 2.
 */
package signin.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ParcelWriter;

public final class KeysStatusResult extends parcelable.BaseParcelable implements Result {
    public static final Parcelable.Creator<KeysStatusResult> CREATOR = new creators.IndexedCreator(23);
    public final String accountName;
    public final List keys;

    public KeysStatusResult(String accountName, ArrayList keys) {
        // The list is stored as passed, without copying, so later changes the caller makes to it
        // show through here and in what gets parceled.
        this.keys = keys;
        this.accountName = accountName;
    }

    @Override
    public final Status getStatus() {
        // Status is RESULT_SUCCESS only when accountName is non-null. The key list has no effect on it.
        return this.accountName != null ? Status.RESULT_SUCCESS : Status.RESULT_INTERNAL_ERROR;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeStringList(parcel, 1, this.keys);
        ParcelWriter.writeString(parcel, 2, this.accountName, false);
        ParcelWriter.finishHeader(start, parcel);
    }
}
