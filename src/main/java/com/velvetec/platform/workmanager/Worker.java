package com.velvetec.platform.workmanager;

import android.content.Context;

import com.velvetec.internal.WorkData;
import com.velvetec.internal.WorkerParameters;

import java.util.UUID;

/**
 * A unit of background work: doWork runs off the main thread and returns its Result; a worker
 * fails by throwing.
 */
public abstract class Worker {
    public final Context context;
    public final WorkerParameters parameters;

    public Worker(Context context, WorkerParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    public WorkData getInputData() {
        return parameters.input;
    }

    public UUID getId() {
        return parameters.id;
    }

    public abstract Result doWork();

    /** A successful outcome and its output data. */
    public static class Result {
        public final WorkData output;

        public Result(WorkData output) {
            this.output = output;
        }

        public static Result success() {
            return new Result(WorkData.EMPTY);
        }

        public static Result success(WorkData output) {
            return new Result(output);
        }
    }
}
