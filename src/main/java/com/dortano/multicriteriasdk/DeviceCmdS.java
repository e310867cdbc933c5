/*
 * Holds hexadecimal command texts, two characters per byte, grouped by device family, plus two
 * single-byte command words. Most of the full commands begin with the START_SIGN characters.
 */
package com.dortano.multicriteriasdk;

import com.dortano.multicriteriasdk.utils.NoProguard;

/***
 *@describe: 这个类是存设备数据交互命令和协议的
 */
public class DeviceCmdS implements NoProguard {

    /**
     * WL_TEST_CONNECT and ANWENTESTCONNECT spell this prefix in lowercase, so a case-sensitive
     * string comparison with START_SIGN would not match them.
     */
    public static final String START_SIGN = "534E";
    public static final String UP_FILE = "CF02";//升级 上传文件
    public static final String SETTING_DETECTION_11 = "938e06000813000b2c";
    public static final String START_MEASURE_COMMAND = "938e0500080b0018";
    //安稳
    public static final String ANWENHISTORYDATA = "534E0600120500001D";
    public static final String KA11EA12EA18_CLEANHISTORYDATA = "534E08000A0500ff00001C";
    public static final String ANWENCLEANHISTORYDATA = "534E06001208000020";
    public static final String KANGTAI_SPO2_START_REALTIME_DATA_CMD = "9B011C";

    //御侍通用
    public static final String PCH50_STOP_UADATA = "534E050029CF0502";//御侍通用关闭UA数据接收
    public static final String PCH50_GET_SN_DEVICE = "534E06002907000036";//获取设备的SN 御侍通用，安稳固件共用
    public static final String PCH50_GET_VERSION_INFO = "534E070029F9950A00C8";//获取设备的外并版本信息

    //WL通用
    public static final String WL_1_SN_CMD = "534E06000407000011";//获取设备的SN WL
    public static final String WL_TEST_CONNECT = "534e0800040153494e4f46";//WL连接测试
    //安稳测试
    public static final String ANWENTESTCONNECT = "534e0800120153494e4f54";
    //WL
    public static final String SN_COMMAND_WORD = "07";
    //安稳
    public static final String SN_COMMAND_TEST = "01";

}
