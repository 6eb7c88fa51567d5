package com.valvator.circle.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaInfo2 implements Parcelable {

    private String url;
    private String path;

    public MediaInfo2() {
    }

    protected MediaInfo2(Parcel in) {
        url = in.readString();
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaInfo2> CREATOR = new Creator<MediaInfo2>() {
        @Override
        public MediaInfo2 createFromParcel(Parcel in) {
            return new MediaInfo2(in);
        }

        @Override
        public MediaInfo2[] newArray(int size) {
            return new MediaInfo2[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
