package com.evvanix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PartyPicsBean implements Parcelable {

    private List<CurrentPageDataBean> currentPageData;

    public PartyPicsBean() {
    }

    protected PartyPicsBean(Parcel in) {
        currentPageData = in.createTypedArrayList(CurrentPageDataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(currentPageData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
