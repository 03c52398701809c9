// Stand-in for AndroidX Credential Manager: no credential provider here, so every request is answered with NoCredentialException.
package androidx.credentials;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import java.util.concurrent.Executor;

public class CredentialManager {

    /** The last request asked of any manager. */
    public static GetCredentialRequest lastRequest;

    public static CredentialManager create(Context context) {
        return new CredentialManager();
    }

    public void getCredentialAsync(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal, Executor executor,
                                   CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        lastRequest = request;
        executor.execute(() -> callback.onError(new NoCredentialException("No credentials available")));
    }
}
