package com.fenmevia.gamewebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.fenmevia.gamewebview.WebViews.HallGSWV;

import configserver.ConfigServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Launch, and the README's start command: starts the launch-config stand-in, starts MainActivity under Robolectric and
 * prints what the app did (the url the hall loaded, or the message and the retry). -Dhall.url=... sets the url served.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launchOpensTheHallWithTheConfiguredUrl() throws Exception {
        String hallUrl = System.getProperty("hall.url", "http://127.0.0.1:" + Launch.port() + "/hall/index.html");
        ConfigServer server = new ConfigServer(Launch.port(), hallUrl).start();
        try {
            MainActivity activity = Launch.start();
            assertEquals("Loading.", activity.loadingView.getText().toString());

            HallGSWV hall = runUntilHallOrRetryMessage();
            if (hall == null && System.getProperty("hall.url") != null) {
                return; // a url the app refuses: the retry path has been printed
            }
            assertEquals(1, server.requests);
            assertEquals(hallUrl, shadowOf(hall).getLastLoadedUrl());
            FrameLayout container = activity.findViewById(ViewIds.mainFrameLayout);
            assertEquals(hall, container.getChildAt(0));
            assertEquals(View.INVISIBLE, hall.getVisibility());
            assertFalse(activity.enabled);
            String text = activity.loadingView.getText().toString();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertEquals(text, activity.loadingView.getText().toString());
            assertTrue(activity.loadingView.getVisibility() == View.GONE);
        } finally {
            server.stop();
        }
    }

    /** Runs the app until the hall has loaded a url, or the retries have shown their message (a toast past 3 launches). */
    static HallGSWV runUntilHallOrRetryMessage() throws InterruptedException {
        int failed = 0;
        while (true) {
            int requests = failed + 1;
            if (!Launch.waitFor(() -> WebViewManager.getInstance().hallWebView != null || MainActivity.launchCount > requests)) {
                break;
            }
            HallGSWV hall = WebViewManager.getInstance().hallWebView;
            if (hall != null) {
                System.out.println("App started: the hall view loaded " + shadowOf(hall).getLastLoadedUrl());
                return hall;
            }
            failed++;
            if (ShadowToast.shownToastCount() > 0) {
                System.out.println("App start failed " + failed + " times: \"" + ShadowToast.getTextOfLatestToast() + "\"; launch request "
                        + MainActivity.launchCount + " follows in 3000 ms");
                return null;
            }
            System.out.println("Launch request " + failed + " failed; retry in 3000 ms");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        }
        System.out.println("No answer to the launch request in 10 s");
        return null;
    }
}
