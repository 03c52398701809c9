// Stand-in for AndroidX ViewPager2's page-aware accessibility provider (obfuscated into this package): bound to its pager.
package com.google.firebase.messaging;

import androidx.viewpager2.widget.ViewPager2;

public class x_2 {
    public final ViewPager2 d;

    public x_2(ViewPager2 pager) {
        d = pager;
    }
}
