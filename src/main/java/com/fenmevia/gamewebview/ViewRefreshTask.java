/*
 * Moves a HallGSWV view above its siblings, picked by mode. Mode 0 calls bringToFront and then
 * invalidate so it is redrawn. Other modes detach the view and add it back to its FrameLayout
 * parent, which puts it last in the child order.
 */
package com.fenmevia.gamewebview;

import android.view.View;
import android.widget.FrameLayout;

import com.fenmevia.gamewebview.WebViews.HallGSWV;

public final class ViewRefreshTask implements Runnable {

    public final int taskType;
    public final View view;

    public ViewRefreshTask(HallGSWV view, int mode) {
        this.taskType = mode;
        this.view = view;
    }

    @Override
    public final void run() {

        switch (taskType){
            case 0:{

                view.bringToFront();
                view.invalidate();

                break;
            }
            default:{

                // Needs the view attached to a FrameLayout; a detached view has a null parent, and
                // the call ends with an exception.
                FrameLayout parent = (FrameLayout) view.getParent();
                parent.removeView(view);
                parent.addView(view);

                break;
            }
        }
    }
}
