/*
 * Reads a raw resource into a UTF-8 string, and deletes a path recursively, depth first, through
 * the shared instance.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class FileUtil {
    public static final FileUtil instance = new FileUtil();

    private FileUtil() {
    }

    public static String readRaw(Context context, int id) throws IOException {
        try (InputStream in = context.getResources().openRawResource(id)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Deletes a file, or a folder with all it holds; true when nothing is left of it. */
    public boolean deleteDir(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            // Children go first because File.delete fails on a non-empty folder; listFiles gives
            // null for files and missing paths, which ends the recursion.
            for (File child : children) deleteDir(child.getPath());
        }
        return file.delete() || !file.exists();
    }
}
