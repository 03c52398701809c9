/*
 * Starts the app against a ConfigServer whose answers are changed between launches, and steps the
 * main looper to check when retries and failure toasts happen. fail waits until
 * MainActivity.launchCount moves past launch n. retry advances the looper to 1 ms before the 3000
 * ms delay, checks that the server has not yet seen request n, then advances the last millisecond
 * and waits for that request.
 */
package com.fenmevia.gamewebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import configserver.ConfigServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Launch failure (and the loading text): failed launches retry after 3000 ms; the message shows only past three launches, once in 10 s. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRetryTest {

    @Test
    public void failedLaunchesRetryAndToastAfterThreeLaunches() throws Exception {
        ConfigServer server = new ConfigServer(Launch.port(), "http://127.0.0.1/hall").start();
        try {
            // A reply whose url field is only "short" counts as a failed launch.
            server.body = "{\"data\":{\"url\":\"short\"}}";
            MainActivity activity = Launch.start();
            assertEquals("Loading.", activity.loadingView.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Each 500 ms of looper time adds a dot to the loading text.
            assertEquals("Loading..", activity.loadingView.getText().toString());
            fail(1, server);
            server.body = "not json";
            retry(2, server);
            fail(2, server);
            // No body and status 503 give the third kind of failure.
            server.body = null;
            server.status = 503;
            retry(3, server);
            fail(3, server);
            // No toast after the first three failures.
            assertEquals(0, ShadowToast.shownToastCount());

            server.status = 200;
            server.body = "{\"data\":{}}";
            retry(4, server);
            fail(4, server);
            // The fourth failed launch shows the first toast.
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals("Server under maintenance. Please try again later.", ShadowToast.getTextOfLatestToast());

            server.stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            // With the server stopped, the request fails at the network level.
            fail(5, server);
            assertEquals("no second toast within 10 s", 1, ShadowToast.shownToastCount());

            MainActivity.lastReportTime = System.currentTimeMillis() - 1;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            fail(6, server);
            assertEquals(2, ShadowToast.shownToastCount());
            assertEquals("Network connection error. Try again later.", ShadowToast.getTextOfLatestToast());
            // No hall is opened through any of the six failures.
            assertNull(WebViewManager.getInstance().hallWebView);
        } finally {
            server.stop();
        }
    }

    /** The n-th launch request failed: its retry (launch request n + 1) is scheduled. */
    private static void fail(int n, ConfigServer server) throws InterruptedException {
        // A failed launch n increments launchCount to n + 1, which waitFor polls for up to 10 s.
        assertTrue("retry after launch " + n, Launch.waitFor(() -> MainActivity.launchCount == n + 1));
    }

    /** The retry goes out 3000 ms after the failure, not before. */
    private static void retry(int n, ConfigServer server) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        // The real-time sleep gives OkHttp's thread time to deliver any early request, so the
        // count below cannot be ahead only because of timing.
        Thread.sleep(100);
        assertEquals(n - 1, server.requests);
        // The last millisecond reaches 3000 ms and lets the scheduled retry run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue("launch request " + n, Launch.waitFor(() -> server.requests == n));
    }
}
