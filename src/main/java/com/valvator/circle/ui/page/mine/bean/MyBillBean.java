package com.valvator.circle.ui.page.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyBillBean {

    private String monthReduceTotal;
    private String monthSumTotal;
    private List<CurrentPageDataBean> currentPageData;

    public String getMonthReduceTotal() {
        return monthReduceTotal;
    }

    public void setMonthReduceTotal(String monthReduceTotal) {
        this.monthReduceTotal = monthReduceTotal;
    }

    public String getMonthSumTotal() {
        return monthSumTotal;
    }

    public void setMonthSumTotal(String monthSumTotal) {
        this.monthSumTotal = monthSumTotal;
    }

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    public static class CurrentPageDataBean implements Parcelable {

        private String doneContent;
        private String typeName;
        private String addTime;
        private int typeId;
        private String doneMoney;

        public CurrentPageDataBean() {
        }

        protected CurrentPageDataBean(Parcel in) {
            doneContent = in.readString();
            typeName = in.readString();
            addTime = in.readString();
            typeId = in.readInt();
            doneMoney = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(doneContent);
            dest.writeString(typeName);
            dest.writeString(addTime);
            dest.writeInt(typeId);
            dest.writeString(doneMoney);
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

        public String getDoneContent() {
            return doneContent;
        }

        public void setDoneContent(String doneContent) {
            this.doneContent = doneContent;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getDoneMoney() {
            return doneMoney;
        }

        public void setDoneMoney(String doneMoney) {
            this.doneMoney = doneMoney;
        }
    }
}
