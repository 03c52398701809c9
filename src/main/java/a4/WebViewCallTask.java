/*
 * Opens the game or pay page for task type 2. It picks the manager's view for the key, creating
 * that view on first use and adding it full-size to the main frame layout, then loads url into it.
 * The view is stored in the manager, so later runs with the same key reuse it and only load the
 * new url.
 */
package a4;

import android.widget.FrameLayout;

import com.fenmevia.gamewebview.ViewIds;
import com.fenmevia.gamewebview.WebViewManager;
import com.fenmevia.gamewebview.WebViewUtils;
import com.fenmevia.gamewebview.WebViews.GSWV;
import com.fenmevia.gamewebview.WebViews.GameGSWV;
import com.fenmevia.gamewebview.WebViews.PayGSWV;

public final class WebViewCallTask implements Runnable {

    public final int taskType;
    public final WebViewManager manager;
    public final String key;
    public final String url;
    public final String extra;

    public WebViewCallTask(int type, WebViewManager manager, String key, String url, String extra) {
        this.taskType = type;
        this.manager = manager;
        this.key = key;
        this.url = url;
        this.extra = extra;
    }

    @Override
    public final void run() {

        switch (taskType) {
            case 2: {
                // Open the game or pay view for the key (built once, on top of the hall) and load the url.
                GSWV view = null;
                // A key that matches neither the game key nor the pay key leaves view null, so
                // nothing is created or loaded.
                if (key.equals(WebViewUtils.gameKey)) {
                    // The new view is stored in the manager before it is added, so the next run
                    // for this key takes the branch below and does not add a second copy to the
                    // layout.
                    if (manager.gameWebView == null) {
                        manager.gameWebView = new GameGSWV(WebViewUtils.activity);
                        add(manager.gameWebView);
                    }
                    view = manager.gameWebView;
                } else if (key.equals(WebViewUtils.payKey)) {
                    if (manager.payWebView == null) {
                        manager.payWebView = new PayGSWV(WebViewUtils.activity);
                        add(manager.payWebView);
                    }
                    view = manager.payWebView;
                }
                if (view != null) {
                    view.loadUrl(url);
                }
                break;
            }
        }
    }

    /**
     * Adds the view to the main frame layout, filling it. FrameLayout draws later children above
     * earlier ones, so the order of addView calls decides what covers what.
     */
    private static void add(GSWV view) {
        FrameLayout container = WebViewUtils.activity.findViewById(ViewIds.mainFrameLayout);
        container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
