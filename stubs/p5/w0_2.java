// Stand-in for Facebook's WebDialog.OnCompleteListener (library merged under p5).
package p5;

import android.os.Bundle;

public interface w0_2 {
    void onComplete(Bundle values, v4.q_2 error);
}
