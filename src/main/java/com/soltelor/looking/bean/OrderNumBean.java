package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

/**
 * Response with the user's name, avatar and order counts (app/Member/getMemberBase).
 */
public class OrderNumBean extends BaseBean {
    public OrderNum data;

    public OrderNum getData() {
        return data;
    }

    public void setData(OrderNum data) {
        this.data = data;
    }

    /**
     * The user and counts: num1 unpaid, num2 unsent, num3 unreceived, num4 uncommented, num5
     * returns, num6 cart.
     */
    public static class OrderNum {
        /**
         * username, avatar and mobile stay null when absent, so check them before showing.
         */
        public String username;
        public String avatar;
        public String mobile;
        /**
         * The counts are ints and stay 0 when absent, so a missing count cannot be told apart from
         * zero.
         */
        public int num1;
        public int num2;
        public int num3;
        public int num4;
        public int num5;
        public int num6;
        /**
         * This is text, unlike the int counts. Parse it before comparing or adding, and expect
         * null when absent.
         */
        public String favoriteNum;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getNum1() {
            return num1;
        }

        public void setNum1(int num1) {
            this.num1 = num1;
        }

        public int getNum2() {
            return num2;
        }

        public void setNum2(int num2) {
            this.num2 = num2;
        }

        public int getNum3() {
            return num3;
        }

        public void setNum3(int num3) {
            this.num3 = num3;
        }

        public int getNum4() {
            return num4;
        }

        public void setNum4(int num4) {
            this.num4 = num4;
        }

        public int getNum5() {
            return num5;
        }

        public void setNum5(int num5) {
            this.num5 = num5;
        }

        public int getNum6() {
            return num6;
        }

        public void setNum6(int num6) {
            this.num6 = num6;
        }

        public String getFavoriteNum() {
            return favoriteNum;
        }

        public void setFavoriteNum(String favoriteNum) {
            this.favoriteNum = favoriteNum;
        }
    }
}
