/*
 * Shared static state and helpers for the web view screens. The state covers the current
 * MainActivity, keys for the three web views, touch and button rectangles, page size, and pending
 * geolocation callbacks. locationPermissionState combines the location service, the fine-location
 * grant and a stored preference into one code. Two helpers convert between JSON and maps with
 * Gson.
 */
package com.fenmevia.gamewebview;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.location.LocationManager;
import android.os.Build;
import android.webkit.GeolocationPermissions;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import codec.StringCodec;

/**
 * WebView 辅助工具集
 */

public abstract class WebViewUtils {

    /**
     * Other classes and locationPermissionState dereference this, so it must be set before they
     * run.
     */
    public static MainActivity activity;
    public static final String hallKey = StringCodec.decode("");
    public static final String gameKey = StringCodec.decode("");
    public static final String payKey = StringCodec.decode("");
    public static final String appTag = StringCodec.decode("_GffixxG5pt2.0G_");

    public static final RectF touchRect = new RectF(0, 0, 0, 0);
    public static final RectF buttonRect = new RectF(0, 0, 0, 0);
    public static int hallStage = 0;
    public static int touchMode = 0;
    public static boolean spinning = false;
    public static float pageWidth = 0;
    public static float pageHeight = 0;

    public static GeolocationPermissions.Callback geoCallback;
    public static GeolocationPermissions.Callback geoCallbackPending;
    public static String geoOrigin;
    public static String geoOriginCache;

    /**
     * Returns 0 when the location service is missing or location is off. It returns 1 when fine
     * location is granted, and 2 when it is not granted but a rationale can be shown or no denial
     * is stored. It returns 3 when the stored flag records a denial.
     */
    public static int locationPermissionState() {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // API 28 and later can ask whether location is on at all; older versions check only
            // the GPS provider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//9.0,API:28
                if (locationManager != null && locationManager.isLocationEnabled()) {
                    if (p0.c_2.a(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        return 1;
                    } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        return 2;
                    } else {
                        // shouldShowRequestPermissionRationale is false both before the first
                        // request and after a permanent denial, so the saved flag tells the two
                        // cases apart.
                        String rationaleDeniedKey = StringCodec.decode("isffixxRatiffixxonaleDenied");
                        SharedPreferences sharedPreferences = activity.getSharedPreferences(StringCodec.decode("loffixxcal_daffixxta_g5pt2.0g"), Context.MODE_PRIVATE);
                        if (sharedPreferences.getBoolean(rationaleDeniedKey, false)) {
                            // 已经拒绝
                            return 3;
                        } else {
                            return 2;
                        }
                    }
                }
            } else {
                // Same decision as above, with the GPS provider standing in for the overall
                // location switch.
                if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (p0.c_2.a(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        return 1;
                    } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        return 2;
                    } else {
                        String rationaleDeniedKey = StringCodec.decode("isffixxRatiffixxonaleDenied");
                        SharedPreferences sharedPreferences = activity.getSharedPreferences(StringCodec.decode("loffixxcal_daffixxta_g5pt2.0g"), Context.MODE_PRIVATE);
                        if (sharedPreferences.getBoolean(rationaleDeniedKey, false)) {
                            // 已经拒绝
                            return 3;
                        } else {
                            return 2;
                        }
                    }
                }
            }
        }
        // Also reached when location is disabled, because neither inner branch returns.
        return 0;
    }

    /**
     * Builds a new Gson on each call; a null map serialises as the JSON text null.
     */
    public static String toJson(HashMap data) {
        return new Gson().toJson(data);
    }
    /**
     * Gson returns null for null or empty input, and in an Object-valued map it gives JSON numbers
     * as Double.
     */
    public static Map parseJsonMap(String jsonString) {
        return new Gson().fromJson(jsonString, new MapTypeToken().getType());
    }
}
