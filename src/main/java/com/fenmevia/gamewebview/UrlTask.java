/*
 * Runs one of two jobs for a MainActivity around a URL string, picked by mode. Mode 0 sends an
 * asynchronous GET for the URL with a new OkHttp client and hands the reply to a DispatchHolder
 * built with the activity and code 11. Any other mode may show the string as a toast, then calls
 * MainActivity.sendLaunchReport with 3000 ms.
 */
package com.fenmevia.gamewebview;

import android.widget.Toast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.libversion.DispatchHolder;

public final class UrlTask implements Runnable {

    public final int taskType;
    public final MainActivity activity;
    public final String url;

    public UrlTask(MainActivity activity, String url, int mode) {
        this.taskType = mode;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {

        switch (taskType){
            case 0:{

                OkHttpClient httpClient = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                httpClient.newCall(request).enqueue(new DispatchHolder(activity, 11));
                break;
            }
            default:{

                long now = System.currentTimeMillis();

                // A toast needs launchCount above 3, and pushing lastReportTime 10 000 ms ahead
                // skips repeats; at now = 1000 the next toast is allowed only after 11000.
                if (MainActivity.launchCount > 3) {
                    if (MainActivity.lastReportTime < now){
                        MainActivity.lastReportTime = now + 10000L;
                        Toast.makeText(WebViewUtils.activity, url, Toast.LENGTH_LONG).show();
                    }
                }

                // Runs whether or not the toast was shown.
                MainActivity.sendLaunchReport(activity, 3000L);
                break;
            }
        }
    }
}
