/*
 * Declares the single callback that receives a SignInPayload from the stub.
 */
package signin.callback;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
    void onSignInResult(SignInPayload signInPayload);
}
