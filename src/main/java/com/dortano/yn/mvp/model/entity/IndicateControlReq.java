package com.dortano.yn.mvp.model.entity;

/**
 * Request that switches a patient's indicator setting for one indicator type back to or away from
 * its default.
 */
public class IndicateControlReq {
    /**
     * indicatorType（int）：1血压(收缩压 BP_UP、舒张压 BP_DOWN、脉率 BP_PR)2血糖-尿常规(尿糖 GLU、尿蛋白 PRO) 5血糖(GLU) ）
     *
     * 接口里 1,0为一组出现
     */
    private int indicatorType;

    /**
     * isDefault（int）：是否为默认：0：修改前的值，非默认 1：改为默认（ online/offline 字段仍然生效）
     *
     * 0 非默认  1 默认  和 online 还有 offline一起生效
     */
    private int isDefault;

    /**
     * patientId（String，必填）：患者Id
     */
    private String patientId;

    public int getIndicatorType() {
        return indicatorType;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setIndicatorType(int indicatorType) {
        this.indicatorType = indicatorType;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
