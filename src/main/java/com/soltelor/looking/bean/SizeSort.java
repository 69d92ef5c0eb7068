/*
 * Holds a two-sided size category result: data is a SizeSortChid with one LeftDTO in left and a
 * list of RightDTO entries in right. LeftDTO and RightDTO declare the same four fields, catename,
 * catenameDe, an int id and an int isdeleted, but they are distinct types. An entry from one side
 * therefore cannot be assigned to the other without copying its fields. Each accessor reads or
 * writes its field directly with no checks.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * 尺寸分类
 */
public class SizeSort extends BaseBean {
    public SizeSortChid data;

    public SizeSortChid getData() {
        return data;
    }

    public void setData(SizeSortChid data) {
        this.data = data;
    }

    public static class SizeSortChid {
        /**
         * Only one LeftDTO is held, while right may hold any number of entries; either field may
         * be null on a fresh instance.
         */
        public LeftDTO left;
        public ArrayList<RightDTO> right;

        public LeftDTO getLeft() {
            return left;
        }

        public ArrayList<RightDTO> getRight() {
            return right;
        }

        public void setLeft(LeftDTO left) {
            this.left = left;
        }

        public void setRight(ArrayList<RightDTO> right) {
            this.right = right;
        }

        public static class LeftDTO {
            public String catename;
            public String catenameDe;
            public int id;
            /**
             * An int with no constants defined here; a fresh instance holds 0.
             */
            public int isdeleted;

            public String getCatename() {
                return catename;
            }

            public String getCatenameDe() {
                return catenameDe;
            }

            public int getId() {
                return id;
            }

            public int getIsdeleted() {
                return isdeleted;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }

            public void setCatenameDe(String catenameDe) {
                this.catenameDe = catenameDe;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsdeleted(int isdeleted) {
                this.isdeleted = isdeleted;
            }
        }

        /**
         * Same shape as LeftDTO but kept as its own class, so lists typed to one side do not
         * accept the other.
         */
        public static class RightDTO {
            public String catename;
            public String catenameDe;
            public int id;
            public int isdeleted;

            public String getCatename() {
                return catename;
            }

            public String getCatenameDe() {
                return catenameDe;
            }

            public int getId() {
                return id;
            }

            public int getIsdeleted() {
                return isdeleted;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }

            public void setCatenameDe(String catenameDe) {
                this.catenameDe = catenameDe;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsdeleted(int isdeleted) {
                this.isdeleted = isdeleted;
            }
        }
    }
}
