package com.dortano.yn.mvp.model.entity;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 {
 "foodStatusDict":"",    //空腹 1 、2 其它、非空腹、非指尖
 "indicatorParamMap":{    //指标 Code
 "BF":{   //指标 code
 "indicatorResult":"200",    //指标
 "indicatorUnits":"uuol/L"        //单位,非必传
 },
 "BMI":{
 "indicatorResult":"50"
 },
 "BP":{
 "indicatorResult":"80",
 "indicatorResult_High":"70",
 "indicatorResult_Under":"110"
 },
 "GLU":{
 "indicatorResult":"6.1",
 "indicatorUnits":"mmol/L"
 }
 },
 "patientId":"",        //身份证
 "patientName":"",
 "patientBirthday":"",
 "patientSex":"1",                   //性别	1-男，2-女，0：未知
 "patientPhone":"",
 "patAccountId":"",
 "testTime":"2020-07-07 12:00:00"
 }
 */
@Getter
@Setter
public class IndicateReq {

    private String patientId;

    private String patAccountId;

    private String testTime;
    private String foodStatusDict;
    /**
     * Initialised empty so callers can put entries without a null check. A blood pressure entry
     * holds several keys in one inner map, as shown above.
     */
    private Map<String, Map<String, String>> indicatorParamMap = new HashMap<>();

    private String patientName;
    private String patientBirthday;
    private String patientSex;
    private String patientPhone;

    @Override
    public String toString() {
        // Leaves out name, birthday, sex and phone, so logging this object does not print those
        // personal fields.
        return "IndicateReq{" +
                "patientId='" + patientId + '\'' +
                ", patAccountId='" + patAccountId + '\'' +
                ", testTime='" + testTime + '\'' +
                ", foodStatusDict='" + foodStatusDict + '\'' +
                ", indicatorParamMap=" + indicatorParamMap +
                '}';
    }
}
