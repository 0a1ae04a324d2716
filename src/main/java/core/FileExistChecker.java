/*
 * Tells FileUtils2 whether a path names something on disk, the check it runs before deleting or
 * recreating a file.
 */
package core;

import java.io.File;

public class FileExistChecker {

    public static boolean exists(String absPath) {
        return new File(absPath).exists();
    }
}
