package com.dortano.yn.mvp.model.entity;

/**
 * A team (patient attribute type) the doctor belongs to.
 */
public class TeamEntity {
    private String typeName;
    private String type;
    private String typeId;

    public String getTypeName() {
        return typeName;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }
}
