package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

/**
 * Response with the newest app version (app/login/version).
 */
public class UpdateBean extends BaseBean {
    public Update data;

    public Update getData() {
        return data;
    }

    public void setData(Update data) {
        this.data = data;
    }

    /**
     * The newest version and where to download it.
     */
    public static class Update {
        public int version;
        public String url;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
