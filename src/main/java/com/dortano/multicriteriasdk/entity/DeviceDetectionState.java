/*
 * Carries a device's current detection status plus a Bundle of extra values, and can cross
 * component boundaries as a Parcelable. The status is an enum whose entries pair a numeric code
 * with a Chinese label. The parcel stores the enum's ordinal rather than that code.
 */
package com.dortano.multicriteriasdk.entity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * @describe 设备检测过程中的状态及附加数据
 */

public class DeviceDetectionState implements Parcelable {

    //检测状态
    private DetectionStateEnum status;

    /**
     * Starts as an empty Bundle, so both public constructors leave getExtraData non-null. There is
     * no setter, so callers put values into the returned Bundle itself.
     */
    private Bundle extraData = new Bundle();


    public Bundle getExtraData() {
        return extraData;
    }


    public DeviceDetectionState(DetectionStateEnum status) {
        this.status = status;
    }

    public void setStatus(DetectionStateEnum status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DeviceDetectionState{" +
                "status=" + status +
                ", extraData=" + extraData +
                '}';
    }

    public DeviceDetectionState() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null status is written as -1, otherwise the ordinal. For example, STATE_START_TEST
        // goes out as 1 even though its code is 0x02.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeBundle(this.extraData);
    }

    protected DeviceDetectionState(Parcel in) {
        int tmpStatus = in.readInt();
        // Because the lookup uses the ordinal, reordering, inserting or removing enum constants
        // changes which constant a parcelled value turns back into; -1 restores null.
        this.status = tmpStatus == -1 ? null : DetectionStateEnum.values()[tmpStatus];
        this.extraData = in.readBundle();
    }

    public static final Parcelable.Creator<DeviceDetectionState> CREATOR = new Parcelable.Creator<DeviceDetectionState>() {
        @Override
        public DeviceDetectionState createFromParcel(Parcel source) {
            return new DeviceDetectionState(source);
        }

        @Override
        public DeviceDetectionState[] newArray(int size) {
            return new DeviceDetectionState[size];
        }
    };


    /**
     * Each constant's code is the number given beside it, and the codes skip 0x07. Nothing in the
     * enum maps a code back to its constant.
     */
    public enum DetectionStateEnum {
        STATE_BLOOD_SPARKLING(0x01, "滴血闪烁"),
        STATE_START_TEST(0x02, "开始检测"),
        STATE_CONNECTION_SUCCESS(0x03, "连接正常"),  //连接正常时的状态
        STATE_TIME_SET_SUCCESS(0x04, "时间设置成功"), //设置时间成功时的状态
        STATE_CLEAN_HISTORY_DATA_SUCCESS(0x05, "清除历史数据成功"), //清除成功
        STATE_CLEAN_HISTORY_DATA_FAIL(0x06, "清除历史数据失败"), //清除失败
        STATE_SHUTDOWN(0x08, "仪器关机"), //关机
        DEVICEINFO_UPDATE(0x09, "设备信息更新"),
        DEVICEINFO_SN(0x0A, "获取SN号"), //获取SN号
        DEVICEINFO_UP(0x0B, "升级中..."),
        DEVICEINFO_UPSUCCESS(0x0C, "升级成功"), //升级成功
        DEVICEINFO_UPFAIL(0x0D, "升级失败"), //升级失败
        DEVICEINFO_STOP_UP(0x0E, "中止升级"), //中止升级
        STATE_NO_HISTORY_DATA_FAIL(0x0F, "获取历史数据失败"),
        STATE_TIME_SET_FAI(0x10, "时间设置失败"),
        STATE_DEVICE_ERROR(0x11, "仪器错误"),
        DEVICE_TEPY_ERROR(0x12, "设备类型选择错误，请重新选择"),
        TESTING_HEART_RATE(0x13, "正在测试心率"),
        STATE_SET_SUCCESS(0x14, "设置成功"),
        STATE_SET_FAIL(0x15, "设置失败");
        public final int code;
        /**
         * description is public and not final, so a reassignment changes the label for every user
         * of that constant.
         */
        public String description;


        DetectionStateEnum(int status, String statusDes) {
            this.code = status;
            this.description = statusDes;

        }


        @Override
        public String toString() {
            return "DetectionStateEnum{" +
                    "status=" + code +
                    ", statusDes='" + description + '\'' +
                    '}';
        }
    }
}
