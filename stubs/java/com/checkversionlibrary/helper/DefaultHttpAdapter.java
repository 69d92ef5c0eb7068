/*
 * Stand-in for the version-check library (com.checkversionlibrary), which no registry serves:
 * the folder downloads go to.
 */
package com.checkversionlibrary.helper;

import android.os.Environment;

public class DefaultHttpAdapter {
    public static String getDefaultApkPath() {
        return Environment.getExternalStorageDirectory() + "/Download/";
    }
}
