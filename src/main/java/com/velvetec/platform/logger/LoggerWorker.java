package com.velvetec.platform.logger;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velvetec.internal.ContextHolder;
import com.velvetec.internal.EncryptedLogFileWriter;
import com.velvetec.internal.InternalLog;
import com.velvetec.internal.PlainLogFileWriter;
import com.velvetec.internal.WorkData;
import com.velvetec.internal.WorkerParameters;
import com.velvetec.platform.workmanager.Worker;

import java.lang.ref.Reference;
import java.util.HashMap;

/**
 * Writes log lines to a file in the background, encrypted or plain
 */
public class LoggerWorker extends Worker {
    /**
     * @param context                the application {@link Context}
     * @param workerParameters       parameters to setup the internal state of this worker
     */
    public LoggerWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    /**
     * Reads the file name, the log lines and the append and encryption flags from the
     * input data and writes the lines. Errors are logged; the work always succeeds.
     *
     * @return a successful {@link Result}
     */
    @Override
    public final Result doWork() {
        WorkData inputData = getInputData();
        try {
            HashMap<String, Object> log = inputData.valueMap;
            // A missing key or a value of another type leaves the file name and lines null.
            String logFileName = (log.get("log_file_name_key") instanceof String ) ? (String) log.get("log_file_name_key") : null;
            String[] logs = (log.get("logs_key") instanceof String[]) ? (String[]) log.get("logs_key") : null;
            // Without a Boolean, appending defaults to true and encryption to false.
            boolean isAppend = (log.get("is_append_key") instanceof Boolean) ? (boolean) log.get("is_append_key") : true;
            boolean isEncrypted = (log.get("is_encrypted_key") instanceof Boolean) ? (boolean) log.get("is_encrypted_key") : false;
            // The context comes from the shared weak reference, not this worker's constructor, and
            // is null if the reference is unset or cleared.
            Reference<Context> weakContext = ContextHolder.contextRef;
            Context context = (weakContext != null) ? weakContext.get() : null;
            if(isEncrypted){
                EncryptedLogFileWriter
                        .getInstance(context)
                        .write(context, logFileName, isAppend, logs);
            } else {
                // The append flag is used only by the encrypted writer.
                PlainLogFileWriter.write(context, logFileName, logs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            InternalLog.error(e.getMessage());
        }
        // Success is returned even after an exception, so a failed write shows only in the log.
        return Result.success();
    }
}
