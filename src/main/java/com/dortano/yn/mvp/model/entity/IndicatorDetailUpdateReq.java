/*
 * Request carrying only the id of one indicator detail to update.
 */
package com.dortano.yn.mvp.model.entity;

public class IndicatorDetailUpdateReq {


    private String indicatorDetailId;

    public String getIndicatorDetailId() {
        return indicatorDetailId;
    }

    public void setIndicatorDetailId(String indicatorDetailId) {
        this.indicatorDetailId = indicatorDetailId;
    }
}
