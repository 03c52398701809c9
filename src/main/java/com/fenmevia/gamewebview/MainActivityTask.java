/*
 * Runs one of two jobs for a MainActivity, picked by the mode given at construction. Mode 0
 * animates the loading label by cycling zero to three dots every 500 ms while the activity's
 * enabled flag is set. Any other mode reads field b from r6.a_2.a(activity.context) and passes it,
 * with code 7, to a UiTask on the UI thread.
 */
package com.fenmevia.gamewebview;

import java.io.IOException;

import tasks.UiTask;

public final class MainActivityTask implements Runnable {

    public final int taskType;
    public final MainActivity activity;

    public MainActivityTask(MainActivity host, int mode) {
        this.taskType = mode;
        this.activity = host;
    }

    @Override
    public final void run() {

        switch (taskType){
            case 0:{

                if (activity.enabled){

                    // Pre-increment then modulo keeps dotCount in 0..3; from 3 it becomes 4 % 4 =
                    // 0, so the label cycles through Loading, Loading., Loading.. and Loading...
                    // in turn.
                    activity.dotCount = ++activity.dotCount % 4;

                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i < activity.dotCount; i++) {
                        text.append(".");
                    }
                    activity.loadingView.setText("Loading" + text.toString());
                    // Reposting itself forms the loop, which ends only when enabled is false at
                    // the next tick.
                    activity.mainHandler.postDelayed(this, 500);
                }

                break;
            }
            default:{

                // Starting from an empty string means a thrown lookup or a null result still sends
                // an empty string, never null.
                String adId = "";
                try {
                    adId = r6.a_2.a(activity.context).b;
                    if (adId == null)
                        adId = "";

                } catch (IOException | e7.d_2 e) {
                    e.printStackTrace();
                }

                activity.runOnUiThread(new UiTask(this,
                        adId, 7, false));
                break;
            }
        }
    }
}
