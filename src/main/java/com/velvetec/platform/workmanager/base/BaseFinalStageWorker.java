package com.velvetec.platform.workmanager.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velvetec.internal.InternalLog;
import com.velvetec.internal.WorkerParameters;
import com.velvetec.platform.workmanager.Worker;

/**
 * Final stage worker that logs its input data and passes it on as its output
 */
public class BaseFinalStageWorker extends Worker {

    /**
     * @param context                the application {@link Context}
     * @param workerParameters       parameters to setup the internal state of this worker
     */
    public BaseFinalStageWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    /**
     * Logs the job id and input data and succeeds with the input data as output.
     *
     * @return a successful {@link Result} carrying the input data
     */
    @Override
    public final Result doWork() {
        // The whole input data is written to the debug log.
        InternalLog.debug("BaseFinalStageWorker with jobID : "+getId()+" and Data :"+getInputData());
        // The input is passed on unchanged as output, so whatever reads this work's result gets
        // the same data.
        return Result.success(getInputData());
    }
}
