/*
 * Carries a single task identifier under data. Its field TaskId starts with a capital letter, and
 * getTaskId and setTaskId are its accessors.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

public class ZbCreatTaskBean extends BaseBean {


    public ZbCreatTask data;


    public ZbCreatTask getData() {
        return data;
    }

    public void setData(ZbCreatTask data) {
        this.data = data;
    }

    public static class ZbCreatTask {

        public String TaskId;

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String TaskId) {
            this.TaskId = TaskId;
        }
    }
}
