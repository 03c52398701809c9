/*
 * Pairs an int sequence with a payload object for parceling, writing the int as field 1 and the
 * payload as field 2.
 */
package signin.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.j0_2;

import app.dispatch.ParcelWriter;

public final class ResolutionResult extends parcelable.BaseParcelable {
    public static final Parcelable.Creator<ResolutionResult> CREATOR = new creators.IndexedCreator(24);
    public final j0_2 payload;
    public final int sequence;

    public ResolutionResult(int sequence, j0_2 payload) {
        this.sequence = sequence;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        // The 4 is the byte size of the int written next, and the flags i are passed on to the
        // payload's own write.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.sequence);
        ParcelWriter.writeParcelable(parcel, 2, this.payload, i, false);
        ParcelWriter.finishHeader(start, parcel);
    }
}
