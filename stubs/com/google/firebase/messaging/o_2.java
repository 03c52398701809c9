// Stand-in for AndroidX browser's CustomTabsIntent.Builder (type 4): a() gives the VIEW intent and no start bundle.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import app.dispatch.PairedHolder;

public final class o_2 {
    public o_2(int type, boolean flag) {
    }

    public PairedHolder a() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        return new PairedHolder(intent, null);
    }
}
