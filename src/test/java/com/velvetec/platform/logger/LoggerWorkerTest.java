/*
 * Runs LoggerWorker.doWork directly on the test thread, using helpers that build its WorkData
 * input and read the written file back from the app's files directory. The first test checks
 * appending versus overwriting on the plain and encrypted paths, and that failed writes still end
 * with empty output. The second checks that the final-stage worker hands its input on and how
 * LogLevel.fromCode maps codes. ContextHolder is static state: the first test sets it before
 * writing and clears it near the end, so that order inside the test matters.
 */
package com.velvetec.platform.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.velvetec.internal.ContextHolder;
import com.velvetec.internal.WorkData;
import com.velvetec.internal.WorkerParameters;
import com.velvetec.platform.workmanager.Worker;
import com.velvetec.platform.workmanager.base.BaseFinalStageWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;

/** The log-file worker, the final-stage worker and log levels. */
@RunWith(RobolectricTestRunner.class)
public class LoggerWorkerTest {

    /**
     * Each call gets a fresh random id and an empty tag set, so workers built here share nothing
     * but their input.
     */
    private static WorkerParameters params(WorkData input) {
        return new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptySet());
    }

    /**
     * A null append or encrypted flag leaves that key out of the input so the worker's default
     * applies, which is not the same as passing false.
     */
    private static Worker.Result log(Context context, String file, Boolean append, Boolean encrypted, String... lines) {
        WorkData.Builder input = new WorkData.Builder().putString("log_file_name_key", file).put("logs_key", lines);
        if (append != null) input.put("is_append_key", append);
        if (encrypted != null) input.put("is_encrypted_key", encrypted);
        return new LoggerWorker(context, params(input.build())).doWork();
    }

    /**
     * Reads the whole file as UTF-8 from the files directory the worker writes to; it throws if
     * the file was never created.
     */
    private static String read(Context context, String file) throws Exception {
        return new String(Files.readAllBytes(new File(context.getFilesDir(), file).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void loggerWritesPlainAndEncryptedLinesAndAlwaysSucceeds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The encrypted writes below need this holder set; clearing it later is what makes the
        // last write fail.
        ContextHolder.set(context);
        log(context, "plain.log", null, null, "a", "b");
        log(context, "plain.log", false, false, "c");   // the plain writer always appends
        // Three newline-ended lines from two calls show that the second call, with append false,
        // did not truncate the plain file.
        assertEquals("a\nb\nc\n", read(context, "plain.log"));

        // The cipher is a pass-through, so "encrypted" lines are written as given.
        log(context, "secret.log", null, true, "x");
        log(context, "secret.log", true, true, "y");
        assertEquals("x\ny\n", read(context, "secret.log"));
        // With append false the encrypted path truncates first, so only z remains, unlike the
        // plain file above.
        log(context, "secret.log", false, true, "z");
        assertEquals("z\n", read(context, "secret.log"));

        // A failed write (no file name, then no context) is only logged.
        assertEquals(WorkData.EMPTY, log(context, null, null, null, "lost").output);
        // Only the static holder is cleared; the worker below is still handed a context, yet its
        // write is expected to fail.
        ContextHolder.contextRef = null;
        assertEquals(WorkData.EMPTY, log(context, "none.log", null, true, "lost").output);
        // The failure leaves no file behind, so nothing was created before the write failed.
        assertFalse(new File(context.getFilesDir(), "none.log").exists());
    }

    @Test
    public void finalStagePassesInputOnAndLevelsMatchCodes() {
        WorkData input = new WorkData.Builder().putString("k", "v").build();
        // assertSame: the output is the very input object, not a copy.
        assertSame(input, new BaseFinalStageWorker(RuntimeEnvironment.getApplication(), params(input)).doWork().output);

        assertEquals(ICoreLogger.LogLevel.WARNING, ICoreLogger.LogLevel.fromCode("warn"));
        assertEquals(ICoreLogger.LogLevel.CRITICAL, ICoreLogger.LogLevel.fromCode("CRIT"));
        // Short codes match in any case ("warn", "CRIT"), but the full enum name does not, and
        // null gives null instead of throwing.
        assertNull(ICoreLogger.LogLevel.fromCode("WARNING"));
        assertNull(ICoreLogger.LogLevel.fromCode(null));
    }
}
