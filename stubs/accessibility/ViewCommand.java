// Stand-in for AndroidX's accessibility delegate callbacks (ViewPager2's page-aware provider): the "next page" action.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean onNextClicked(View view);
}
