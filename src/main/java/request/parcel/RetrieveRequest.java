/*
 * Builds a parcelable retrieve request that asks for named keys or for all keys. The constructor
 * checks the pairing and every key up front, and writeToParcel emits the key list as field 1 and
 * the flag as field 2.
 */
package request.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;

import app.dispatch.ParcelWriter;

public final class RetrieveRequest extends parcelable.BaseParcelable {
    @NonNull
    public static final Parcelable.Creator<RetrieveRequest> CREATOR = new creators.IndexedCreator(19);
    public final boolean retrieveAll;
    public final ArrayList keys;

    public RetrieveRequest(ArrayList arrayList, boolean retrieveAll) {
        // retrieveAll must not be combined with explicit keys
        if (retrieveAll) {
            // With retrieveAll true, a null or empty list is accepted, while ["x"] fails the state
            // check before any field is assigned.
            Preconditions.checkState("retrieveAll was set to true but other constraint(s) was also provided: keys", arrayList == null || arrayList.isEmpty());
        }
        this.retrieveAll = retrieveAll;
        // The constructor copies the elements into its own list, so the caller's list can change
        // afterwards without effect, and a null argument yields an empty list.
        this.keys = new ArrayList();
        if (arrayList != null) {
            for (Object obj : arrayList) {
                String str = (String) obj;
                // Construction stops on any null or "" key.
                Preconditions.checkNotEmpty(str, "Element in keys cannot be null or empty");
                this.keys.add(str);
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        // The keys go out through an unmodifiable view.
        ParcelWriter.writeStringList(parcel, 1, Collections.unmodifiableList(keys));
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(retrieveAll ? 1 : 0);
        ParcelWriter.finishHeader(start, parcel);
    }
}
