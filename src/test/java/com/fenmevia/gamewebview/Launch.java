package com.fenmevia.gamewebview;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenmevia.gamewebview.WebViews.HallGSWV;

import configserver.ConfigServer;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the host does, against the launch-config stand-in on the port of the config_url setting. */
final class Launch {

    static int port() {
        Application app = RuntimeEnvironment.getApplication();
        return URI.create(app.getString(R.string.config_url)).getPort();
    }

    /** Clears the app's static state left by an earlier test in the same sandbox. */
    static void reset() {
        MainActivity.launchCount = 0;
        MainActivity.lastReportTime = 0L;
        WebViewManager.instance = null;
        AuthManager.instance = null;
        AuthManager.loginSource = "";
        WebViewUtils.touchMode = 0;
        WebViewUtils.spinning = false;
    }

    static MainActivity start() {
        reset();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper (OkHttp answers on its own thread) until the condition holds, at most 10 s. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** Starts MainActivity against the server and waits for the hall that OpenHallTask opens. */
    static HallGSWV hall(ConfigServer server) throws InterruptedException {
        start();
        assertTrue("hall opened", waitFor(() -> WebViewManager.getInstance().hallWebView != null));
        return WebViewManager.getInstance().hallWebView;
    }
}
