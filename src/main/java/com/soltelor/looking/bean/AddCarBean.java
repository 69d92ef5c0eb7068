/*
 * Extends BaseBean with one AddCar payload in data, made of a goods id string and an int cart
 * count, each reachable as a public field or through its getter and setter.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

public class AddCarBean extends BaseBean {
    public AddCar data;

    public AddCar getData() {
        return data;
    }

    public void setData(AddCar data) {
        this.data = data;
    }

    public static class AddCar {
        public String goodsid;
        /**
         * Primitive int, so it reads 0 until setCartcount is called.
         */
        public int cartcount;

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public int getCartcount() {
            return cartcount;
        }

        public void setCartcount(int cartcount) {
            this.cartcount = cartcount;
        }
    }
}
