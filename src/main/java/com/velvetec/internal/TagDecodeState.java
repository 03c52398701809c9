package com.velvetec.internal;

// Length and position of the tag decoder in NetworkTimeFinalStageWorker.buildRequest.
public final class TagDecodeState {
    public int length;
    public int position;
}
