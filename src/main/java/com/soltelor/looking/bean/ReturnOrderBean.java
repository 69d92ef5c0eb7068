/*
 * Holds a list of return or exchange rows. The outer bean extends BaseBean and carries an
 * ArrayList of ReturnOrder in data, and each row can nest an OrderRefundDTO and an
 * OrderExchangeDTO. Each getter or setter reads or writes one field directly, without validation
 * or copying. Prices and some times are text while ids, status and other times are numbers, so
 * callers must convert field by field.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * 退货订单列表
 */
public class ReturnOrderBean extends BaseBean {
    /**
     * Null until set; the getter hands back this same ArrayList, so callers that add or remove
     * rows change the bean's contents.
     */
    public ArrayList<ReturnOrder> data;

    public ArrayList<ReturnOrder> getData() {
        return data;
    }

    public void setData(ArrayList<ReturnOrder> data) {
        this.data = data;
    }

    /**
     * One row. It has goods fields and price fields, and holds refund and exchange ids and times
     * both at top level and inside the two nested objects. Nothing here keeps refundid or
     * exchangeid in step with the nested objects' id fields, or refundtime with
     * order_refund.refundtime.
     */
    public static class ReturnOrder {
        public String thumb;
        public String brandname;
        /**
         * sumprice, price and productprice are independent Strings; this class never computes one
         * from the others.
         */
        public String sumprice;
        public String title;
        public int goodsid;
        public String sizename;
        public String price;
        public int refundid;
        public int status;
        /**
         * refundtime and exchangetime are long, while finishtime and OrderRefundDTO.refundtime are
         * Strings, so comparing times across these fields needs conversion.
         */
        public long refundtime;
        public long exchangetime;
        public String currency;
        public String productprice;
        public int exchangeid;
        /**
         * Either nested object may be null on its own; a row can carry one, both or neither, so
         * callers should check before reading their fields.
         */
        public OrderExchangeDTO order_exchange;
        public OrderRefundDTO order_refund;

        public int oid;
        /**
         * dispatchprice, tariff and insurance are text and are not summed or parsed here; anything
         * that adds them must parse each one and handle null.
         */
        public String dispatchprice;
        public String tariff;
        public String insurance;
        public String finishtime;

        public String getBrandname() {
            return brandname;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDispatchprice() {
            return dispatchprice;
        }

        public int getExchangeid() {
            return exchangeid;
        }

        public long getExchangetime() {
            return exchangetime;
        }

        public String getFinishtime() {
            return finishtime;
        }

        public int getGoodsid() {
            return goodsid;
        }

        public String getInsurance() {
            return insurance;
        }

        public int getOid() {
            return oid;
        }

        /**
         * Returns the nested object itself, or null when none was set.
         */
        public OrderExchangeDTO getOrder_exchange() {
            return order_exchange;
        }

        public OrderRefundDTO getOrder_refund() {
            return order_refund;
        }

        public String getPrice() {
            return price;
        }

        public String getProductprice() {
            return productprice;
        }

        public int getRefundid() {
            return refundid;
        }

        public long getRefundtime() {
            return refundtime;
        }

        public String getSizename() {
            return sizename;
        }

        public int getStatus() {
            return status;
        }

        public String getSumprice() {
            return sumprice;
        }

        public String getTariff() {
            return tariff;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDispatchprice(String dispatchprice) {
            this.dispatchprice = dispatchprice;
        }

        public void setExchangeid(int exchangeid) {
            this.exchangeid = exchangeid;
        }

        public void setExchangetime(long exchangetime) {
            this.exchangetime = exchangetime;
        }

        public void setFinishtime(String finishtime) {
            this.finishtime = finishtime;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public void setOrder_exchange(OrderExchangeDTO order_exchange) {
            this.order_exchange = order_exchange;
        }

        public void setOrder_refund(OrderRefundDTO order_refund) {
            this.order_refund = order_refund;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductprice(String productprice) {
            this.productprice = productprice;
        }

        public void setRefundid(int refundid) {
            this.refundid = refundid;
        }

        public void setRefundtime(long refundtime) {
            this.refundtime = refundtime;
        }

        public void setSizename(String sizename) {
            this.sizename = sizename;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSumprice(String sumprice) {
            this.sumprice = sumprice;
        }

        public void setTariff(String tariff) {
            this.tariff = tariff;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Refund state nested in a row. approvedtime, refundtime and price are text, while id,
         * status and total are ints that default to 0 on a fresh instance.
         */
        public static class OrderRefundDTO {

            public String approvedtime;
            public int id;
            public String price;
            public String refundtime;
            public int status;
            public int total;

            public String getApprovedtime() {
                return approvedtime;
            }

            public int getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }

            public String getRefundtime() {
                return refundtime;
            }

            public int getStatus() {
                return status;
            }

            public int getTotal() {
                return total;
            }

            public void setApprovedtime(String approvedtime) {
                this.approvedtime = approvedtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRefundtime(String refundtime) {
                this.refundtime = refundtime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * Exchange state nested in a row. It carries newsizename where the refund object carries
         * price and refundtime, and its int fields default to 0 on a fresh instance.
         */
        public static class OrderExchangeDTO {

            public String approvedtime;
            public int id;
            public String newsizename;
            public int status;
            public int total;

            public String getApprovedtime() {
                return approvedtime;
            }

            public int getId() {
                return id;
            }

            public String getNewsizename() {
                return newsizename;
            }

            public int getStatus() {
                return status;
            }

            public int getTotal() {
                return total;
            }

            public void setApprovedtime(String approvedtime) {
                this.approvedtime = approvedtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNewsizename(String newsizename) {
                this.newsizename = newsizename;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

    }
}
