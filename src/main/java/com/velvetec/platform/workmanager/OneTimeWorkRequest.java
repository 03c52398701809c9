package com.velvetec.platform.workmanager;

import android.support.annotation.NonNull;

import com.velvetec.internal.WorkData;
import com.velvetec.internal.WorkSpec;

import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * A work request that runs once
 */
final public class OneTimeWorkRequest extends WorkRequest {
    /**
     * Created from {@link OneTimeWorkRequest.Builder}.
     *
     * @param id        The id of this {@link WorkRequest}
     * @param workSpec  The {@link WorkSpec} backing this
     *                  {@link WorkRequest}
     * @param tags      The set of {@link String} tags for the {@link WorkRequest}
     */
    public OneTimeWorkRequest(UUID id, WorkSpec workSpec, HashSet tags) {
        super(id, workSpec, tags);
    }

    /**
     * Covers the unchecked casts of self() to B in the base Builder.
     */
    @SuppressWarnings("unchecked")
    public static final class Builder
            extends WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> {

        /**
         * Creates a {@link WorkRequest} Builder with a fresh id and a work spec for the
         * given worker class, tagged with the class name.
         *
         * @param workerClass The worker class for the work
         */
        public Builder(Class<? extends Worker> workerClass) {
            // The base Builder fields start null, so the tag set must exist before addTag below.
            tags = new HashSet<>();
            uuid = UUID.randomUUID();
            WorkSpec spec = new WorkSpec();
            // Starts at state 1, the same value build() gives its fresh copies.
            spec.state = 1;
            spec.output = spec.input = WorkData.EMPTY;
            spec.initialDelay = 0L;
            // The spec id is the request's UUID as a string, so the two ids match.
            spec.id = uuid.toString();
            spec.workerClassName = workerClass.getName();
            workSpec = spec;
            // Every request is tagged with its worker's class name, so work can be found by class.
            addTag(workerClass.getName());
        }

        @Override
        public final OneTimeWorkRequest createRequest() {
            // Passes the Builder's current objects; build() swaps in a new id and spec afterwards.
            return new OneTimeWorkRequest(uuid, workSpec, tags);
        }

        @Override
        public final OneTimeWorkRequest.Builder self() {
            return this;
        }

        /**
         * Specifies a delay before which work should not start. Negative delays count as zero.
         *
         * @param duration the delay
         * @param timeUnit the {@link TimeUnit} for the {@code duration}
         * @return The current {@link Builder}
         */
        @NonNull
        public final OneTimeWorkRequest.Builder setInitialDelay(long duration, @NonNull TimeUnit timeUnit) {
            // For example, 2 SECONDS becomes 2000 and -5 SECONDS becomes 0. toMillis saturates at
            // Long.MAX_VALUE on overflow.
            long delay = timeUnit.toMillis(duration);
            workSpec.initialDelay = delay < 0L ? 0L : delay;
            return this;
        }
    }
}
