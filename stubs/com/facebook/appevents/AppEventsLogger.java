// Stand-in for the Facebook SDK's AppEventsLogger: no analytics service; purchases are recorded only.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {

    /** Logged purchases, each {amount, currency, parameters}. */
    public final List<Object[]> purchases = new ArrayList<>();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        purchases.add(new Object[]{purchaseAmount, currency, parameters});
    }
}
