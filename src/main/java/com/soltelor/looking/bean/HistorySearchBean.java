package com.soltelor.looking.bean;

/**
 * One search the user made, as the local database keeps it.
 */
public class HistorySearchBean {
    /**
     * It has no BaseBean parent because its rows come from the local database, not a response.
     */
    public String historyName;

    public String getHistoryName() {
        return historyName;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }
}
