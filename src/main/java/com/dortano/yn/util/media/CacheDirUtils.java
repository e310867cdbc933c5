package com.dortano.yn.util.media;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * File helpers for the media utilities: a File for a path, making a file's parent directories,
 * closing a stream without throwing.
 */
public class CacheDirUtils {

    /**
     * Null for a blank path.
     */
    public static File getFile(String filePath) {
        // A whitespace-only path counts as blank. A non-blank path is used untrimmed.
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    /**
     * True when the file's parent directory exists or was made; false for a null file.
     */
    public static boolean ensureParentDirs(File file) {
        if (file == null) {
            return false;
        }
        // The path is made absolute first, so a bare name like "a.jpg" gets the working directory
        // as its parent instead of null.
        File parent = file.getAbsoluteFile().getParentFile();
        // A root has no parent, so nothing needs to be made.
        return parent == null || parent.isDirectory() || parent.mkdirs();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
