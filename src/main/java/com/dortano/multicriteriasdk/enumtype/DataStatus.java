/*
 * Lists the codes for data units that a device returns, each paired with a Chinese description.
 * The codes mix digits and upper-case letters ("B7", "0E", "0C"), so any lookup by code must match
 * the exact text.
 */
package com.dortano.multicriteriasdk.enumtype;

public enum DataStatus {
    //设备返回的data单元数据代码
    VERSION("01", "版本号"),
    ERRORSTAYUS("02", "测试异常"),
    REALTIMESTATUS("04", "当前测试值"),
    HISTORYSTATUS("05", "历史数据值"),
    ORDERNUMBER("20", "历史数据序号"),
    PROCESSDATA("B7", "测量过程值"),
    RETROACTIVEDAA("0E", "历史数据补发"),
    GET_TIME("0C", "获取时间")
    ;

    private String code;
    private String description;

    DataStatus(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

}
