package com.velvetec.platform.workmanager;

import com.velvetec.internal.WorkData;
import com.velvetec.internal.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Base class for background work requests: an id, the {@link WorkSpec} of the work
 * and its tags.
 */
abstract public class WorkRequest {

    public final UUID uuid;
    public final WorkSpec workSpec;
    /**
     * build() keeps the Builder's tag set, so requests from one Builder share it. A tag added
     * after build() also appears in requests already built.
     */
    public final Set tags;

    /**
     * @param uuid     The id of this {@link WorkRequest}
     * @param workSpec The {@link WorkSpec} backing this {@link WorkRequest}
     * @param tags     The set of tags for this {@link WorkRequest}
     */
    public WorkRequest(UUID uuid, WorkSpec workSpec, HashSet tags) {
        this.uuid = uuid;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    /**
     * @return The {@link UUID} of this {@link WorkRequest}
     */
    public UUID getId() {
        return uuid;
    }

    /**
     * @return The {@link String} representation of the {@link UUID} of this {@link WorkRequest}
     */
    public String getStringId() {
        return uuid.toString();
    }

    /**
     * @return The set of tags for this {@link WorkRequest}
     */
    public Set<String> getTags() {
        // Returns the stored set itself, not a copy.
        return tags;
    }

    /**
     * @return The {@link WorkSpec} backing this {@link WorkRequest}
     */
    public WorkSpec getWorkSpec() {
        return workSpec;
    }

    /**
     * A Builder for objects that assemble {@link WorkRequest}s
     *
     * @param <B> The subclass of the fluent Builder
     * @param <W> The type of WorkRequest to build
     */
    public abstract static class Builder<B extends Builder, W extends WorkRequest> {

        public UUID uuid;
        public WorkSpec workSpec;
        public HashSet tags;

        /**
         * Sets the input data of the work.
         */
        public final B setInputData(WorkData inputData) {
            // Replaces any earlier input rather than merging with it. workSpec must already be set
            // by the subclass constructor.
            workSpec.input = inputData;
            // Unchecked cast: self() returns OneTimeWorkRequest.Builder, so B has to be that type.
            return (B) self();
        }

        /**
         * Adds a tag for manipulating work in groups.  Multiple tags can be added to the same work.
         *
         * @param tag The tag used to identify the work
         * @return The current {@code Builder}
         */
        public final B addTag(String tag) {
            // A duplicate tag is ignored by the HashSet.
            tags.add(tag);
            return (B) self();
        }

        /**
         * Builds the request, then gives this Builder a new id and a copy of the work spec
         * so that it can build further requests.
         *
         * @return A {@link WorkRequest} built based on this Builder
         */
        public final W build() {
            // The request is created before the fields change, so it keeps the current id and
            // spec.
            OneTimeWorkRequest returnValue = createRequest();
            uuid = UUID.randomUUID();
            WorkSpec previous = workSpec;
            WorkSpec copy = new WorkSpec();
            // These defaults are overwritten below with the previous spec's values.
            copy.state = 1;
            copy.output = copy.input = WorkData.EMPTY;
            copy.initialDelay = 0L;
            copy.id = previous.id;
            copy.workerClassName = previous.workerClassName;
            copy.state = previous.state;
            // The previous spec stays with the built request; later setters change only this copy.
            copy.input = new WorkData(previous.input);
            copy.output = new WorkData(previous.output);
            copy.initialDelay = previous.initialDelay;
            workSpec = copy;
            // Replaces the copied id so the next request's spec id matches the new UUID.
            workSpec.id = uuid.toString();
            return (W) returnValue;
        }

        /**
         * Builds the {@link WorkRequest} described by this Builder.
         */
        public abstract OneTimeWorkRequest createRequest();

        /**
         * 'self' pattern, used for chaining the base class setters.
         *
         * @return The concrete Builder
         */
        public abstract OneTimeWorkRequest.Builder self();
    }
}
