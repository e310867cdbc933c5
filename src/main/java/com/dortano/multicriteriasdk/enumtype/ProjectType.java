/*
 * Lists measurement project types, each pairing a code string with a Chinese description. Only the
 * code has a getter, so the description cannot be read outside the enum. The codes mix case
 * ("acr", "Crea", "HbA1c"), so any lookup by code must match the exact text.
 */
package com.dortano.multicriteriasdk.enumtype;

public enum ProjectType {
    //项目测量类型对应code
    ACR("acr","生化"),
    T("temperature","温度"),
    GUL("bloodGlucose","血糖"),
    LIP("bloodLipids","血脂"),
    KET("bloodKetone","血酮"),
    URICACID("uricAcid","尿酸"),
    URINALYSIS("urinalysis","尿液分析"),
    CREA("Crea","肌酐"),
    HBA1C("HbA1c","血红蛋白"),
    HEIGHRAWEI("HeightAndWeight","身高体脂体脂称"),
    BLOODPRE("bloodPressure","血压计"),
    BLOODOXY("bloodOxygen","血氧"),
    RULER("ruler","电子健康尺"),
    ;

    private String code;
    private String description;

    ProjectType(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }
}
