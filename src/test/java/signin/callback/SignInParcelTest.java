/*
 * Round-trips the sign-in parcel classes through RequestParcelTest.roundTrip, then checks that
 * getStatus picks one of the shared Status constants from a response's fields.
 */
package signin.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static request.parcel.RequestParcelTest.roundTrip;

import android.content.Intent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.j0_2;
import com.google.android.gms.common.internal.k0_2;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInParcelTest {
    @Test
    public void writesAndReadsBackEachClass() {
        SignInResponse response = roundTrip(new SignInResponse(3, 0, new Intent("act")), SignInResponse.CREATOR);
        assertEquals(3, response.sequence);
        assertEquals(0, response.resultCode);
        // The nested Intent is compared by its action only.
        assertEquals("act", response.intent.getAction());

        KeysStatusResult keys = roundTrip(new KeysStatusResult("acct", new ArrayList<>(Arrays.asList("k1", "k2"))), KeysStatusResult.CREATOR);
        assertEquals("acct", keys.accountName);
        assertEquals(Arrays.asList("k1", "k2"), keys.keys);

        ResolutionResult resolution = roundTrip(new ResolutionResult(4, new j0_2("acct", 9)), ResolutionResult.CREATOR);
        assertEquals(4, resolution.sequence);
        // The payload is rebuilt on reading, so this equality needs value equals.
        assertEquals(new j0_2("acct", 9), resolution.payload);

        // A failing result with a message checks that code and message both survive.
        ConnectionResult failed = new ConnectionResult(4, "sign in required");
        SignInPayload payload = roundTrip(new SignInPayload(5, failed, new k0_2(ConnectionResult.RESULT_SUCCESS, true)), SignInPayload.CREATOR);
        assertEquals(5, payload.sequence);
        assertEquals(failed, payload.connectionResult);
        assertEquals(new k0_2(ConnectionResult.RESULT_SUCCESS, true), payload.resolution);
    }

    @Test
    public void statusFollowsResultCodeAndAccount() {
        assertSame(Status.RESULT_SUCCESS, new SignInResponse(1, 0, null).getStatus());
        // assertSame: getStatus returns the shared constants; result code 0 gives success and -1
        // internal error.
        assertSame(Status.RESULT_INTERNAL_ERROR, new SignInResponse(1, -1, null).getStatus());
        assertSame(Status.RESULT_SUCCESS, new KeysStatusResult("acct", null).getStatus());
        // For KeysStatusResult the account decides: a null key list still succeeds, but a null
        // account fails even with keys.
        assertSame(Status.RESULT_INTERNAL_ERROR, new KeysStatusResult(null, new ArrayList<>(Arrays.asList("k"))).getStatus());
    }
}
