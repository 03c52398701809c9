// Stand-in for Facebook's WebLoginMethodHandler: takes a web dialog's outcome for a login request (library merged under x5).
package x5;

import android.os.Bundle;

public class h0_2 {
    public t_2 a;
    public Bundle b;
    public v4.q_2 c;

    /** Keeps the dialog's outcome for the request; this stand-in never completes a login. */
    public void onComplete(t_2 request, Bundle values, v4.q_2 error) {
        a = request;
        b = values;
        c = error;
    }
}
