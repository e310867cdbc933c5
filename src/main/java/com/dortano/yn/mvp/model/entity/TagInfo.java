/*
 * Holds one name-value pair of strings, both readable and settable, with no check on either value.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * A tag.
 */
public class TagInfo {
    private String tagName;
    private String tagValue;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagValue() {
        return tagValue;
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }
}
