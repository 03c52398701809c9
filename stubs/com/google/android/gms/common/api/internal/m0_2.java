// Stand-in for Google Play services' connecting state of a GoogleApiClient: begins by connecting every client.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.f_2;

import java.util.Map;
import java.util.concurrent.locks.Lock;

public class m0_2 implements a1_2 {
    public final s0_2 a;

    public m0_2(s0_2 a, Object v, Map<Api, Boolean> w, Object d, Object D, Lock lock, Context c) {
        this.a = a;
    }

    @Override
    public void connect() {
    }

    @Override
    public void begin() {
        for (f_2 client : a.f.values()) {
            client.connect();
        }
    }

    @Override
    public d_2 execute(d_2 request) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public d_2 enqueue(d_2 request) {
        a.G.v.add(request);
        return request;
    }

    /**
     * The connection callbacks do nothing here, so this state never records a client's outcome or
     * moves on, unlike Play services' connecting state.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public boolean disconnect() {
        return true;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result, Api api, boolean optional) {
    }
}
