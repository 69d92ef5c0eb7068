/*
 * Response shape for a city list: the base code and message plus data, a list of City entries.
 * Each City has an id, a cityname and can_click, all strings, filled through getters and setters.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with the cities that have stores (app/Store/getCityList).
 */
public class CityBean extends BaseBean {
    public ArrayList<City> data;

    public ArrayList<City> getData() {
        return data;
    }

    public void setData(ArrayList<City> data) {
        this.data = data;
    }

    /**
     * A city; can_click "1" when it can be chosen.
     */
    public static class City {
        public String id;
        public String cityname;
        /**
         * Kept as text. Comparing it with "1".equals(...) makes a null value count as not
         * choosable instead of throwing.
         */
        public String can_click;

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

        public String getCan_click() {
            return can_click;
        }

        public void setCan_click(String can_click) {
            this.can_click = can_click;
        }
    }
}
