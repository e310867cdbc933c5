/*
 * Request body for a trend query, carrying an id and a testHour period, both Strings with no
 * validation.
 */
package com.dortano.yn.mvp.model.entity;

public class CGMTrendReq {
    private String id;
    //  测量时段
    private String testHour;



    public String getId() {
        return id;
    }

    public String getTestHour() {
        return testHour;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTestHour(String testHour) {
        this.testHour = testHour;
    }
}
