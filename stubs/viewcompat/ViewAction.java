// Stand-in for AndroidX's SoftwareKeyboardControllerCompat posted actions: kind 0 shows the soft keyboard for the view.
package viewcompat;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewAction implements Runnable {
    public final int type;
    public final View view;

    public ViewAction(int type, View view) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void run() {
        if (type == 0) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }
}
