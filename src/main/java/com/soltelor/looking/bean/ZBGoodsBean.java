/*
 * Models a response whose data is a list of brands, each carrying its own list of GoodsDetail
 * items, along with a separate Goods item type. The classes hold no logic: every field is public
 * and mirrored by a getter and setter, and values are stored exactly as assigned. Several fields
 * keep loosely typed values, Strings for prices, flags and coordinates and Object where the type
 * varies, so conversion and null checks fall to the code that reads them.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.GoodsDetail;

import java.util.ArrayList;

public class ZBGoodsBean extends BaseBean {

    /**
     * Brands in the order they were assigned. The field is null until set, and getData hands back
     * this same list object, so changes made through the returned list show up in the bean.
     */
    public ArrayList<ZBBrand> data;

    public ArrayList<ZBBrand> getData() {
        return data;
    }

    public void setData(ArrayList<ZBBrand> data) {
        this.data = data;
    }

    /**
     * One brand with some texts held in two fields each (brandname and brandnameDe, content and
     * contentDe, origin and originDe), location fields, flags as ints and Strings, and its own
     * goods list.
     */
    public static class ZBBrand {

        public String address;
        public String brandLogo;
        public String brandname;
        public String brandnameDe;
        public String content;
        public String contentDe;
        public String createtime;
        /**
         * displayorder, file, thumb and updatetime are typed Object, so whatever value is assigned
         * is held as is; callers must check the runtime type before treating one as a number or as
         * text.
         */
        public Object displayorder;
        public int enabled;
        public Object file;
        public String flag;
        public int id;
        public int isdeleted;
        /**
         * lat and lng are Strings, so anything that needs coordinates has to parse them and deal
         * with null or non-numeric text itself.
         */
        public String lat;
        public String lng;
        public String origin;
        public String originDe;
        public int storeid;
        public Object thumb;
        public Object updatetime;
        /**
         * Goods of this brand as GoodsDetail items, not the Goods class declared below; null until
         * assigned.
         */
        public ArrayList<GoodsDetail> goods;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getBrandnameDe() {
            return brandnameDe;
        }

        public void setBrandnameDe(String brandnameDe) {
            this.brandnameDe = brandnameDe;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentDe() {
            return contentDe;
        }

        public void setContentDe(String contentDe) {
            this.contentDe = contentDe;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public Object getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(Object displayorder) {
            this.displayorder = displayorder;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public Object getFile() {
            return file;
        }

        public void setFile(Object file) {
            this.file = file;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsdeleted() {
            return isdeleted;
        }

        public void setIsdeleted(int isdeleted) {
            this.isdeleted = isdeleted;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getOriginDe() {
            return originDe;
        }

        public void setOriginDe(String originDe) {
            this.originDe = originDe;
        }

        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public Object getThumb() {
            return thumb;
        }

        public void setThumb(Object thumb) {
            this.thumb = thumb;
        }

        public Object getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(Object updatetime) {
            this.updatetime = updatetime;
        }

        public ArrayList<GoodsDetail> getGoods() {
            return goods;
        }

        public void setGoods(ArrayList<GoodsDetail> goods) {
            this.goods = goods;
        }

    }

    /**
     * Standalone product item that ZBBrand does not use for its goods list. Most fields are
     * Strings even where the names suggest numbers or flags, such as price, price_before, showsale
     * and isnew.
     */
    public static class Goods {

        public String description;
        public String id;
        public int stock;
        public String thumbnail;
        public String title;
        public String showsale;
        public String price;
        public String price_before;
        public String goodssn;
        public int status;
        public String thumb;
        public String is_customized;
        /**
         * brandid is an Integer, so unlike the int fields it can be null; unboxing a null brandid
         * into an int throws NullPointerException.
         */
        public Integer brandid;
        public String brandname;
        public String lng;
        public String lat;
        public String address;
        public String isfavorite;
        public String isnew;
        /**
         * The only boolean here; it defaults to false, and its accessors are named isChoose and
         * setChoose rather than getIsChoose and setIsChoose.
         */
        public boolean isChoose;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShowsale() {
            return showsale;
        }

        public void setShowsale(String showsale) {
            this.showsale = showsale;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_before() {
            return price_before;
        }

        public void setPrice_before(String price_before) {
            this.price_before = price_before;
        }

        public String getGoodssn() {
            return goodssn;
        }

        public void setGoodssn(String goodssn) {
            this.goodssn = goodssn;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getIs_customized() {
            return is_customized;
        }

        public void setIs_customized(String is_customized) {
            this.is_customized = is_customized;
        }

        public Integer getBrandid() {
            return brandid;
        }

        public void setBrandid(Integer brandid) {
            this.brandid = brandid;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIsfavorite() {
            return isfavorite;
        }

        public void setIsfavorite(String isfavorite) {
            this.isfavorite = isfavorite;
        }

        public String getIsnew() {
            return isnew;
        }

        public void setIsnew(String isnew) {
            this.isnew = isnew;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }
    }
}
