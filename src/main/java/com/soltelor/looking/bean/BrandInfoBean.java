/*
 * Wraps a single BrandInfo object in data over BaseBean, a flat record of a brand's ids, text and
 * location with a getter and setter for each field. Numeric ids and flags are primitive ints that
 * read 0 until set, lat and lng are kept as Strings rather than numbers, and four fields are typed
 * Object so they accept any value assigned to them. BrandInfo does not implement Parcelable, so it
 * cannot be put into a Parcel the way Brand can.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

public class BrandInfoBean extends BaseBean {
    public BrandInfo data;

    public BrandInfo getData() {
        return data;
    }

    public void setData(BrandInfo data) {
        this.data = data;
    }

    public static class BrandInfo {

        public int id;
        public int storeid;
        public String brandname;
        /**
         * Coordinates are held as text; a caller needing numbers must parse them, for example with
         * Double.parseDouble, which throws on null or malformed input.
         */
        public String lat;
        public String lng;
        public String createtime;
        /**
         * Typed Object, so any value can be stored here and callers must check the runtime type
         * before casting.
         */
        public Object updatetime;
        /**
         * enabled and isdeleted are ints, not booleans; which numbers mean on or off is decided by
         * the code that reads them.
         */
        public int enabled;
        public int isdeleted;
        public String content;
        /**
         * displayorder is Object rather than int, so an unset value stays null instead of becoming
         * 0.
         */
        public Object displayorder;
        public String address;

        /**
         * brandnameDe, contentDe and originDe are separate String fields alongside brandname,
         * content and origin; setting one leaves its counterpart unchanged.
         */
        public String brandnameDe;
        public String contentDe;
        public String originDe;
        public String origin;
        public String flag;
        public Object thumb;
        public Object file;
        public String brandLogo;

        public int getId() {
            return id;
        }

        public int getStoreid() {
            return storeid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getCreatetime() {
            return createtime;
        }

        public Object getUpdatetime() {
            return updatetime;
        }

        public int getEnabled() {
            return enabled;
        }

        public int getIsdeleted() {
            return isdeleted;
        }

        public String getContent() {
            return content;
        }

        public Object getDisplayorder() {
            return displayorder;
        }

        public String getAddress() {
            return address;
        }

        public String getBrandnameDe() {
            return brandnameDe;
        }

        public String getContentDe() {
            return contentDe;
        }

        public String getOriginDe() {
            return originDe;
        }

        public String getOrigin() {
            return origin;
        }

        public String getFlag() {
            return flag;
        }

        public Object getThumb() {
            return thumb;
        }


        public Object getFile() {
            return file;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setUpdatetime(Object updatetime) {
            this.updatetime = updatetime;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public void setIsdeleted(int isdeleted) {
            this.isdeleted = isdeleted;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDisplayorder(Object displayorder) {
            this.displayorder = displayorder;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBrandnameDe(String brandnameDe) {
            this.brandnameDe = brandnameDe;
        }

        public void setContentDe(String contentDe) {
            this.contentDe = contentDe;
        }

        public void setOriginDe(String originDe) {
            this.originDe = originDe;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setThumb(Object thumb) {
            this.thumb = thumb;
        }

        public void setFile(Object file) {
            this.file = file;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }
    }
}
