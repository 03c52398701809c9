package com.velvetec.internal;

// Loop position of RequestGeolocationByCarbonAPIWorker.decodeChars.
public final class IndexCursor {
    public int position;
}
