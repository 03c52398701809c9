/*
 * Sends transactions to an anonymous stub that records each payload passed to onSignInResult.
 * Every data parcel starts with the interface token, then values written through zac.zab, and the
 * test checks what transact returns and what lands in the reply. Codes 8, 4 and 3 are answered,
 * and only 8 delivers a payload; code 5 is refused.
 */
package signin.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.k0_2;
import com.google.android.gms.internal.base.zac;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbacksStubTest {
    /**
     * Written first into every data parcel as its interface token.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";

    /**
     * Payloads in call order, so each transaction's effect on delivery can be counted.
     */
    private final List<SignInPayload> delivered = new ArrayList<>();
    private final SignInCallbacksStub stub = new SignInCallbacksStub() {
        @Override
        public void onSignInResult(SignInPayload payload) {
            delivered.add(payload);
        }
    };

    @Test
    public void dispatchesByTransactionCode() throws RemoteException {
        // Code 8: the payload reaches onSignInResult and a no-exception reply is written.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        zac.zab(data, new SignInPayload(2, ConnectionResult.RESULT_SUCCESS, new k0_2(ConnectionResult.RESULT_SUCCESS, false)));
        assertTrue(stub.transact(8, data, reply, 0));
        assertEquals(1, delivered.size());
        assertEquals(2, delivered.get(0).sequence);
        assertEquals(ConnectionResult.RESULT_SUCCESS, delivered.get(0).connectionResult);
        // readException throws if the reply carries an exception; the size check then shows
        // nothing follows it.
        reply.readException();
        assertEquals(reply.dataSize(), reply.dataPosition());

        // Code 4 reads its status and drops it, but still answers.
        data = Parcel.obtain();
        reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        zac.zab(data, Status.RESULT_INTERNAL_ERROR);
        assertTrue(stub.transact(4, data, reply, 0));
        reply.readException();
        // Still one: code 4 does not reach onSignInResult.
        assertEquals(1, delivered.size());

        // Code 3 reads a result and a response with null presence.
        data = Parcel.obtain();
        reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        zac.zab(data, ConnectionResult.RESULT_SUCCESS);
        zac.zab(data, null);
        // Only the return value is checked for code 3; its reply is not read.
        assertTrue(stub.transact(3, data, reply, 0));

        // An unknown code is refused without a reply.
        data = Parcel.obtain();
        reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        assertFalse(stub.transact(5, data, reply, 0));
        // An empty reply: a refused code writes nothing, not even the no-exception header.
        assertEquals(0, reply.dataSize());
        assertEquals(1, delivered.size());
    }
}
