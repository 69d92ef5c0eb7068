package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with the province, city, district and street tree (app/Address/getCityList).
 */
public class ProvinceBean extends BaseBean {
    public ArrayList<Province> data;

    public ArrayList<Province> getData() {
        return data;
    }

    public void setData(ArrayList<Province> data) {
        this.data = data;
    }

    /**
     * A province and its cities.
     */
    public static class Province {
        public String id;
        public String cityname;
        public ArrayList<City> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public ArrayList<City> getChildren() {
            return children;
        }

        public void setChildren(ArrayList<City> children) {
            this.children = children;
        }
    }

    /**
     * A city and its districts.
     */
    public static class City {
        public String id;
        public String cityname;
        public ArrayList<Dis> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public ArrayList<Dis> getChildren() {
            return children;
        }

        public void setChildren(ArrayList<Dis> children) {
            this.children = children;
        }
    }

    /**
     * A district and its streets.
     */
    public static class Dis {
        public String id;
        public String cityname;
        public ArrayList<Street> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public ArrayList<Street> getChildren() {
            return children;
        }

        public void setChildren(ArrayList<Street> children) {
            this.children = children;
        }
    }

    /**
     * A street.
     */
    public static class Street {
        public String id;
        public String cityname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }
    }
}
