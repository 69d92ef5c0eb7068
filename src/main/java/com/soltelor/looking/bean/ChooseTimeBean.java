/*
 * Pairs a name string with a boolean check flag, false until set; it does not extend BaseBean.
 */
package com.soltelor.looking.bean;

public class ChooseTimeBean {
    public String name;
    public boolean isCheck;

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
