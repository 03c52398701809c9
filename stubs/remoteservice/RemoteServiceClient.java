// Stand-in for Google Play services' client telemetry GmsClient: hands out the service proxy bound to its binder.
package remoteservice;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteServiceClient {
    private final RemoteServiceProxy service;

    public RemoteServiceClient(IBinder binder) {
        this.service = new RemoteServiceProxy(binder);
    }

    public IInterface getService() {
        return service;
    }
}
