/*
 * Bundles several search filter objects and a list of HouseFilterTopBean into one Serializable
 * holder, so a whole filter setup can travel or be stored as a single object. Each value sits in
 * its own package-private field with a plain getter and setter, and all start null.
 */
package com.valvator.circle.data.bean;

import com.velnono.HouseFilterTopBean;

import java.io.Serializable;
import java.util.ArrayList;

public class HoseSearchSeriBean implements Serializable {
        /**
         * The HouseSearchFilter1 value lives in the unnumbered field searchFilter, so its
         * accessors are getSearchFilter and setSearchFilter rather than numbered ones.
         */
        HouseSearchFilter1 searchFilter;
        HouseSearchFilter7 searchFilter7;
        HouseSearchFilter3 searchFilter3;

        HouseSearchFilter5 searchFilter5;


        HouseSearchFilter4 searchFilter4;
        HouseSearchFilter6 searchFilter6;
        HouseSearchFilter8 searchFilter8;

        /**
         * Typed as ArrayList rather than List, so the setter needs an ArrayList; Java
         * serialization of this holder writes the list and its elements too, which works only if
         * HouseFilterTopBean is itself serializable, and the same holds for each filter type.
         */
        ArrayList<HouseFilterTopBean> filterTopBeans;

    public HouseSearchFilter7 getSearchFilter7() {
        return searchFilter7;
    }

    public void setSearchFilter7(HouseSearchFilter7 searchFilter7) {
        this.searchFilter7 = searchFilter7;
    }

    public HouseSearchFilter4 getSearchFilter4() {
                return searchFilter4;
            }

            public void setSearchFilter4(HouseSearchFilter4 searchFilter4) {
                this.searchFilter4 = searchFilter4;
            }

        public ArrayList<HouseFilterTopBean> getFilterTopBeans() {
                return filterTopBeans;
            }

            public void setFilterTopBeans(ArrayList<HouseFilterTopBean> filterTopBeans) {
                this.filterTopBeans = filterTopBeans;
            }

        public HouseSearchFilter1 getSearchFilter() {
            return searchFilter;
        }

        public void setSearchFilter(HouseSearchFilter1 searchFilter) {
            this.searchFilter = searchFilter;
        }

        public HouseSearchFilter8 getSearchFilter8() {
            return searchFilter8;
        }

        public void setSearchFilter8(HouseSearchFilter8 searchFilter8) {
            this.searchFilter8 = searchFilter8;
        }

        public HouseSearchFilter3 getSearchFilter3() {
            return searchFilter3;
        }

        public void setSearchFilter3(HouseSearchFilter3 searchFilter3) {
            this.searchFilter3 = searchFilter3;
        }

        public HouseSearchFilter6 getSearchFilter6() {
            return searchFilter6;
        }

        public void setSearchFilter6(HouseSearchFilter6 searchFilter6) {
            this.searchFilter6 = searchFilter6;
        }

        public HouseSearchFilter5 getSearchFilter5() {
            return searchFilter5;
        }

        public void setSearchFilter5(HouseSearchFilter5 searchFilter5) {
            this.searchFilter5 = searchFilter5;
        }
}
