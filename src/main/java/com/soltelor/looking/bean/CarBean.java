/*
 * Wraps a cart snapshot in data over BaseBean: a Car holds a check-all flag, the list of CarGoods
 * lines and a double total price. Each CarGoods line describes one cart entry with ids, stock and
 * quantity counts, price, brand, thumbnail and selection state, each as a public field and, apart
 * from currency, with a getter and setter. Car stores totalprice as given; nothing in this class
 * computes it from the list, and per-line prices are Strings while the total is a double.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

public class CarBean extends BaseBean {
    public Car data;

    public Car getData() {
        return data;
    }

    public void setData(Car data) {
        this.data = data;
    }

    public static class Car {
        public boolean ischeckall;
        /**
         * Null until set; getList returns this same list, so edits made through it change the cart
         * held here.
         */
        public ArrayList<CarGoods> list;
        public double totalprice;

        public boolean isIscheckall() {
            return ischeckall;
        }

        public ArrayList<CarGoods> getList() {
            return list;
        }

        public double getTotalprice() {
            return totalprice;
        }

        /**
         * Only the stored flag changes; the check field of each CarGoods in list is left as it is.
         */
        public void setIscheckall(boolean ischeckall) {
            this.ischeckall = ischeckall;
        }

        public void setList(ArrayList<CarGoods> list) {
            this.list = list;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }
    }

    /**
     * Nested in CarBean itself, not inside Car, so it is referred to as CarBean.CarGoods.
     */
    public static class CarGoods {
        public String optionid;
        /*库存*/
        public int stock;
        /*输入框数量*/
        public int total;
        public String sizename;
        /*购物车id*/
        public int id;
        /*金额*/
        public String productprice;
        public String brandname;
        public int brandid;
        /**
         * optionstock is a String while stock is an int, so the two counts cannot be compared
         * without parsing.
         */
        public String optionstock;
        public String thumb;
        /**
         * canbuy is a String, not a boolean.
         */
        public String canbuy;
        /*最大购买数量*/
        public int totalmaxbuy;
        /*是否选中*/
        public boolean check;
        public String desc;
        public String goodsid;
        public String title;
        /**
         * selected is an int kept apart from the boolean check field; each setter changes one
         * without touching the other.
         */
        public int selected;
        /*状态*/
        public int status;
        /* 币种: "1" 人民币, 其他欧元 */
        public String currency;

        public String getOptionid() {
            return optionid;
        }

        public int getStock() {
            return stock;
        }

        public int getTotal() {
            return total;
        }

        public boolean isCheck() {
            return check;
        }

        public String getSizename() {
            return sizename;
        }

        public int getId() {
            return id;
        }

        public String getProductprice() {
            return productprice;
        }

        public String getBrandname() {
            return brandname;
        }

        public int getBrandid() {
            return brandid;
        }

        public String getOptionstock() {
            return optionstock;
        }

        public String getThumb() {
            return thumb;
        }

        public String getCanbuy() {
            return canbuy;
        }

        public int getTotalmaxbuy() {
            return totalmaxbuy;
        }

        public String getDesc() {
            return desc;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getTitle() {
            return title;
        }

        public int getSelected() {
            return selected;
        }

        public int getStatus() {
            return status;
        }

        public void setOptionid(String optionid) {
            this.optionid = optionid;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        /**
         * Stores the value as given with no clamp against stock or totalmaxbuy, so 12 stays 12
         * even when stock is 5.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setSizename(String sizename) {
            this.sizename = sizename;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProductprice(String productprice) {
            this.productprice = productprice;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public void setBrandid(int brandid) {
            this.brandid = brandid;
        }

        public void setOptionstock(String optionstock) {
            this.optionstock = optionstock;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setCanbuy(String canbuy) {
            this.canbuy = canbuy;
        }

        public void setTotalmaxbuy(int totalmaxbuy) {
            this.totalmaxbuy = totalmaxbuy;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
