// Stand-in for Google Analytics for Firebase's stored Bundle property.
package z7;

import android.os.Bundle;

public final class b1_2 {
    public Bundle a;

    public void s(Bundle bundle) {
        a = bundle;
    }
}
