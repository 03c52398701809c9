/*
 * Pairs a string key with a byte array and parcels them as fields 1 and 2, while equality and
 * hashing look only at the bytes.
 */
package request.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import app.dispatch.ParcelWriter;

public final class ByteKeyPair extends parcelable.BaseParcelable {
    @NonNull
    public static final Parcelable.Creator<ByteKeyPair> CREATOR = new creators.IndexedCreator(17);
    public final byte[] bytes;
    public final String key;

    public ByteKeyPair(String key, byte[] bytes) {
        this.bytes = bytes;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ByteKeyPair) {
            // The key is ignored, so ("a", {1,2}) and ("b", {1,2}) compare equal. Two null byte
            // arrays are also equal, because Arrays.equals accepts nulls.
            return this == obj || Arrays.equals(this.bytes, ((ByteKeyPair) obj).bytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Wrapping the single hash in an array gives 31 + Arrays.hashCode(bytes), which depends
        // only on the bytes and so stays consistent with equals. For a null array this is 31 + 0 =
        // 31.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.bytes))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeByteArray(parcel, 1, this.bytes, false);
        ParcelWriter.writeString(parcel, 2, this.key, false);
        ParcelWriter.finishHeader(start, parcel);
    }
}
