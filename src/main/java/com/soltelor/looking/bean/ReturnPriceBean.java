package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

/**
 * Response with what a return would refund.
 */
public class ReturnPriceBean extends BaseBean {
    public ReturnPrice data;

    public ReturnPrice getData() {
        return data;
    }

    public void setData(ReturnPrice data) {
        this.data = data;
    }

    /**
     * The refund of a return, as text; currency "1" yuan, otherwise euro.
     */
    public static class ReturnPrice {
        public String price;
        public String currency;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }
}
