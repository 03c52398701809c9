// Stand-in for Google Play services' Api: identifies one API a client may connect to.
package com.google.android.gms.common.api;

public class Api {
}
