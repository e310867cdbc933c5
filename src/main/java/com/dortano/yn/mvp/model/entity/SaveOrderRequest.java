/*
 * Builds the courier details for one order, identified by id. It has setters only.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Request that saves the shipping details of a prescription order.
 */
public class SaveOrderRequest {
    private String expressNo;
    private String expressName;
    /**
     * expressDict is a separate string from expressName, and the two are set independently.
     */
    private String expressDict;
    private String id;

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressDict(String expressDict) {
        this.expressDict = expressDict;
    }

    public void setId(String id) {
        this.id = id;
    }
}
