package com.dortano.yn.mvp.model.entity;

/**
 * Reply to the reviewer request: whether a review applies (isValid) and the id to send with the prescription.
 */
public class ReviewerResponse {
    private String validId;
    /**
     * An int flag, not a boolean; a missing value reads as 0.
     */
    private int isValid;

    public String getValidId() {
        return validId;
    }

    public int getIsValid() {
        return isValid;
    }
}
