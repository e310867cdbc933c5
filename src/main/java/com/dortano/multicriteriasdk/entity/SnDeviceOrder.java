/*
 * Integer codes for device commands: test the connection, request history data, set the time,
 * clear history data, and request the SN code from certain devices.
 */
package com.dortano.multicriteriasdk.entity;

import com.dortano.multicriteriasdk.utils.NoProguard;

public class SnDeviceOrder implements NoProguard {

    //测试设备是否连接
    public static final int TESTCONNECT = 1;
    //请求历史数据
    public static final int HISTORYDATA = 2;
    //设置时间
    public static final int SETTIME = 3;
    //清除历史数据
    public static final int CLEANHISTORYDATA = 4;
    //根据指令请求某些设备的SN码
    public static final int UG_11_CODE_SN_CMD= 5;


}
