/*
 * Holds a sequence number, a result code and an Intent. It exposes a Status based on the result
 * code and parcels the three values as fields 1, 2 and 3.
 */
package signin.callback;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import app.dispatch.ParcelWriter;

public final class SignInResponse extends parcelable.BaseParcelable implements Result {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new creators.IndexedCreator(22);
    public final int sequence;
    public final int resultCode;
    public final Intent intent;

    public SignInResponse(int sequence, int resultCode, Intent intent) {
        this.sequence = sequence;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public final Status getStatus() {
        // Only resultCode 0 maps to RESULT_SUCCESS. Every other code, positive or negative, maps to
        // RESULT_INTERNAL_ERROR.
        return this.resultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_INTERNAL_ERROR;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        // Each int field gets its own header of size 4 before its value, and field 2 repeats the
        // same pattern.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.sequence);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        // The intent is written with the flags passed to this method.
        ParcelWriter.writeParcelable(parcel, 3, this.intent, i, false);
        ParcelWriter.finishHeader(start, parcel);
    }
}
