/*
 * Stand-in for the version-check library (com.checkversionlibrary), which no registry serves:
 * what a download tells its caller.
 */
package com.checkversionlibrary.callback;

import java.io.File;

public interface CheckerDownloadListener {
    void onStartDownload();

    void onCheckerDownloading(int progress);

    void onCheckerDownloadSuccess(File file);

    void onCheckerDownloadFail();
}
