// Stand-in for Google Play services' RemoteCall: the body of an API call run against a connected client, completing a TaskCompletionSource.
package com.google.android.gms.common.api.internal;

public interface t_2 {
    void accept(Object client, Object completion);
}
