/*
 * Holds a scanned Bluetooth device's nickname, MAC address and model number as a mutable value
 * object that implements JsonInterface, with a getter and setter for each field.
 */
package com.dortano.multicriteriasdk.entity;

import com.dortano.multicriteriasdk.utils.JsonInterface;

/**
 * @describe 扫描到的蓝牙设备参数：蓝牙昵称、mac地址及型号
 */


public class BluetoothParameters implements JsonInterface {

    private String nickName; //昵称
    private String mac;   //mac地址
    private int type;       //型号

    /**
     * The model number is not a constructor argument, so type stays 0 until setType is called.
     */
    public BluetoothParameters(String nickName, String mac) {
        this.nickName = nickName;
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }

    public String getNickName() {
        return nickName;
    }

    public int getType() {
        return type;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }


    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
