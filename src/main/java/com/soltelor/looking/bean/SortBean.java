package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with the sort choices of a goods list.
 */
public class SortBean extends BaseBean {
    public ArrayList<Sort1> data;

    public ArrayList<Sort1> getData() {
        return data;
    }

    public void setData(ArrayList<Sort1> data) {
        this.data = data;
    }

    /**
     * A top category; haschild 0 when it has no sub categories; check marks the chosen one.
     */
    public static class Sort1 {
        public int id;
        public String catename;
        public int haschild;
        public boolean check;
        public ArrayList<Sort2> child;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCatename() {
            return catename;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public int getHaschild() {
            return haschild;
        }

        public void setHaschild(int haschild) {
            this.haschild = haschild;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public ArrayList<Sort2> getChild() {
            return child;
        }

        public void setChild(ArrayList<Sort2> child) {
            this.child = child;
        }
    }

    /**
     * A second-level category; haschild 1 when it has sub categories.
     */
    public static class Sort2 {
        public int id;
        public String catename;
        public int haschild;
        public boolean check;
        public ArrayList<Sort3> child;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCatename() {
            return catename;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public int getHaschild() {
            return haschild;
        }

        public void setHaschild(int haschild) {
            this.haschild = haschild;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public ArrayList<Sort3> getChild() {
            return child;
        }

        public void setChild(ArrayList<Sort3> child) {
            this.child = child;
        }
    }

    /**
     * A third-level category.
     */
    public static class Sort3 {
        public int id;
        public String catename;
        public boolean check;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCatename() {
            return catename;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
