package com.dortano.yn.mvp.model.entity;

/**
 * One patient attribute (team / type) that can be ticked in the attribute list.
 */
public class PatAttrListBean {
    private String type;
    private String typeId;
    private String typeName;
    /**
     * check is the only field with a setter, so ticking an item changes it in place. It starts
     * false for every item.
     */
    private boolean check;

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
