// Stand-in for Google Play services' AdvertisingIdClient (getAdvertisingIdInfo(ctx).getId()): an ad service, so no id is given.
package r6;

import android.content.Context;

import java.io.IOException;

public class a_2 {

    public String b;

    public static a_2 a(Context context) throws IOException, e7.d_2 {
        return new a_2();
    }
}
