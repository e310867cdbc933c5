/*
 * Adds a keyword and a mode to the paging fields of BasePageRequest; both are write-only strings.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Paged query of medicine names.
 */
public class MedicalNamsRequest extends BasePageRequest {
    private String keyword;
    private String mode;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
