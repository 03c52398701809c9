// Stand-in for Google Play services' IIdentityCredentialService proxy over the service binder.
package credentials;

import android.os.IBinder;

import com.google.android.gms.internal.identity_credentials.zza;

public class CredentialsServiceProxy extends zza implements CredentialsService {
    public static final String DESCRIPTOR = "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";

    public CredentialsServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
