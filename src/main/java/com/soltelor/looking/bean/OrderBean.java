/*
 * Holds one page of the user's orders: each Order carries its totals, address and a list of
 * OrdergoodsDTO lines, and each line holds a GoodsDTO with the goods' own details. Only the two
 * line types implement Parcelable, so one line with its goods can be written to a Parcel and
 * rebuilt, while Order and its address cannot travel that way. Prices, totals and flags stay as
 * text and nothing here converts them.
 */
package com.soltelor.looking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with a page of the user's orders; also posted empty as an event when orders changed.
 */
public class OrderBean extends BaseBean {
    /**
     * Null until set; no list is created here.
     */
    public ArrayList<Order> data;

    public ArrayList<Order> getData() {
        return data;
    }

    public void setData(ArrayList<Order> data) {
        this.data = data;
    }

    /**
     * One order and its goods; status 1 unpaid, prices as text, currency "1" yuan, otherwise euro,
     * createtime in seconds. Also posted as an event whose id is the order tab to show.
     */
    public static class Order {
        public int id;
        public String ordersn;
        public int status;
        /**
         * currency is text compared with equals: "1" means yuan, and "2", "0" or any other value
         * falls into the euro case.
         */
        public String currency;
        /**
         * price, dispatchprice, tariff, sumprice and sumtotal are all text; adding them needs
         * parsing first, e.g. "12.50" becomes 12.5, and nothing here keeps them consistent.
         */
        public String price;
        public String dispatchprice;
        public String tariff;
        public String sumprice;
        public String sumtotal;
        /**
         * Order-level isshow is text, separate from the isshow each line carries.
         */
        public String isshow;
        /**
         * Seconds in a long; 0 when never set.
         */
        public long createtime;
        /**
         * AddressBean.Address is a different type from FreeBuyDetailBean's AddressDTO, and neither
         * it nor Order is written to a Parcel here.
         */
        public AddressBean.Address address;
        /**
         * Check for both null and empty before reading lines, since no list is created here.
         */
        public ArrayList<OrdergoodsDTO> ordergoods;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDispatchprice() {
            return dispatchprice;
        }

        public void setDispatchprice(String dispatchprice) {
            this.dispatchprice = dispatchprice;
        }

        public String getTariff() {
            return tariff;
        }

        public void setTariff(String tariff) {
            this.tariff = tariff;
        }

        public String getSumprice() {
            return sumprice;
        }

        public void setSumprice(String sumprice) {
            this.sumprice = sumprice;
        }

        public String getSumtotal() {
            return sumtotal;
        }

        public void setSumtotal(String sumtotal) {
            this.sumtotal = sumtotal;
        }

        public String getIsshow() {
            return isshow;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public AddressBean.Address getAddress() {
            return address;
        }

        public void setAddress(AddressBean.Address address) {
            this.address = address;
        }

        public ArrayList<OrdergoodsDTO> getOrdergoods() {
            return ordergoods;
        }

        public void setOrdergoods(ArrayList<OrdergoodsDTO> ordergoods) {
            this.ordergoods = ordergoods;
        }

        /**
         * One goods of an order; aftersale "0" while no return or exchange was asked, isshow "1"
         * when it can be commented, total as text.
         */
        public static class OrdergoodsDTO implements Parcelable {
            /**
             * goodsid and optionid are text, so compare them with equals.
             */
            public String goodsid;
            public String optionid;
            /**
             * total is text; Integer.parseInt("2") gives 2 and throws NumberFormatException on
             * null or blank.
             */
            public String total;
            public String price;
            /**
             * Each line has its own currency text besides the order's, and it is parceled with the
             * line.
             */
            public String currency;
            /**
             * Text, so "0" is matched with equals; an unset value is null rather than "0".
             */
            public String aftersale;
            public String isshow;
            /**
             * Carried inside this line when parceled, so the line and its goods travel together.
             */
            public GoodsDTO goods;

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getOptionid() {
                return optionid;
            }

            public void setOptionid(String optionid) {
                this.optionid = optionid;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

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

            public String getAftersale() {
                return aftersale;
            }

            public void setAftersale(String aftersale) {
                this.aftersale = aftersale;
            }

            public String getIsshow() {
                return isshow;
            }

            public void setIsshow(String isshow) {
                this.isshow = isshow;
            }

            public GoodsDTO getGoods() {
                return goods;
            }

            public void setGoods(GoodsDTO goods) {
                this.goods = goods;
            }

            /**
             * Lets an empty line be created and filled field by field, apart from the Parcel
             * constructor.
             */
            public OrdergoodsDTO() {
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them: seven strings, then the
             * nested goods; reordering one side without the other moves every later value into the
             * wrong field.
             */
            protected OrdergoodsDTO(Parcel in) {
                this.goodsid = in.readString();
                this.optionid = in.readString();
                this.total = in.readString();
                this.price = in.readString();
                this.currency = in.readString();
                this.aftersale = in.readString();
                this.isshow = in.readString();
                // GoodsDTO's class loader lets the Parcel find GoodsDTO.CREATOR; goods written as
                // null comes back as null.
                this.goods = in.readParcelable(GoodsDTO.class.getClassLoader());
            }

            @Override
            public int describeContents() {
                // 0 says the parcel holds no file descriptors, which holds since only strings and
                // a nested parcelable are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.goodsid);
                dest.writeString(this.optionid);
                dest.writeString(this.total);
                dest.writeString(this.price);
                dest.writeString(this.currency);
                dest.writeString(this.aftersale);
                dest.writeString(this.isshow);
                // Passes flags through so the nested goods is written under the same flags as this
                // line.
                dest.writeParcelable(this.goods, flags);
            }

            /**
             * Android looks up this public static field by the name CREATOR to rebuild lines from
             * a Parcel, including inside lists and arrays, so the name must stay.
             */
            public static final Creator<OrdergoodsDTO> CREATOR = new Creator<OrdergoodsDTO>() {
                @Override
                public OrdergoodsDTO createFromParcel(Parcel source) {
                    return new OrdergoodsDTO(source);
                }

                @Override
                public OrdergoodsDTO[] newArray(int size) {
                    // Returns an array of nulls of the given size for the Parcel to fill.
                    return new OrdergoodsDTO[size];
                }
            };
        }

        /**
         * The goods of an order line as it is now: status 0 when off sale.
         */
        public static class GoodsDTO implements Parcelable {
            public String title;
            public String brandname;
            public String thumb;
            public String sizename;
            /**
             * Ints read 0 when never set, and status 0 also means off sale, so an unset status
             * reads as off sale.
             */
            public int status;
            public int stock;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBrandname() {
                return brandname;
            }

            public void setBrandname(String brandname) {
                this.brandname = brandname;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getSizename() {
                return sizename;
            }

            public void setSizename(String sizename) {
                this.sizename = sizename;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public GoodsDTO() {
            }

            /**
             * Reads the four strings, then status, then stock, matching writeToParcel; swapping
             * the two ints on one side only would silently exchange their values.
             */
            protected GoodsDTO(Parcel in) {
                this.title = in.readString();
                this.brandname = in.readString();
                this.thumb = in.readString();
                this.sizename = in.readString();
                this.status = in.readInt();
                this.stock = in.readInt();
            }

            @Override
            public int describeContents() {
                // No file descriptors are written, only strings and ints.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.title);
                dest.writeString(this.brandname);
                dest.writeString(this.thumb);
                dest.writeString(this.sizename);
                dest.writeInt(this.status);
                dest.writeInt(this.stock);
            }

            /**
             * Same CREATOR rule as for OrdergoodsDTO; readParcelable in the line's Parcel
             * constructor reaches it through this field.
             */
            public static final Creator<GoodsDTO> CREATOR = new Creator<GoodsDTO>() {
                @Override
                public GoodsDTO createFromParcel(Parcel source) {
                    return new GoodsDTO(source);
                }

                @Override
                public GoodsDTO[] newArray(int size) {
                    return new GoodsDTO[size];
                }
            };
        }
    }
}
