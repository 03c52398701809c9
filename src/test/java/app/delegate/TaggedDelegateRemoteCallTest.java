/*
 * Checks the binder transaction that accept sends to the credentials service. A fake service
 * records each value it reads from the incoming parcel, in order. The test compares that list to
 * the expected layout: transaction code 1, the interface token, a callback binder, the request as
 * a present-flag plus bundle, the origin string, then a present-flag with an empty metadata header
 * and size.
 */
package app.delegate;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import credentials.CredentialsCallback;
import credentials.CredentialsClient;
import credentials.CredentialsServiceProxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateRemoteCallTest {
    @Test
    public void acceptWritesTokenCallbackRequestAndMetadataAsTransactionOne() throws Exception {
        Bundle data = new Bundle();
        data.putString("type", "password");
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        List<Object> seen = new ArrayList<>();
        IBinder[] callback = new IBinder[1];
        // Parcels are read strictly in write order, so every read here must follow the order
        // accept writes; one skipped read would shift every later recorded value.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) {
                seen.add(code);
                in.enforceInterface(CredentialsServiceProxy.DESCRIPTOR);
                callback[0] = in.readStrongBinder();
                seen.add(in.readInt());
                seen.add(in.readBundle(getClass().getClassLoader()).getString("type"));
                seen.add(in.readString());
                seen.add(in.readInt());
                seen.add(in.readInt());
                seen.add(in.readInt());
                // dataAvail is recorded last to prove nothing was written after the metadata.
                seen.add(in.dataAvail());
                // Marks the reply as successful so the calling side sees no remote exception.
                reply.writeNoException();
                return true;
            }
        };

        new TaggedDelegate(new GetCredentialRequest(data, "https://a.test"), 0)
            .accept(new CredentialsClient(RuntimeEnvironment.getApplication(), service), source);

        // code, request flag, request, metadata flag, empty metadata header and size, nothing left
        assertEquals(Arrays.asList(1, 1, "password", "https://a.test", 1, 0xFFFF0000 | 20293, 0, 0), seen);
        // The binder written into the call is a CredentialsCallback.
        assertTrue(callback[0] instanceof CredentialsCallback);
    }
}
