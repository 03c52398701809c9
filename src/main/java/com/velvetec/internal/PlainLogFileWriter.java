package com.velvetec.internal;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Appends log lines, one per line, to a file in the app's files directory.
 */
public final class PlainLogFileWriter {

    public static void write(Context context, String fileName, String[] lines) throws IOException {
        writeLines(new File(context.getFilesDir(), fileName), true, lines);
    }

    static void writeLines(File file, boolean append, String[] lines) throws IOException {
        try (Writer writer = new FileWriter(file, append)) {
            for (String line : lines) {
                writer.write(line);
                writer.write('\n');
            }
        }
    }
}
