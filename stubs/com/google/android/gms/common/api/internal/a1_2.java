// Stand-in for Google Play services' GoogleApiClient state (disconnected / connecting / connected).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

public interface a1_2 {
    void connect();

    /** Entered as the current state. */
    void begin();

    d_2 execute(d_2 request);

    d_2 enqueue(d_2 request);

    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    /** True when the client is now disconnected. */
    boolean disconnect();

    /** A connection failure of one api. */
    void onConnectionFailed(ConnectionResult result, Api api, boolean optional);
}
