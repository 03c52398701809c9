// Stand-in for Material's NavigationRailView: per-side "pad for system bars" settings (null = follow fitsSystemWindows).
package com.google.android.material.navigationrail;

import android.content.Context;
import com.google.android.material.navigation.NavigationBarView;

public class NavigationRailView extends NavigationBarView {
    public Boolean v;
    public Boolean w;
    public Boolean D;

    public NavigationRailView(Context context) {
        super(context);
    }
}
