// Stand-in for Google Play services' BaseImplementation.ApiMethodImpl: one queued API call.
package com.google.android.gms.common.api.internal;

public class d_2 {
}
