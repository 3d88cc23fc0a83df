/*
 * Deletes a folder tree recursively, depth first.
 */
package com.vallalor.cinco.utils;

import java.io.File;

public class DeleteDir {

    // Removes the folder and everything in it; false when it does not exist.
    public boolean deleteDirectory(String path) {
        File dir = new File(path);
        // A path naming a plain file also returns false, and the file is left in place.
        if (!dir.isDirectory()) {
            return false;
        }
        // Children go first because File.delete removes only empty folders. A child that fails to
        // delete makes the final dir.delete return false.
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                deleteDirectory(file.getPath());
            } else {
                file.delete();
            }
        }
        return dir.delete();
    }
}
