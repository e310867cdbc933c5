/*
 * Holds a group id, a new name and a new introduction; every field has a setter only, so this
 * class is filled and handed on, never read back here.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * An IM group's name and introduction as edited.
 */
public class GroupInfo implements Serializable {
    private String groupId;
    private String name;
    private String introduction;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
