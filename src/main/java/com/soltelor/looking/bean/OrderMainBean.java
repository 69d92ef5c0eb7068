package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.GoodsDetail;

import java.util.ArrayList;

/**
 * Response pricing an order before it is placed (app/order/orderMain).
 */
public class OrderMainBean extends BaseBean {
    public OrderMain data;

    public OrderMain getData() {
        return data;
    }

    public void setData(OrderMain data) {
        this.data = data;
    }

    /**
     * The priced order: goods, address, prices and currency ("1" yuan, otherwise euro).
     */
    public static class OrderMain {
        /**
         * This is the same GoodsDetail type as GoodsDetailBean.data.
         */
        public ArrayList<GoodsDetail> goods;
        public AddressBean.Address address;
        public String currency;
        /**
         * Prices are doubles here but text in the placed order, so they need formatting for
         * display. A price the response leaves out reads as 0.0. Binary rounding shows when prices
         * are summed; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        public double goodsprice;
        public double dispatchprice;
        public double tariff;
        public double realprice;
        /**
         * This is text, unlike dispatchprice, and stays null when absent. Parse it before any
         * arithmetic with the doubles.
         */
        public String dispatchprice_linshi;

        public ArrayList<GoodsDetail> getGoods() {
            return goods;
        }

        public void setGoods(ArrayList<GoodsDetail> goods) {
            this.goods = goods;
        }

        public AddressBean.Address getAddress() {
            return address;
        }

        public void setAddress(AddressBean.Address address) {
            this.address = address;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public double getGoodsprice() {
            return goodsprice;
        }

        public void setGoodsprice(double goodsprice) {
            this.goodsprice = goodsprice;
        }

        public double getDispatchprice() {
            return dispatchprice;
        }

        public void setDispatchprice(double dispatchprice) {
            this.dispatchprice = dispatchprice;
        }

        public double getTariff() {
            return tariff;
        }

        public void setTariff(double tariff) {
            this.tariff = tariff;
        }

        public double getRealprice() {
            return realprice;
        }

        public void setRealprice(double realprice) {
            this.realprice = realprice;
        }

        public String getDispatchprice_linshi() {
            return dispatchprice_linshi;
        }

        public void setDispatchprice_linshi(String dispatchprice_linshi) {
            this.dispatchprice_linshi = dispatchprice_linshi;
        }
    }
}
