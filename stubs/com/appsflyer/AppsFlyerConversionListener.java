// Stand-in for the AppsFlyer SDK's AppsFlyerConversionListener: the answer of the conversion-data request.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {

    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);
}
