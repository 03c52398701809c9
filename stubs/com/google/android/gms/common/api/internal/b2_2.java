// Stand-in for Google Play services' composite GoogleApiClient: two sub-clients whose connection results D and E are combined.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class b2_2 {
    /** Told when the composite connection is suspended. */
    public interface SuspendListener {
        void onConnectionSuspended(int cause);
    }

    public final Lock G = new ReentrantLock();
    /** The two sub-clients' results; null until each reports. */
    public ConnectionResult D;
    public ConnectionResult E;
    /** Suspended. */
    public boolean F;
    /** Merged connection hints. */
    public Bundle w;
    public final SuspendListener e;
    /** The owner's callbacks: the combined outcome goes here. */
    public final q0_2 b;

    public b2_2(q0_2 b, SuspendListener e) {
        this.b = b;
        this.e = e;
    }

    /**
     * Called with G held. Once both results are in, reports connected (with the merged hints) when both succeeded,
     * else the first failed result.
     */
    public void reportCombinedResult() {
        if (D == null || E == null) {
            return;
        }
        if (D.isSuccess() && E.isSuccess()) {
            b.onClientConnected(w);
        } else {
            b.onClientConnectionFailed(D.isSuccess() ? E : D);
        }
    }
}
