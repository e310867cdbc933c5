/*
 * Paged query for abnormal readings: adds an indicator type, an indicator code and a level type to
 * the paging, date and patient fields inherited from BasePageRequest.
 */
package com.dortano.yn.mvp.model.entity;

public class AbnormalRequest extends BasePageRequest {

    /**
     * Boxed, so unset means null rather than 0.
     */
    private Integer type; //0血压 1血糖 2血氧 3体温 4体重

    private String indicatorCode; //指标编码

    private String levelType;

    public String getIndicatorCode() {
        return indicatorCode;
    }

    public String getLevelType() {
        return levelType;
    }

    public Integer getType() {
        return type;
    }

    public void setIndicatorCode(String indicatorCode) {
        this.indicatorCode = indicatorCode;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
