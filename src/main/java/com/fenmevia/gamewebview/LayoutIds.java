/*
 * Holds integer resource IDs for the app's layouts as mutable static fields, so code can pick a
 * layout by field name instead of a raw number.
 */
package com.fenmevia.gamewebview;

public abstract class LayoutIds {

    public static int activity_deposit_webview = 2131492892;
    public static int activity_game_webview = 2131492893;
    public static int activity_hall_webview = 2131492894;
    public static int activity_main = 2131492895;
    public static int activity_webview_container = 2131492896;
    public static int content_main = 2131492904;
    public static int fragment_first = 2131492922;
    public static int fragment_second = 2131492923;
}
