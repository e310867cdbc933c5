/*
 * A code/data/msg string triple that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor form a matched pair, and the CREATOR field lets the
 * platform rebuild instances from a parcel. The no-argument constructor and setters let it be
 * filled field by field, for example by a JSON mapper.
 */
package com.dortano.multicriteriasdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortano.multicriteriasdk.utils.JsonInterface;
import com.dortano.multicriteriasdk.utils.NoProguard;

public class BaseDetectionData implements Parcelable ,JsonInterface, NoProguard {

    private String code;
    private String data;
    private String msg;

    public BaseDetectionData() {
    }

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "BaseDetectionData" +
                "{" +
                "code='" + code +
                ", data='" + data +
                ", msg='" + msg +
                "}";
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order code, data, msg must match the read order in the Parcel constructor.
        // Reordering either side would put values into the wrong fields after unparceling.
        parcel.writeString(code);
        parcel.writeString(data);
        parcel.writeString(msg);
    }

    protected BaseDetectionData(Parcel in) {
        code = in.readString();
        data = in.readString();
        msg = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR for the platform to rebuild instances and arrays
     * from a parcel.
     */
    public static final Creator<BaseDetectionData> CREATOR = new Creator<BaseDetectionData>() {
        @Override
        public BaseDetectionData createFromParcel(Parcel in) {
            return new BaseDetectionData(in);
        }

        @Override
        public BaseDetectionData[] newArray(int size) {
            return new BaseDetectionData[size];
        }
    };
}
