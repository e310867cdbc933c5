/*
 * Wraps an Android BluetoothProfile connection-state integer and maps it to a Chinese label on
 * demand. It can be passed between components as a Parcelable, which carries both the state and
 * the cached label.
 */
package com.dortano.multicriteriasdk.entity;

import android.bluetooth.BluetoothProfile;
import android.os.Parcel;
import android.os.Parcelable;

public class BoothDeviceConnectState implements Parcelable {
    private int state;
    private String desc;

    public BoothDeviceConnectState(int state) {
        this.state = state;
    }

    public String getDesc() {
        // desc is filled only when getDesc runs, so the field stays null until getDesc or toString
        // is called. Any state not listed here falls to the default and shares the disconnected
        // label, for example an unknown value such as 7.
        switch (state) {
            case BluetoothProfile.STATE_CONNECTED:
                desc = "已连接";
                break;
            case BluetoothProfile.STATE_CONNECTING:
                desc = "正在连接";
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
            default:
                desc = "未连接";
                break;
            case BluetoothProfile.STATE_DISCONNECTING:
                desc = "正在断开";
                break;
        }
        return desc;
    }

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return "BoothDeviceConnectState{" +
                "mState=" + state +
                ", desc='" + getDesc() + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.state);
        // desc is written as currently cached, so a state never passed through getDesc or toString
        // travels as null. getDesc recomputes it from state after unparceling anyway.
        dest.writeString(this.desc);
    }

    protected BoothDeviceConnectState(Parcel in) {
        // Reads the int first, then the string, in the same order writeToParcel writes them;
        // changing the order on one side alone misaligns the fields.
        this.state = in.readInt();
        this.desc = in.readString();
    }

    public static final Parcelable.Creator<BoothDeviceConnectState> CREATOR = new Parcelable.Creator<BoothDeviceConnectState>() {
        @Override
        public BoothDeviceConnectState createFromParcel(Parcel source) {
            return new BoothDeviceConnectState(source);
        }

        @Override
        public BoothDeviceConnectState[] newArray(int size) {
            return new BoothDeviceConnectState[size];
        }
    };
}
