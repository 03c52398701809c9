/*
 * Holds one request's id, state, tags and output in final fields; WorkContinuationImpl.publish
 * builds one per request.
 */
package com.velvetec.internal;

import java.util.Set;
import java.util.UUID;

/**
 * A snapshot of one request: id, state, tags and output.
 */
public final class WorkInfo {
    /**
     * Codes held in WorkSpec.state; ENQUEUED and RUNNING count as unfinished when a chain stops.
     */
    public static final int ENQUEUED = 1;
    public static final int RUNNING = 2;
    public static final int SUCCEEDED = 3;
    public static final int FAILED = 4;
    public static final int CANCELLED = 5;

    public final UUID id;
    public final int state;
    public final Set<String> tags;
    public final WorkData output;

    public WorkInfo(UUID id, int state, Set<String> tags, WorkData output) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.output = output;
    }
}
