// Stand-in for Google Play services' connection callbacks of a sub-client (connected with hints, failed, suspended).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface q0_2 {
    void j(Bundle connectionHint);

    void m(ConnectionResult result);

    void p(int cause, boolean closing);
}
