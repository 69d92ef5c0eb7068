package com.soltelor.looking.bean;

/**
 * Event telling the home screen whether its tabs can be clicked.
 */
public class HomeMineBean {
    /**
     * This defaults to false, so an event posted without setting it disables the tabs.
     */
    public boolean canclick;

    public boolean isCanclick() {
        return canclick;
    }

    public void setCanclick(boolean canclick) {
        this.canclick = canclick;
    }
}
