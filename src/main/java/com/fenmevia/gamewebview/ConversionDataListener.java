package com.fenmevia.gamewebview;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Answer of the AppsFlyer conversion-data request: on success the data is kept, as JSON, for the hall page.
 */
public final class ConversionDataListener implements AppsFlyerConversionListener {

    public final AuthManager authManager;

    public ConversionDataListener(AuthManager authManager) {
        this.authManager = authManager;
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        authManager.sourceData = WebViewUtils.toJson(new HashMap<>(conversionData));
    }

    @Override
    public void onConversionDataFail(String error) {
    }
}
