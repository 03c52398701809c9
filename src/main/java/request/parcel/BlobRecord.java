/*
 * Carries a byte array, a boolean and a string tag across a Parcel as numbered fields 1 to 3,
 * written between a header opened and closed through ParcelWriter. The constructor stores the
 * array as passed, without copying it.
 */
package request.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.dispatch.ParcelWriter;

public final class BlobRecord extends parcelable.BaseParcelable {
    @NonNull
    public static final Parcelable.Creator<BlobRecord> CREATOR = new creators.IndexedCreator(21);
    public final byte[] data;
    public final boolean flag;
    public final String tag;

    public BlobRecord(String tag, boolean flag, byte[] data) {
        this.data = data;
        this.flag = flag;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeByteArray(parcel, 1, this.data, false);
        // Field 2 gets a header of size 4 for the single int written next, and the boolean goes
        // out as 1 or 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeString(parcel, 3, this.tag, false);
        ParcelWriter.finishHeader(start, parcel);
    }
}
