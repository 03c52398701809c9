/*
 * Carries an int sequence, a ConnectionResult and a resolution object, which the callback stub
 * reads for code 8. It parcels them as fields 1, 2 and 3 in that order.
 */
package signin.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.k0_2;

import app.dispatch.ParcelWriter;

public final class SignInPayload extends parcelable.BaseParcelable {
    public static final Parcelable.Creator<SignInPayload> CREATOR = new creators.IndexedCreator(25);
    public final ConnectionResult connectionResult;
    public final k0_2 resolution;
    public final int sequence;

    public SignInPayload(int sequence, ConnectionResult connectionResult, k0_2 resolution) {
        this.sequence = sequence;
        this.connectionResult = connectionResult;
        this.resolution = resolution;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        // A header of size 4 precedes the int, and both objects after it are written with the
        // caller's flags.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.sequence);
        ParcelWriter.writeParcelable(parcel, 2, this.connectionResult, i, false);
        ParcelWriter.writeParcelable(parcel, 3, this.resolution, i, false);
        ParcelWriter.finishHeader(start, parcel);
    }
}
