package com.velvetec.internal;

/**
 * One unit of work: its id, worker class, state (a WorkInfo state), input, output and initial delay
 * in milliseconds.
 */
public final class WorkSpec {
    public int state;
    public WorkData input;
    public WorkData output;
    public long initialDelay;
    public String id;
    public String workerClassName;
}
