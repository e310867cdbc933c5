/*
 * Extends the paging request with a start date, an end date and an indicator code filter.
 */
package com.dortano.yn.mvp.model.entity;

public class IndicatorPageRequest extends BasePageRequest {
    /**
     * Dates are plain strings passed on unchecked, so their format and their order are up to the
     * caller.
     */
    private String startDate;
    private String endDate;
    private String indicatorCode;

    public String getEndDate() {
        return endDate;
    }

    public String getIndicatorCode() {
        return indicatorCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIndicatorCode(String indicatorCode) {
        this.indicatorCode = indicatorCode;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
