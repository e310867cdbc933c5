/*
 * Non-paged glucose query: repeats BloodPageRequest's food status, data type, time window,
 * hospital id and type fields, but since BaseRequest is empty it declares its own patientId, and
 * it adds offTest.
 */
package com.dortano.yn.mvp.model.entity;

public class BloodRequest extends BaseRequest {
    //0：血糖监测值
    //1：餐前血糖均值
    //2:餐后血糖均值
    // 3:到达降糖目标血糖值
    // 4：血糖异常率
    // 5：谷值（穿透血糖）
    // 6：峰值（穿透血糖）
    // 7：达标率（穿透血糖）
    private String foodStatusDict; //血糖状态0-空腹,1-早餐后,2-午餐前,3-午餐后,4-晚餐前,5-晚餐后,6-睡前,7-凌晨,8-随机,9-运动前,10-运动后,11-空腹后

    /**
     * No initializer, so null until set, unlike type just below, which starts as "0".
     */
    private String gluDataType;
    //标注时，请求这个逻辑字段
    private String type = "0";
    private String patientId;
    /**
     * Time window kept as free text, with no format or order check.
     */
    private String testTimeBegin;
    private String testTimeEnd;

    private String hosId;

    /**
     * The only field here with no match in BloodPageRequest; null unless setOffTest is called.
     */
    private String offTest;

    public String getOffTest() {
        return offTest;
    }

    public void setOffTest(String offTest) {
        this.offTest = offTest;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getFoodStatusDict() {
        return foodStatusDict;
    }

    public String getGluDataType() {
        return gluDataType;
    }

    public String getHosId() {
        return hosId;
    }

    public String getTestTimeBegin() {
        return testTimeBegin;
    }

    public String getTestTimeEnd() {
        return testTimeEnd;
    }

    public String getType() {
        return type;
    }


    public void setFoodStatusDict(String foodStatusDict) {
        this.foodStatusDict = foodStatusDict;
    }

    public void setGluDataType(String gluDataType) {
        this.gluDataType = gluDataType;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }


    public void setTestTimeBegin(String testTimeBegin) {
        this.testTimeBegin = testTimeBegin;
    }

    public void setTestTimeEnd(String testTimeEnd) {
        this.testTimeEnd = testTimeEnd;
    }

    public void setType(String type) {
        this.type = type;
    }


}
