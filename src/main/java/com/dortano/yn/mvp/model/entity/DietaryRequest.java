/*
 * Carries paging values plus a patient and a food-time range for a diet query, each set and read
 * through plain accessors with no validation.
 */
package com.dortano.yn.mvp.model.entity;

public class DietaryRequest {
    /**
     * current and size default to 0 and the two time bounds to null; nothing here checks that
     * minFoodTime precedes maxFoodTime.
     */
    private int current;

    private int size;
    private String patientId;
    private String minFoodTime;
    private String maxFoodTime;

    public int getCurrent() {
        return current;
    }

    public String getMaxFoodTime() {
        return maxFoodTime;
    }

    public String getMinFoodTime() {
        return minFoodTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public int getSize() {
        return size;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setMaxFoodTime(String maxFoodTime) {
        this.maxFoodTime = maxFoodTime;
    }

    public void setMinFoodTime(String minFoodTime) {
        this.minFoodTime = minFoodTime;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
