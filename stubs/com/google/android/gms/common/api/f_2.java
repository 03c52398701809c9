// Stand-in for Google Play services' Api.Client: one connection to a Play services API.
package com.google.android.gms.common.api;

public interface f_2 {
    void connect();

    void disconnect();
}
