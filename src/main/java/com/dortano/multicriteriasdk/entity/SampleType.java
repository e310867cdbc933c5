/*
 * Wraps a sample-type code and sets its description from a fixed table, and can be sent between
 * Android components as a Parcelable. The public constructor looks up desc from value. The Parcel
 * constructor restores both fields exactly as they were written and does no lookup.
 */
package com.dortano.multicriteriasdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SampleType implements Parcelable {

    private String desc;
    private String value;

    /**
     * value must not be null, because a switch on a null String throws NullPointerException.
     */
    public SampleType(String value) {
        this.value = value;
        initDesc();
    }

    private void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Codes "0001" to "0011" and "9999" get a description. Any other code leaves desc null because
     * there is no default branch: "0005" gives 尿酸, and "0012" gives null.
     */
    private void initDesc() {
        switch (this.value) {
            case "0001":
                setDesc("血糖");
                break;
            case "0002":
                setDesc("血糖质控液");
                break;
            case "0003":
                setDesc("血酮");
                break;
            case "0004":
                setDesc("血酮质控液");
                break;
            case "0005":
                setDesc("尿酸");
                break;
            case "0006":
                setDesc("尿酸质控液");
                break;
            case "0007":
                setDesc("糖化血红蛋白");
                break;
            case "0008":
                setDesc("糖化血红蛋白质控液");
                break;
            case "0009":
                setDesc("尿液");
                break;
            case "0010":
                setDesc("肌酐");
                break;
            case "0011":
                setDesc("肌酐质控液");
                break;
            case "9999":
                setDesc("其他");
                break;
        }
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "SampleType{" +
                "desc='" + desc + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes desc and then value. The Parcel constructor reads them back in the same order, so
        // both must change together.
        dest.writeString(this.desc);
        dest.writeString(this.value);
    }

    protected SampleType(Parcel in) {
        this.desc = in.readString();
        this.value = in.readString();
    }

    /**
     * Android finds this public static CREATOR field when it rebuilds SampleType objects, or
     * arrays of them, from a Parcel.
     */
    public static final Creator<SampleType> CREATOR = new Creator<SampleType>() {
        @Override
        public SampleType createFromParcel(Parcel source) {
            return new SampleType(source);
        }

        @Override
        public SampleType[] newArray(int size) {
            return new SampleType[size];
        }
    };
}
