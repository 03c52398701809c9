// Stand-in for Google Play services' client telemetry service proxy (IClientTelemetryService over a binder).
package remoteservice;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public class RemoteServiceProxy extends zaa {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    public RemoteServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
