package com.dortano.yn.mvp.model.entity;

/**
 * A tag that can be set on a patient.
 */
public class PatientTag {
    private int type;
    private String name;
    /**
     * id has no setter, so a tag built in code keeps a null id.
     */
    private String id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }
}
