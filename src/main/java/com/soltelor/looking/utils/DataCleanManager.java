/*
 * Measures and clears the app's internal cache folder and, when external storage is mounted, the
 * external one. getTotalCacheSize adds up both through getFolderSize and formats the total with
 * getFormatSize; clearAllCache runs deleteDir on the same folders.
 */
package com.soltelor.looking.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache (internal and external cache folders): its size as text, and clearing it.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** Deletes what the folder holds, the folder itself too when it is not a cache root. */
    private static boolean deleteDir(File dir) {
        // A folder at any depth is emptied and then kept with true; only files are deleted. The
        // first failed deletion returns false, and the remaining children are not visited.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                if (!deleteDir(new File(dir, child))) {
                    return false;
                }
            }
            return true;
        }
        // A null folder counts as done and returns true.
        return dir == null || dir.delete();
    }

    public static long getFolderSize(File file) {
        long size = 0;
        // A null or missing file adds 0, so a missing external cache folder counts as empty.
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // listFiles gives null for a plain file, so that file's own length is returned.
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /** Bytes as 0K, 12.5KB, 3.2MB, 1.1GB. */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Under 1024 bytes gives "0K". For example, 1536 bytes gives "1.50KB", and 5 000 000 bytes
        // is 4882.8 KB, which is 4.768 MB, so "4.77MB".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
