package com.velvetec.internal;

// Length (values) and position (valueOf) of the tag decoder in NetworkTimeFinalStageWorker.e1.
public final class setPendingCredentialRequest {
    public int values;
    public int valueOf;
}
