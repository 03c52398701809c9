/*
 * Static cache of device and app facts. init must run first, since it sets appContext, which load
 * uses, and sets the stored id.
 */
package j5;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

/**
 * Device and app facts the hall page asks for, loaded once and kept.
 */
public final class DeviceInfo {

    public static Context appContext;
    public static Object uid;
    public static int buildCode = -1;
    public static String versionName = "";
    public static String adId = "";
    public static String deviceModel = "";
    public static String countryCode = "";
    public static String simOperator = "";

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        // The id is generated on first run and saved, so later launches read the same value until
        // the app's data is cleared.
        SharedPreferences prefs = appContext.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String id = prefs.getString("uid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("uid", id).apply();
        }
        uid = id;
    }

    public static void load() {
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            // The long version code is cut to int; buildCode stays -1 and versionName stays ""
            // when the package lookup fails.
            buildCode = (int) info.getLongVersionCode();
            // A null versionName is stored as "".
            versionName = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
