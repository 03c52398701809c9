/*
 * Holds integer resource IDs for views, fragments, navigation destinations and actions as mutable
 * static fields. Code can then reach the webview, the loading text view, the frame layouts and the
 * fragment buttons by field name instead of by raw number.
 */
package com.fenmevia.gamewebview;

public abstract class ViewIds {

    public static int FirstFragment = 2131296261;
    public static int SecondFragment = 2131296269;
    public static int action_FirstFragment_to_SecondFragment = 2131296310;
    public static int action_SecondFragment_to_FirstFragment = 2131296311;
    public static int action_settings = 2131296328;
    public static int button_first = 2131296373;
    public static int button_second = 2131296374;
    public static int frameLayout = 2131296493;
    public static int imageView_bg = 2131296518;
    public static int main = 2131296545;
    public static int mainFrameLayout = 2131296546;
    public static int nav_graph = 2131296608;
    public static int nav_host_fragment_content_main = 2131296610;
    public static int textView_loading = 2131296773;
    public static int textview_first = 2131296783;
    public static int textview_second = 2131296784;
    public static int webview = 2131296819;
}
