// Stand-in for Google Play services' IGetCredentialCallbacks stub: transaction 1 carries the call's Status and, on success, the response Bundle, and completes the task source with the response or a failure.
package credentials;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class CredentialsCallback extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.identitycredentials.internal.IGetCredentialCallbacks";

    private final TaskCompletionSource<Object> source;

    @SuppressWarnings("unchecked")
    public CredentialsCallback(TaskCompletionSource<?> source) {
        this.source = (TaskCompletionSource<Object>) source;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
        Bundle response = data.readInt() != 0 ? data.readBundle(getClass().getClassLoader()) : null;
        // Only status code 0 counts as success here, whereas Play services' Status.isSuccess also
        // accepts negative codes such as SUCCESS_CACHE.
        if (status != null && status.statusCode == 0) {
            source.trySetResult(response);
        } else {
            source.trySetException(new IllegalStateException(
                    status == null ? "No status" : status.statusCode + ": " + status.statusMessage));
        }
        return true;
    }
}
