// Stand-in for Google Play services' IIdentityCredentialService interface.
package credentials;

import android.os.IInterface;

public interface CredentialsService extends IInterface {
}
