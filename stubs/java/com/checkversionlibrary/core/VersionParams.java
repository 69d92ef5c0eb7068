/*
 * Stand-in for the version-check library (com.checkversionlibrary), which no registry serves:
 * where a downloaded APK goes and whether the library shows its own progress dialog.
 */
package com.checkversionlibrary.core;

public class VersionParams {
    private String downloadApkPath;
    private boolean showDownloadingDialog;

    public String getDownloadApkPath() {
        return downloadApkPath;
    }

    public boolean isShowDownloadingDialog() {
        return showDownloadingDialog;
    }

    public static class Builder {
        private final VersionParams params = new VersionParams();

        public Builder setDownloadApkPath(String path) {
            params.downloadApkPath = path;
            return this;
        }

        public Builder setShowDownloadingDialog(boolean show) {
            params.showDownloadingDialog = show;
            return this;
        }

        public VersionParams build() {
            return params;
        }
    }
}
