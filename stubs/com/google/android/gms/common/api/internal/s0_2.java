// Stand-in for Google Play services' GoogleApiClient state owner: holds the current state E, its clients and what it hands a new state.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.f_2;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public class s0_2 {
    /** The GoogleApiClient itself: the queue of waiting calls and the set of pending scopes. */
    public static class Owner {
        public final Collection<d_2> v = new ArrayDeque<>();
        public Set J = Collections.EMPTY_SET;
    }

    public final Lock a;
    public final Condition b;
    public final Context c;
    /** Availability checker. */
    public final Object d;
    /** Client settings. */
    public final Object v;
    /** Which apis are optional. */
    public final Map<Api, Boolean> w;
    /** Client builder. */
    public final Object D;
    public a1_2 E;
    public final Map<Object, f_2> f;
    public final Owner G;

    public s0_2(Context c, Lock a, Owner G, Map<Object, f_2> f, Object d, Object v, Map<Api, Boolean> w, Object D) {
        this.c = c;
        this.a = a;
        this.b = a.newCondition();
        this.G = G;
        this.f = f;
        this.d = d;
        this.v = v;
        this.w = w;
        this.D = D;
    }
}
