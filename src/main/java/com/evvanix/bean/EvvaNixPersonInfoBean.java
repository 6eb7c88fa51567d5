/*
 * Holds one page of per-person records as plain beans: paging values sit in the outer wrapper, and
 * a list of person entries sits beneath it. The wrapper itself is not Parcelable. Each
 * CurrentPageDataBean is, and it nests a CreditInfoBean and a ChooseInfoBean that are Parcelable
 * too, so a single entry can be written to a Parcel and rebuilt elsewhere. Every writeToParcel and
 * its matching Parcel constructor must handle the same fields, in the same order, with the same
 * types, because a Parcel carries no field names. The beans do no validation or conversion of
 * their own.
 */
package com.evvanix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 查询相亲详情
 */

public class EvvaNixPersonInfoBean {

    /**
     * The three paging values are kept as Strings, not numbers. A caller that compares or adds
     * them must parse them first and handle null or non-numeric text itself, because nothing here
     * converts them.
     */
    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
    /**
     * Stays null until setCurrentPageData is called. Nothing in this class creates an empty list,
     * so code iterating the result must allow for null.
     */
    private List<CurrentPageDataBean> currentPageData;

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

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing entries through
     * the result changes this bean's contents.
     */
    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    /**
     * Keeps the caller's list as given, without copying it. Later changes the caller makes to that
     * list show through getCurrentPageData.
     */
    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    /**
     * One person entry. Unlike the enclosing wrapper it implements Parcelable, so an entry can
     * travel in a Bundle or Intent on its own while the page wrapper cannot. Its int and double
     * fields default to 0 and its object fields to null until they are set or read from a Parcel.
     */
    public static class CurrentPageDataBean implements Parcelable {

        /**
         * Primitive fields such as this one go through writeInt and readInt. An unset value
         * travels as 0, so a reader cannot tell 0 apart from a value that was never set.
         */
        private int id;
        private String matchDegree;
        /**
         * Written with writeParcelable, which records the class before the contents. A null value
         * therefore survives the round trip as null instead of failing.
         */
        private CreditInfoBean creditInfo;
        /**
         * isCredit and isMem are Strings, not booleans, and are parcelled with writeString.
         * Nothing in this class limits which text they hold.
         */
        private String isCredit;
        private String isMem;
        /**
         * ChooseInfoBean stores every value as a String, including workAreaId and marrayStatus,
         * which are int fields on this entry. Code that moves values between the two must convert
         * them.
         */
        private ChooseInfoBean chooseInfo;
        private String favoriteInfo;
        private int typeId;
        private String typeName;
        private String relName;
        private String nickName;
        private String imgUrl;
        private int sexId;
        private String sexName;
        /**
         * birthday, birthdayStr, age and ageStr are stored independently. None is derived from
         * another here, so setting one leaves the others unchanged.
         */
        private String birthday;
        private String birthdayStr;
        private int age;
        private String ageStr;
        /**
         * Each double measurement sits beside a separate String field. Nothing here keeps the
         * number and its String in step, so updating one does not update the other.
         */
        private double bodyHeight;
        private String bodyHeightStr;
        private double bodyWeight;
        private String bodyWeightStr;
        private int eduId;
        private String eduName;
        private int workAreaId;
        private String workAreaName;
        /**
         * salary is a double, while salaryId and salaryName are a separate int and String. All
         * three are set and parcelled independently.
         */
        private double salary;
        private String salaryStr;
        private int salaryId;
        private String salaryName;
        private String jobName;
        private int industryId;
        private String industryName;
        private int dutyId;
        private String dutyName;
        private int houseStatus;
        private String houseStatusName;
        private int carStatus;
        private String carStatusName;
        private int marrayStatus;
        private String marrayStatusName;
        private int isSmoking;
        private int isWine;
        /**
         * The five otherInt and five otherStr fields are carried through the Parcel like the rest.
         * In writeToParcel and the constructor the ints come right after isWine and the Strings
         * right after the ints, and that order must stay identical on both sides.
         */
        private int otherInt1;
        private int otherInt2;
        private int otherInt3;
        private int otherInt4;
        private int otherInt5;
        private String otherStr1;
        private String otherStr2;
        private String otherStr3;
        private String otherStr4;
        private String otherStr5;
        private int status;
        private String reamark;
        private String addTime;
        private int addUser;
        private int infoType;
        /**
         * Written with writeStringList and read back with createStringArrayList. A null list comes
         * back as null, and a list such as ["a.jpg", "b.jpg"] comes back as a new ArrayList
         * holding the same two entries in the same order.
         */
        private List<String> headImgList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMatchDegree() {
            return matchDegree;
        }

        public void setMatchDegree(String matchDegree) {
            this.matchDegree = matchDegree;
        }

        public CreditInfoBean getCreditInfo() {
            return creditInfo;
        }

        public void setCreditInfo(CreditInfoBean creditInfo) {
            this.creditInfo = creditInfo;
        }

        public String getIsCredit() {
            return isCredit;
        }

        public void setIsCredit(String isCredit) {
            this.isCredit = isCredit;
        }

        public String getIsMem() {
            return isMem;
        }

        public void setIsMem(String isMem) {
            this.isMem = isMem;
        }

        public ChooseInfoBean getChooseInfo() {
            return chooseInfo;
        }

        public void setChooseInfo(ChooseInfoBean chooseInfo) {
            this.chooseInfo = chooseInfo;
        }

        public String getFavoriteInfo() {
            return favoriteInfo;
        }

        public void setFavoriteInfo(String favoriteInfo) {
            this.favoriteInfo = favoriteInfo;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getRelName() {
            return relName;
        }

        public void setRelName(String relName) {
            this.relName = relName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getSexId() {
            return sexId;
        }

        public void setSexId(int sexId) {
            this.sexId = sexId;
        }

        public String getSexName() {
            return sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getBirthdayStr() {
            return birthdayStr;
        }

        public void setBirthdayStr(String birthdayStr) {
            this.birthdayStr = birthdayStr;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getAgeStr() {
            return ageStr;
        }

        public void setAgeStr(String ageStr) {
            this.ageStr = ageStr;
        }

        public double getBodyHeight() {
            return bodyHeight;
        }

        public void setBodyHeight(double bodyHeight) {
            this.bodyHeight = bodyHeight;
        }

        public String getBodyHeightStr() {
            return bodyHeightStr;
        }

        public void setBodyHeightStr(String bodyHeightStr) {
            this.bodyHeightStr = bodyHeightStr;
        }

        public double getBodyWeight() {
            return bodyWeight;
        }

        public void setBodyWeight(double bodyWeight) {
            this.bodyWeight = bodyWeight;
        }

        public String getBodyWeightStr() {
            return bodyWeightStr;
        }

        public void setBodyWeightStr(String bodyWeightStr) {
            this.bodyWeightStr = bodyWeightStr;
        }

        public int getEduId() {
            return eduId;
        }

        public void setEduId(int eduId) {
            this.eduId = eduId;
        }

        public String getEduName() {
            return eduName;
        }

        public void setEduName(String eduName) {
            this.eduName = eduName;
        }

        public int getWorkAreaId() {
            return workAreaId;
        }

        public void setWorkAreaId(int workAreaId) {
            this.workAreaId = workAreaId;
        }

        public String getWorkAreaName() {
            return workAreaName;
        }

        public void setWorkAreaName(String workAreaName) {
            this.workAreaName = workAreaName;
        }

        public double getSalary() {
            return salary;
        }

        public void setSalary(double salary) {
            this.salary = salary;
        }

        public String getSalaryStr() {
            return salaryStr;
        }

        public void setSalaryStr(String salaryStr) {
            this.salaryStr = salaryStr;
        }

        public int getSalaryId() {
            return salaryId;
        }

        public void setSalaryId(int salaryId) {
            this.salaryId = salaryId;
        }

        public String getSalaryName() {
            return salaryName;
        }

        public void setSalaryName(String salaryName) {
            this.salaryName = salaryName;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public int getIndustryId() {
            return industryId;
        }

        public void setIndustryId(int industryId) {
            this.industryId = industryId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public int getDutyId() {
            return dutyId;
        }

        public void setDutyId(int dutyId) {
            this.dutyId = dutyId;
        }

        public String getDutyName() {
            return dutyName;
        }

        public void setDutyName(String dutyName) {
            this.dutyName = dutyName;
        }

        public int getHouseStatus() {
            return houseStatus;
        }

        public void setHouseStatus(int houseStatus) {
            this.houseStatus = houseStatus;
        }

        public String getHouseStatusName() {
            return houseStatusName;
        }

        public void setHouseStatusName(String houseStatusName) {
            this.houseStatusName = houseStatusName;
        }

        public int getCarStatus() {
            return carStatus;
        }

        public void setCarStatus(int carStatus) {
            this.carStatus = carStatus;
        }

        public String getCarStatusName() {
            return carStatusName;
        }

        public void setCarStatusName(String carStatusName) {
            this.carStatusName = carStatusName;
        }

        public int getMarrayStatus() {
            return marrayStatus;
        }

        public void setMarrayStatus(int marrayStatus) {
            this.marrayStatus = marrayStatus;
        }

        public String getMarrayStatusName() {
            return marrayStatusName;
        }

        public void setMarrayStatusName(String marrayStatusName) {
            this.marrayStatusName = marrayStatusName;
        }

        public int getIsSmoking() {
            return isSmoking;
        }

        public void setIsSmoking(int isSmoking) {
            this.isSmoking = isSmoking;
        }

        public int getIsWine() {
            return isWine;
        }

        public void setIsWine(int isWine) {
            this.isWine = isWine;
        }

        public int getOtherInt1() {
            return otherInt1;
        }

        public void setOtherInt1(int otherInt1) {
            this.otherInt1 = otherInt1;
        }

        public int getOtherInt2() {
            return otherInt2;
        }

        public void setOtherInt2(int otherInt2) {
            this.otherInt2 = otherInt2;
        }

        public int getOtherInt3() {
            return otherInt3;
        }

        public void setOtherInt3(int otherInt3) {
            this.otherInt3 = otherInt3;
        }

        public int getOtherInt4() {
            return otherInt4;
        }

        public void setOtherInt4(int otherInt4) {
            this.otherInt4 = otherInt4;
        }

        public int getOtherInt5() {
            return otherInt5;
        }

        public void setOtherInt5(int otherInt5) {
            this.otherInt5 = otherInt5;
        }

        public String getOtherStr1() {
            return otherStr1;
        }

        public void setOtherStr1(String otherStr1) {
            this.otherStr1 = otherStr1;
        }

        public String getOtherStr2() {
            return otherStr2;
        }

        public void setOtherStr2(String otherStr2) {
            this.otherStr2 = otherStr2;
        }

        public String getOtherStr3() {
            return otherStr3;
        }

        public void setOtherStr3(String otherStr3) {
            this.otherStr3 = otherStr3;
        }

        public String getOtherStr4() {
            return otherStr4;
        }

        public void setOtherStr4(String otherStr4) {
            this.otherStr4 = otherStr4;
        }

        public String getOtherStr5() {
            return otherStr5;
        }

        public void setOtherStr5(String otherStr5) {
            this.otherStr5 = otherStr5;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReamark() {
            return reamark;
        }

        public void setReamark(String reamark) {
            this.reamark = reamark;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getAddUser() {
            return addUser;
        }

        public void setAddUser(int addUser) {
            this.addUser = addUser;
        }

        public int getInfoType() {
            return infoType;
        }

        public void setInfoType(int infoType) {
            this.infoType = infoType;
        }

        /**
         * Returns the stored list itself, so edits made through the result change this entry, and
         * a Parcel written afterwards includes them.
         */
        public List<String> getHeadImgList() {
            return headImgList;
        }

        public void setHeadImgList(List<String> headImgList) {
            this.headImgList = headImgList;
        }

        /**
         * Four String details grouped apart from the entry's own fields. It is carried inside
         * CurrentPageDataBean's Parcel through writeParcelable, and it is Parcelable on its own as
         * well.
         */
        public static class CreditInfoBean implements Parcelable {

            /**
             * This relName is a separate field from CurrentPageDataBean.relName. The two are
             * stored and parcelled independently and are never synchronised.
             */
            private String relName;
            private String bodyCode;
            private String frontImg;
            private String reverseImg;

            public String getRelName() {
                return relName;
            }

            public void setRelName(String relName) {
                this.relName = relName;
            }

            public String getBodyCode() {
                return bodyCode;
            }

            public void setBodyCode(String bodyCode) {
                this.bodyCode = bodyCode;
            }

            public String getFrontImg() {
                return frontImg;
            }

            public void setFrontImg(String frontImg) {
                this.frontImg = frontImg;
            }

            public String getReverseImg() {
                return reverseImg;
            }

            public void setReverseImg(String reverseImg) {
                this.reverseImg = reverseImg;
            }

            /**
             * Leaves all four Strings null, the same state the Parcel constructor produces when
             * null was written for each.
             */
            public CreditInfoBean() {
            }

            /**
             * Returns 0 because the bean writes only Strings and holds no file descriptors, so no
             * special content flags apply.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the four Strings in a fixed order that the Parcel constructor below reads
             * back. Plain Strings do not use the flags argument.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.relName);
                dest.writeString(this.bodyCode);
                dest.writeString(this.frontImg);
                dest.writeString(this.reverseImg);
            }

            /**
             * Reads the Strings in the same order writeToParcel wrote them. Swapping two lines in
             * either place would not raise an error, because every value is a String; it would
             * silently put frontImg's value into bodyCode, for example.
             */
            protected CreditInfoBean(Parcel in) {
                this.relName = in.readString();
                this.bodyCode = in.readString();
                this.frontImg = in.readString();
                this.reverseImg = in.readString();
            }

            /**
             * The framework finds this field by reflection under the exact name CREATOR when it
             * rebuilds the object, so its name and its public static final modifiers must stay as
             * they are.
             */
            public static final Parcelable.Creator<CreditInfoBean> CREATOR = new Parcelable.Creator<CreditInfoBean>() {
                @Override
                public CreditInfoBean createFromParcel(Parcel source) {
                    // Delegates to the protected Parcel constructor, which consumes exactly the
                    // four Strings this class wrote, so anything that follows in the same Parcel
                    // starts at the right position.
                    return new CreditInfoBean(source);
                }

                @Override
                public CreditInfoBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size, which the framework fills
                    // when it reads arrays of this type.
                    return new CreditInfoBean[size];
                }
            };
        }

        /**
         * Holds seventeen values, all Strings, ids and names alike. It is nested inside an entry
         * through writeParcelable.
         */
        public static class ChooseInfoBean implements Parcelable {

            private String sexName;
            private String ageAreaId;
            private String ageAreaName;
            private String heightAreaId;
            private String heightAreaName;
            private String salaryAreaId;
            private String salaryAreaName;
            private String eduAreaId;
            private String eduAreaName;
            /**
             * This workAreaId is a String, while CurrentPageDataBean.workAreaId is an int. Copying
             * between them needs Integer.parseInt, which throws NumberFormatException on
             * non-numeric text or null.
             */
            private String workAreaId;
            private String workAreaName;
            /**
             * Each status value is paired with a separate name field. The two are set
             * independently, and nothing checks that they agree.
             */
            private String marrayStatus;
            private String marrayStatusName;
            private String houseStatus;
            private String houseStatusName;
            private String carStatus;
            private String carStatusName;

            public String getSexName() {
                return sexName;
            }

            public void setSexName(String sexName) {
                this.sexName = sexName;
            }

            public String getAgeAreaId() {
                return ageAreaId;
            }

            public void setAgeAreaId(String ageAreaId) {
                this.ageAreaId = ageAreaId;
            }

            public String getAgeAreaName() {
                return ageAreaName;
            }

            public void setAgeAreaName(String ageAreaName) {
                this.ageAreaName = ageAreaName;
            }

            public String getHeightAreaId() {
                return heightAreaId;
            }

            public void setHeightAreaId(String heightAreaId) {
                this.heightAreaId = heightAreaId;
            }

            public String getHeightAreaName() {
                return heightAreaName;
            }

            public void setHeightAreaName(String heightAreaName) {
                this.heightAreaName = heightAreaName;
            }

            public String getSalaryAreaId() {
                return salaryAreaId;
            }

            public void setSalaryAreaId(String salaryAreaId) {
                this.salaryAreaId = salaryAreaId;
            }

            public String getSalaryAreaName() {
                return salaryAreaName;
            }

            public void setSalaryAreaName(String salaryAreaName) {
                this.salaryAreaName = salaryAreaName;
            }

            public String getEduAreaId() {
                return eduAreaId;
            }

            public void setEduAreaId(String eduAreaId) {
                this.eduAreaId = eduAreaId;
            }

            public String getEduAreaName() {
                return eduAreaName;
            }

            public void setEduAreaName(String eduAreaName) {
                this.eduAreaName = eduAreaName;
            }

            public String getWorkAreaId() {
                return workAreaId;
            }

            public void setWorkAreaId(String workAreaId) {
                this.workAreaId = workAreaId;
            }

            public String getWorkAreaName() {
                return workAreaName;
            }

            public void setWorkAreaName(String workAreaName) {
                this.workAreaName = workAreaName;
            }

            public String getMarrayStatus() {
                return marrayStatus;
            }

            public void setMarrayStatus(String marrayStatus) {
                this.marrayStatus = marrayStatus;
            }

            public String getMarrayStatusName() {
                return marrayStatusName;
            }

            public void setMarrayStatusName(String marrayStatusName) {
                this.marrayStatusName = marrayStatusName;
            }

            public String getHouseStatus() {
                return houseStatus;
            }

            public void setHouseStatus(String houseStatus) {
                this.houseStatus = houseStatus;
            }

            public String getHouseStatusName() {
                return houseStatusName;
            }

            public void setHouseStatusName(String houseStatusName) {
                this.houseStatusName = houseStatusName;
            }

            public String getCarStatus() {
                return carStatus;
            }

            public void setCarStatus(String carStatus) {
                this.carStatus = carStatus;
            }

            public String getCarStatusName() {
                return carStatusName;
            }

            public void setCarStatusName(String carStatusName) {
                this.carStatusName = carStatusName;
            }

            /**
             * Leaves every field null until setters run.
             */
            public ChooseInfoBean() {
            }

            /**
             * Returns 0 for the same reason as CreditInfoBean: only Strings are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the seventeen Strings in declaration order, and the constructor below must
             * read them in exactly this sequence. A new field must be added at the same position
             * in both methods; otherwise every later field shifts by one on reading.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.sexName);
                dest.writeString(this.ageAreaId);
                dest.writeString(this.ageAreaName);
                dest.writeString(this.heightAreaId);
                dest.writeString(this.heightAreaName);
                dest.writeString(this.salaryAreaId);
                dest.writeString(this.salaryAreaName);
                dest.writeString(this.eduAreaId);
                dest.writeString(this.eduAreaName);
                dest.writeString(this.workAreaId);
                dest.writeString(this.workAreaName);
                dest.writeString(this.marrayStatus);
                dest.writeString(this.marrayStatusName);
                dest.writeString(this.houseStatus);
                dest.writeString(this.houseStatusName);
                dest.writeString(this.carStatus);
                dest.writeString(this.carStatusName);
            }

            /**
             * Mirrors writeToParcel. Each readString returns what the matching writeString stored,
             * null included.
             */
            protected ChooseInfoBean(Parcel in) {
                this.sexName = in.readString();
                this.ageAreaId = in.readString();
                this.ageAreaName = in.readString();
                this.heightAreaId = in.readString();
                this.heightAreaName = in.readString();
                this.salaryAreaId = in.readString();
                this.salaryAreaName = in.readString();
                this.eduAreaId = in.readString();
                this.eduAreaName = in.readString();
                this.workAreaId = in.readString();
                this.workAreaName = in.readString();
                this.marrayStatus = in.readString();
                this.marrayStatusName = in.readString();
                this.houseStatus = in.readString();
                this.houseStatusName = in.readString();
                this.carStatus = in.readString();
                this.carStatusName = in.readString();
            }

            /**
             * Follows the same CREATOR contract: the framework looks up this exact name with
             * public static final modifiers.
             */
            public static final Parcelable.Creator<ChooseInfoBean> CREATOR = new Parcelable.Creator<ChooseInfoBean>() {
                @Override
                public ChooseInfoBean createFromParcel(Parcel source) {
                    return new ChooseInfoBean(source);
                }

                @Override
                public ChooseInfoBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size.
                    return new ChooseInfoBean[size];
                }
            };
        }

        /**
         * Leaves ints and doubles at 0 and every object field null, including both nested beans
         * and headImgList.
         */
        public CurrentPageDataBean() {
        }

        /**
         * Returns 0 because none of the written values, nested beans included, hold file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in declaration order, using the write call that matches each type.
         * That means writeInt for int, writeDouble for double and writeString for String. The two
         * nested beans use writeParcelable, and the image list uses writeStringList. The nested
         * beans receive the same flags passed in here.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Worked example: with id = 7 and matchDegree = null, this writes the int 7 and then a
            // null marker. The constructor reads 7 with readInt and gets null from readString, but
            // only as long as no call is added or removed between these two on either side.
            dest.writeInt(this.id);
            dest.writeString(this.matchDegree);
            // writeParcelable stores the class name ahead of the bean's own data. That is why the
            // reading side passes a class loader to readParcelable.
            dest.writeParcelable(this.creditInfo, flags);
            dest.writeString(this.isCredit);
            dest.writeString(this.isMem);
            // Follows the same pattern as creditInfo. ChooseInfoBean's seventeen Strings are
            // nested here, between isMem and favoriteInfo.
            dest.writeParcelable(this.chooseInfo, flags);
            dest.writeString(this.favoriteInfo);
            dest.writeInt(this.typeId);
            dest.writeString(this.typeName);
            dest.writeString(this.relName);
            dest.writeString(this.nickName);
            dest.writeString(this.imgUrl);
            dest.writeInt(this.sexId);
            dest.writeString(this.sexName);
            dest.writeString(this.birthday);
            dest.writeString(this.birthdayStr);
            dest.writeInt(this.age);
            dest.writeString(this.ageStr);
            // bodyHeight, bodyWeight and salary are the only doubles, and each must be read back
            // with readDouble. Reading one with readInt would consume four bytes instead of eight
            // and misalign every value after it.
            dest.writeDouble(this.bodyHeight);
            dest.writeString(this.bodyHeightStr);
            dest.writeDouble(this.bodyWeight);
            dest.writeString(this.bodyWeightStr);
            dest.writeInt(this.eduId);
            dest.writeString(this.eduName);
            dest.writeInt(this.workAreaId);
            dest.writeString(this.workAreaName);
            dest.writeDouble(this.salary);
            dest.writeString(this.salaryStr);
            dest.writeInt(this.salaryId);
            dest.writeString(this.salaryName);
            dest.writeString(this.jobName);
            dest.writeInt(this.industryId);
            dest.writeString(this.industryName);
            dest.writeInt(this.dutyId);
            dest.writeString(this.dutyName);
            dest.writeInt(this.houseStatus);
            dest.writeString(this.houseStatusName);
            dest.writeInt(this.carStatus);
            dest.writeString(this.carStatusName);
            dest.writeInt(this.marrayStatus);
            dest.writeString(this.marrayStatusName);
            dest.writeInt(this.isSmoking);
            dest.writeInt(this.isWine);
            dest.writeInt(this.otherInt1);
            dest.writeInt(this.otherInt2);
            dest.writeInt(this.otherInt3);
            dest.writeInt(this.otherInt4);
            dest.writeInt(this.otherInt5);
            dest.writeString(this.otherStr1);
            dest.writeString(this.otherStr2);
            dest.writeString(this.otherStr3);
            dest.writeString(this.otherStr4);
            dest.writeString(this.otherStr5);
            dest.writeInt(this.status);
            dest.writeString(this.reamark);
            dest.writeString(this.addTime);
            dest.writeInt(this.addUser);
            dest.writeInt(this.infoType);
            // Written last. writeStringList stores a count followed by each String, so
            // createStringArrayList at the end of the constructor can rebuild the list.
            dest.writeStringList(this.headImgList);
        }

        /**
         * Reads every field back in the order writeToParcel wrote it. Because a Parcel keeps no
         * field names, the read calls must match the write calls one for one, in both order and
         * type.
         */
        protected CurrentPageDataBean(Parcel in) {
            this.id = in.readInt();
            this.matchDegree = in.readString();
            // The class loader comes from CreditInfoBean itself so readParcelable can resolve the
            // class name that writeParcelable recorded. A null written value reads back as null.
            this.creditInfo = in.readParcelable(CreditInfoBean.class.getClassLoader());
            this.isCredit = in.readString();
            this.isMem = in.readString();
            // Works the same way as creditInfo, using ChooseInfoBean's loader to resolve the
            // nested class.
            this.chooseInfo = in.readParcelable(ChooseInfoBean.class.getClassLoader());
            this.favoriteInfo = in.readString();
            this.typeId = in.readInt();
            this.typeName = in.readString();
            this.relName = in.readString();
            this.nickName = in.readString();
            this.imgUrl = in.readString();
            this.sexId = in.readInt();
            this.sexName = in.readString();
            this.birthday = in.readString();
            this.birthdayStr = in.readString();
            this.age = in.readInt();
            this.ageStr = in.readString();
            this.bodyHeight = in.readDouble();
            this.bodyHeightStr = in.readString();
            this.bodyWeight = in.readDouble();
            this.bodyWeightStr = in.readString();
            this.eduId = in.readInt();
            this.eduName = in.readString();
            this.workAreaId = in.readInt();
            this.workAreaName = in.readString();
            this.salary = in.readDouble();
            this.salaryStr = in.readString();
            this.salaryId = in.readInt();
            this.salaryName = in.readString();
            this.jobName = in.readString();
            this.industryId = in.readInt();
            this.industryName = in.readString();
            this.dutyId = in.readInt();
            this.dutyName = in.readString();
            this.houseStatus = in.readInt();
            this.houseStatusName = in.readString();
            this.carStatus = in.readInt();
            this.carStatusName = in.readString();
            this.marrayStatus = in.readInt();
            this.marrayStatusName = in.readString();
            // isSmoking and isWine are ints, not booleans, carried with readInt, so any int value
            // round-trips unchanged.
            this.isSmoking = in.readInt();
            this.isWine = in.readInt();
            this.otherInt1 = in.readInt();
            this.otherInt2 = in.readInt();
            this.otherInt3 = in.readInt();
            this.otherInt4 = in.readInt();
            this.otherInt5 = in.readInt();
            this.otherStr1 = in.readString();
            this.otherStr2 = in.readString();
            this.otherStr3 = in.readString();
            this.otherStr4 = in.readString();
            this.otherStr5 = in.readString();
            this.status = in.readInt();
            this.reamark = in.readString();
            this.addTime = in.readString();
            this.addUser = in.readInt();
            this.infoType = in.readInt();
            // createStringArrayList builds a new ArrayList, or returns null when a null list was
            // written. After a round trip, headImgList is therefore never the same list object as
            // the original entry's list.
            this.headImgList = in.createStringArrayList();
        }

        /**
         * The framework uses this to rebuild entries from a Parcel. It must remain public static
         * final and named CREATOR.
         */
        public static final Parcelable.Creator<CurrentPageDataBean> CREATOR = new Parcelable.Creator<CurrentPageDataBean>() {
            @Override
            public CurrentPageDataBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which must consume exactly what
                // writeToParcel produced for one entry. That way, a following object in the same
                // Parcel starts at the right position.
                return new CurrentPageDataBean(source);
            }

            @Override
            public CurrentPageDataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, used when entries are read as
                // an array.
                return new CurrentPageDataBean[size];
            }
        };
    }


}
