/*
 * Holds one attribute entry: attributeId, attributeName and attributeSearchId as Strings and
 * attributeType as an int, each with a plain getter and setter. The class implements Serializable.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

public class PatAttrBean implements Serializable{
    private String attributeId;
    private String attributeName;
    private String attributeSearchId;
    /**
     * attributeType reads 0 until set, and nothing here limits it to particular values.
     */
    private int attributeType;

    public String getAttributeId() {
        return attributeId;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributeSearchId() {
        return attributeSearchId;
    }

    public int getAttributeType() {
        return attributeType;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setAttributeSearchId(String attributeSearchId) {
        this.attributeSearchId = attributeSearchId;
    }

    public void setAttributeType(int attributeType) {
        this.attributeType = attributeType;
    }
}
