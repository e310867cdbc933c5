/*
 * Wraps a single bindStatus String, kept as text rather than a number or boolean and null until
 * set.
 */
package com.dortano.yn.mvp.model.entity;

public class PatBindResponse {

    private String bindStatus;

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }
}
