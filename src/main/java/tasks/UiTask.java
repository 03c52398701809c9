/*
 * Each UiTask does one action, picked by taskType, and casts target to the type that action needs.
 */
package tasks;

import com.fenmevia.gamewebview.MainActivity;
import com.fenmevia.gamewebview.MainActivityTask;
import com.fenmevia.gamewebview.WebViewManager;
import com.fenmevia.gamewebview.WebViews.GSWV;

import j5.DeviceInfo;

public final class UiTask implements Runnable {

    public final int taskType;
    public final Object target;
    public final String value;
    public final boolean flag;

    public UiTask(Object target, String value, int type, boolean flag) {
        this.taskType = type;
        this.target = target;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void run() {

        // Types other than 7 and 8 do nothing.
        switch (taskType) {
            case 7: {
                // The advertising id is in: keep it and send the first launch request.
                MainActivityTask task = (MainActivityTask) target;
                DeviceInfo.adId = value;
                MainActivity.sendLaunchReport(task.activity, 0L);
                break;
            }
            case 8: {
                // Close the view kept for the key.
                WebViewManager manager = (WebViewManager) target;
                // The view is destroyed first. Then whichever of the three slots held it is
                // cleared so the manager no longer hands it out; a view held in none of them
                // leaves the slots as they are.
                GSWV view = manager.getWebViewByKey(value);
                WebViewManager.destroyWebView(manager, view);
                if (view == manager.hallWebView) {
                    manager.hallWebView = null;
                } else if (view == manager.gameWebView) {
                    manager.gameWebView = null;
                } else if (view == manager.payWebView) {
                    manager.payWebView = null;
                }
                break;
            }
        }
    }
}
