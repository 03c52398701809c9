package com.velvetec.internal;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Writes log lines encrypted to a file in the app's files directory, appending or replacing it.
 * The SDK's cipher is not part of this build, so encrypt passes each line through unchanged.
 */
public final class EncryptedLogFileWriter {
    public static EncryptedLogFileWriter instance;

    public static synchronized EncryptedLogFileWriter getInstance(Context context) {
        if (instance == null) {
            instance = new EncryptedLogFileWriter();
        }
        return instance;
    }

    public static String encrypt(String line) {
        return line;
    }

    public void write(Context context, String fileName, boolean append, String[] lines) throws IOException {
        String[] encrypted = new String[lines.length];
        for (int i = 0; i < lines.length; i++) {
            encrypted[i] = encrypt(lines[i]);
        }
        PlainLogFileWriter.writeLines(new File(context.getFilesDir(), fileName), append, encrypted);
    }
}
