// Stand-in for Google Play services' connection callbacks of a sub-client (connected with hints, failed, suspended).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface q0_2 {
    void onClientConnected(Bundle connectionHint);

    void onClientConnectionFailed(ConnectionResult result);

    void onClientConnectionSuspended(int cause, boolean closing);
}
