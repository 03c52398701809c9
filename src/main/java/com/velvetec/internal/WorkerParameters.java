package com.velvetec.internal;

import java.util.Set;
import java.util.UUID;

/**
 * What a worker is created with: the id of its request, its input and its tags.
 */
public final class WorkerParameters {
    public final UUID id;
    public final WorkData input;
    public final Set<String> tags;

    public WorkerParameters(UUID id, WorkData input, Set<String> tags) {
        this.id = id;
        this.input = input;
        this.tags = tags;
    }
}
