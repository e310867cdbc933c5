/*
 * Holds one line of an inspection report as five strings, all read-only here.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * One item of an inspection report.
 */
public class InspectInfo implements Serializable {
    private String itemName;
    private String itemResult;
    /**
     * itemState, itemRange and itemUnit are plain text, so this class does no comparison of the
     * result with the range.
     */
    private String itemState;
    private String itemRange;
    private String itemUnit;

    public String getItemName() {
        return itemName;
    }

    public String getItemResult() {
        return itemResult;
    }

    public String getItemState() {
        return itemState;
    }

    public String getItemRange() {
        return itemRange;
    }

    public String getItemUnit() {
        return itemUnit;
    }
}
