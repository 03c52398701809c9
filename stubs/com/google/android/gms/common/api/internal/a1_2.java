// Stand-in for Google Play services' GoogleApiClient state (disconnected / connecting / connected).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

public interface a1_2 {
    /** connect */
    void a();

    /** begin: entered as the current state */
    void n();

    /** execute */
    d_2 b(d_2 request);

    /** enqueue */
    d_2 c(d_2 request);

    /** onConnected */
    void f(Bundle connectionHint);

    /** onConnectionSuspended */
    void g(int cause);

    /** disconnect; true when the client is now disconnected */
    boolean i();

    /** onConnectionFailed for one api */
    void k(ConnectionResult result, Api api, boolean optional);
}
