/*
 * Keeps one integer status in a single instance created on the first getInstance call, so every
 * caller reads and writes the same value.
 */
package com.soltelor.looking.utils;

public class AppProgressStatusManager {
    /**
     * Stays -1 until first set.
     */
    public int appProgressStatus = -1;//app所处的前后台状态
    public static AppProgressStatusManager manager = null;

    public static AppProgressStatusManager getInstance() {
        if (manager == null) {
            manager = new AppProgressStatusManager();
        }
        return manager;
    }

    public int getAppProgressStatus() {
        return appProgressStatus;
    }

    public void setAppProgressStatus(int appProgressStatus) {
        this.appProgressStatus = appProgressStatus;
    }
}
