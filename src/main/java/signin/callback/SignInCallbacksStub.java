/*
 * Receives incoming calls under one interface descriptor and picks a branch by transaction code.
 * Each branch reads its arguments from the data Parcel in a fixed order and then calls zac.zad on
 * it. Subclasses supply onSignInResult, the one method the dispatch invokes.
 */
package signin.callback;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class SignInCallbacksStub extends zab implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Binder dispatch: only code 8 is forwarded, the other known codes are read and acknowledged
    @Override
    public final boolean zaa(int code, Parcel data, Parcel reply, int flags) {
        if (code == 3) {
            // Arguments must be read in the order the caller wrote them, which for code 3 is a
            // ConnectionResult followed by a SignInResponse.
            ConnectionResult connectionResult = (ConnectionResult) zac.zaa(data, ConnectionResult.CREATOR);
            SignInResponse signInResponse = (SignInResponse) zac.zaa(data, SignInResponse.CREATOR);
            zac.zad(data);
        } else if (code == 4) {
            Status status = (Status) zac.zaa(data, Status.CREATOR);
            zac.zad(data);
        } else if (code != 6) {
            // Code 6 skips this block and reads a single Status in the final else.
            if (code == 7) {
                Status status2 = (Status) zac.zaa(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) zac.zaa(data, GoogleSignInAccount.CREATOR);
                zac.zad(data);
            } else if (code == 8) {
                SignInPayload signInPayload = (SignInPayload) zac.zaa(data, SignInPayload.CREATOR);
                zac.zad(data);
                onSignInResult(signInPayload);
            } else if (code != 9) {
                // Codes other than 3, 4, 6, 7, 8 and 9 return false without writing a reply. For
                // example, code 5 fails each of those checks and lands here.
                return false;
            } else {
                KeysStatusResult keysStatusResult = (KeysStatusResult) zac.zaa(data, KeysStatusResult.CREATOR);
                zac.zad(data);
            }
        } else {
            Status status3 = (Status) zac.zaa(data, Status.CREATOR);
            zac.zad(data);
        }
        // Each handled code ends here and writes a no-exception marker into the reply.
        reply.writeNoException();
        return true;
    }
}
