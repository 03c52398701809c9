// Stand-in for the Kotlin runtime's createFailure (shaded here under a fastjson2 name): wraps an exception as a failed Result value.
package com.alibaba.fastjson2;

import kotlin.ResultKt;

public final class k2_2 {
    private k2_2() {
    }

    public static Object k(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
