/*
 * Hosts the web views. onCreate records this activity in WebViewUtils, sets up device info and the
 * SDK context, and starts two MainActivityTasks: type 0 on the main thread and type 1 on a new
 * thread. sendLaunchReport counts launch requests and posts a UrlTask for the configured URL.
 * Permission results go back to the pending geolocation prompt or are reported to the hall page. A
 * file-chooser result is handed to the hall's pending upload callback.
 */
package com.fenmevia.gamewebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.widget.TextView;

import com.fenmevia.gamewebview.WebViews.HallGSWV;
import com.velvetec.internal.ContextHolder;

import java.util.HashMap;

import codec.StringCodec;
import i5.StringDecoder;
import j5.DeviceInfo;

public class MainActivity extends Activity {

    /**
     * Incremented by each sendLaunchReport call; being static, it is shared by every instance of
     * this activity.
     */
    public static int launchCount = 0;
    public static long lastReportTime = 0L;

    public boolean enabled;
    public int dotCount;
    public TextView loadingView;
    public Handler mainHandler;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_main);
        context = this;
        // Set before any task starts, since the tasks, the auth manager and the web views reach
        // the activity through WebViewUtils.activity.
        WebViewUtils.activity = this;
        DeviceInfo.init(this);
        ContextHolder.set(this);
        loadingView = findViewById(ViewIds.textView_loading);
        mainHandler = new Handler(Looper.getMainLooper());

        enabled = true;
        mainHandler.post(new MainActivityTask(this, 0));
        // The advertising-id lookup blocks, so it runs off the main thread; its UiTask 7 sends the launch request.
        new Thread(new MainActivityTask(this, 1)).start();
    }

    /** Sends the next launch request (the launch-config fetch) after delayMs. */
    public static void sendLaunchReport(MainActivity activity, long delayMs) {
        launchCount++;
        // Needs mainHandler, so it can only run after onCreate; a delayMs of 0 posts the request
        // to run as soon as the main thread is free.
        activity.mainHandler.postDelayed(new UrlTask(activity, activity.getString(R.string.config_url), 0), delayMs);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request was interrupted, counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        switch (requestCode) {
            case 207701: {
                if (WebViewUtils.geoCallback != null) {
                    // Answers the stored prompt with the saved origin and the grant, passing
                    // retain false so the answer is not remembered.
                    WebViewUtils.geoCallback.invoke(WebViewUtils.geoOrigin, granted, false);
                }
                break;
            }
            case 207704:
            case 207705: {
                // Only a denial for which the system would no longer show a rationale is saved as
                // a flag, so a first plain denial is not recorded.
                if (!granted && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                    getSharedPreferences(StringCodec.decode("loffixxcal_daffixxta_g5pt2.0g"), Context.MODE_PRIVATE).edit()
                            .putBoolean(StringCodec.decode("isffixxRatiffixxonaleDenied"), true).apply();
                }
                // Both location codes report the current permission state to the hall page,
                // whether or not this request was granted.
                HashMap<String, Object> resultMap = new HashMap<>();
                resultMap.put("from", StringDecoder.decode("g5pt2.0et_auffixxth"));
                resultMap.put("auth", WebViewUtils.locationPermissionState());
                WebViewManager.getInstance().sendToHall(StringDecoder.decode("locffixxation_au5pt2.0th_bffixxy_na5pt2.0tive_g5pt2.0eo"), WebViewUtils.toJson(resultMap));
                break;
            }
            default:
                // 207703 (notifications): the page reads the state at its next handshake.
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 207706) {
            HallGSWV hall = WebViewManager.getInstance().hallWebView;
            if (hall == null || hall.uploadMessage == null) {
                return;
            }
            Uri[] result = null;
            if (resultCode == RESULT_OK && data != null) {
                // Several picked files arrive as ClipData and a single one in getData; a cancel or
                // an empty result leaves result null.
                if (data.getClipData() != null) {
                    result = new Uri[data.getClipData().getItemCount()];
                    for (int i = 0; i < result.length; i++) {
                        result[i] = data.getClipData().getItemAt(i).getUri();
                    }
                } else if (data.getData() != null) {
                    result = new Uri[]{data.getData()};
                }
            }
            // The callback is cleared before it is called, so a repeated result for this code
            // finds none and returns early; a null array tells WebView the pick was cancelled.
            ValueCallback<Uri[]> callback = hall.uploadMessage;
            hall.uploadMessage = null;
            callback.onReceiveValue(result);
        }
    }
}
