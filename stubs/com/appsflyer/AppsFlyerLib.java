// Stand-in for the AppsFlyer SDK's AppsFlyerLib: no attribution service; it gives no AppsFlyer id, records what it was asked,
// and start answers the conversion listener with a failure (only a test's own call on the listener hands it data).
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {

    public static AppsFlyerLib instance;

    public String customerUserId;
    public AppsFlyerConversionListener conversionListener;
    /** Logged events, each {eventName, values}. */
    public final List<Object[]> events = new ArrayList<>();

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    public void start(Context context) {
        if (conversionListener != null) {
            conversionListener.onConversionDataFail("No attribution service");
        }
    }

    public String getAppsFlyerUID(Context context) {
        return null;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(new Object[]{eventName, eventValues});
    }
}
