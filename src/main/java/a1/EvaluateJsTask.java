/*
 * Runs a script in a web view when posted as a Runnable. Only task type 2 acts: it hands the
 * result to a ValueCallbackAdapter built around this task.
 */
package a1;

import com.fenmevia.gamewebview.WebViews.GSWV;

import holders.ObjectHolder;
import web.bridge.ValueCallbackAdapter;

public final class EvaluateJsTask extends ObjectHolder implements Runnable {

    public final int taskType;
    public final String js;
    public final GSWV webView;

    public EvaluateJsTask(GSWV target, String js, GSWV webView, int type) {
        super(target);
        this.taskType = type;
        this.js = js;
        this.webView = webView;
    }

    @Override
    public final void run() {
        // Any other type falls through and does nothing.
        switch (taskType) {
            case 2: {
                webView.evaluateJavascript(js, new ValueCallbackAdapter(this));
                break;
            }
        }
    }
}
