/*
 * For task type 12, builds the hall web view and records it in the manager singleton. It adds the
 * view full-size to the main frame layout and starts loading url. It then clears the activity's
 * enabled flag and removes the loading text from the layout.
 */
package androidx.fragment.app;

import android.view.View;
import android.widget.FrameLayout;

import com.fenmevia.gamewebview.MainActivity;
import com.fenmevia.gamewebview.ViewIds;
import com.fenmevia.gamewebview.WebViewManager;
import com.fenmevia.gamewebview.WebViewUtils;
import com.fenmevia.gamewebview.WebViews.HallGSWV;

/**
 * The app's runnable that opens the hall with the launch config's url.
 */
public final class OpenHallTask implements Runnable {

    public final int taskType;
    public final String url;

    public OpenHallTask(String url, int type) {
        this.taskType = type;
        this.url = url;
    }

    @Override
    public final void run() {

        switch (taskType) {
            case 12: {
                MainActivity activity = WebViewUtils.activity;
                HallGSWV hall = new HallGSWV(activity);
                // Hidden until the page's first handshake makes it visible.
                hall.setVisibility(View.INVISIBLE);
                // Running this task again creates and adds another hall and overwrites this
                // reference; nothing here removes an earlier view from the container.
                WebViewManager.getInstance().hallWebView = hall;
                FrameLayout container = activity.findViewById(ViewIds.mainFrameLayout);
                container.addView(hall, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                hall.loadUrl(url);
                // onCreate sets this flag to true at startup; it is cleared once the hall has been
                // added and its load started.
                activity.enabled = false;
                activity.loadingView.setVisibility(View.GONE);
                break;
            }
        }
    }
}
