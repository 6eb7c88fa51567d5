/*
 * Holds a paged reply of image paths and, unlike the other page wrappers, is Parcelable as a
 * whole. writeToParcel stores the three string counters and then the entry list, and the Parcel
 * constructor reads them back in that same order. Each entry is itself Parcelable and carries one
 * imgpath string.
 */
package com.evvanix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 接口 getPhotosDetail 返回的数据（分页：recoderCount 总条数，currentPageData 当前页）
 */
public class PartyPicsBean implements Parcelable {

    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
    /**
     * Null until set; a null list is written and read back as null by the typed-list calls below.
     */
    private List<CurrentPageDataBean> currentPageData;

    public PartyPicsBean() {
    }

    protected PartyPicsBean(Parcel in) {
        recoderCount = in.readString();
        currentPage = in.readString();
        currentPageRecoderCount = in.readString();
        // Needs the entry class's CREATOR to rebuild each element, and pairs with writeTypedList
        // in writeToParcel.
        currentPageData = in.createTypedArrayList(CurrentPageDataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recoderCount);
        dest.writeString(currentPage);
        dest.writeString(currentPageRecoderCount);
        // Must stay last to match the read order. Moving it before the strings would make the
        // constructor read list data as counters.
        dest.writeTypedList(currentPageData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the framework rebuild the whole page, for example from an Intent extra; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<PartyPicsBean> CREATOR = new Creator<PartyPicsBean>() {
        @Override
        public PartyPicsBean createFromParcel(Parcel in) {
            return new PartyPicsBean(in);
        }

        @Override
        public PartyPicsBean[] newArray(int size) {
            return new PartyPicsBean[size];
        }
    };

    public String getRecoderCount() {
        return recoderCount;
    }

    public void setRecoderCount(String recoderCount) {
        this.recoderCount = recoderCount;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getCurrentPageRecoderCount() {
        return currentPageRecoderCount;
    }

    public void setCurrentPageRecoderCount(String currentPageRecoderCount) {
        this.currentPageRecoderCount = currentPageRecoderCount;
    }

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    public static class CurrentPageDataBean implements Parcelable {

        private String imgpath;

        public CurrentPageDataBean() {
        }

        /**
         * Reads the single string written by writeToParcel, so each entry takes exactly one string
         * slot in the parcel.
         */
        protected CurrentPageDataBean(Parcel in) {
            imgpath = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(imgpath);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CurrentPageDataBean> CREATOR = new Creator<CurrentPageDataBean>() {
            @Override
            public CurrentPageDataBean createFromParcel(Parcel in) {
                return new CurrentPageDataBean(in);
            }

            @Override
            public CurrentPageDataBean[] newArray(int size) {
                return new CurrentPageDataBean[size];
            }
        };

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }
    }
}
