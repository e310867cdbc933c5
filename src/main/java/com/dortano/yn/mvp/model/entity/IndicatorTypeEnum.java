/*
 * Maps small integer codes to indicator kinds, each with a display name.
 */
package com.dortano.yn.mvp.model.entity;

public enum IndicatorTypeEnum {
    GLU(0, "血糖"),BP(1, "血压"),BMI(2, "BMI"),UA(3, "尿酸"),BF(4, "血脂"), HBA1C(5, "糖化血红蛋白"), All(-1, "除血糖其他所有");
    private Integer code;
    private String name;

    private IndicatorTypeEnum(Integer code, String name) {
            this.code = code;
            this.name = name;
    }
    /**
     * Linear search over values(). Any unmatched code, such as 7, falls back to GLU rather than
     * null, while -1 returns All.
     */
    public static IndicatorTypeEnum getIndicatorEnumByCode(int code) {
        for (IndicatorTypeEnum indicatorType : values()) {
            if (code == indicatorType.code) {
                return indicatorType;
            }
        }
        return GLU;
    }

    public Integer getCode() {
        return code;
    }
}
