// Stand-in for Google Play services' IdentityCredentialClientImpl: the connected client's context and service.
package credentials;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

public class CredentialsClient {
    private final Context context;
    private final IBinder serviceBinder;

    public CredentialsClient(Context context, IBinder serviceBinder) {
        this.context = context;
        this.serviceBinder = serviceBinder;
    }

    public Context getContext() {
        return context;
    }

    public IInterface getService() {
        return new CredentialsServiceProxy(serviceBinder);
    }
}
