/*
 * Holds a list of ClassificationTwo in data over BaseBean; ClassificationTwo declares no fields,
 * so each element carries nothing.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

public class ClassificationTwoBean extends BaseBean {
    public ArrayList<ClassificationTwo> data;

    public ArrayList<ClassificationTwo> getData() {
        return data;
    }

    public void setData(ArrayList<ClassificationTwo> data) {
        this.data = data;
    }

    public static class ClassificationTwo {
    }
}
