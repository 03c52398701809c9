/*
 * Wraps a Bundle and a list of ByteKeyPair entries for parceling. The bundle is written as field 1
 * and the list as typed field 2, and the list is kept as passed rather than copied.
 */
package request.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.dispatch.ParcelWriter;

public final class BundleItems extends parcelable.BaseParcelable {
    @NonNull
    public static final Parcelable.Creator<BundleItems> CREATOR = new creators.IndexedCreator(20);
    public final Bundle extras;
    public final List items;

    /**
     * The list must be non-null and every element must be a ByteKeyPair. The loop casts each one,
     * so any other element throws ClassCastException and a null list throws NullPointerException.
     */
    public BundleItems(Bundle bundle, ArrayList arrayList) {
        this.extras = bundle;
        this.items = arrayList;
        HashMap hashMap = new HashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ByteKeyPair byteKeyPair = (ByteKeyPair) it.next();
            hashMap.put(byteKeyPair.key, byteKeyPair);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeBundle(parcel, 1, this.extras, false);
        ParcelWriter.writeTypedList(parcel, 2, this.items, false);
        ParcelWriter.finishHeader(start, parcel);
    }
}
