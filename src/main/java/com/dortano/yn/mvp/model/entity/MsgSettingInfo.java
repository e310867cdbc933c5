/*
 * Holds a name, a nameCode and an isNeedReceive flag. The class has no no-argument constructor, so
 * every instance comes from one of the two constructors, which assign their arguments directly
 * with no checks.
 */
package com.dortano.yn.mvp.model.entity;

public class MsgSettingInfo {

    private String name;
    private boolean isNeedReceive;
    private String nameCode;
    private boolean isPharmacistNeed;

    public MsgSettingInfo(String name, boolean isNeedReceive, String nameCode) {
        this.name = name;
        this.isNeedReceive = isNeedReceive;
        this.nameCode = nameCode;
    }

    public String getName() {
        return name;
    }

    public String getNameCode() {
        return nameCode;
    }

    /**
     * The getter and setter follow JavaBeans boolean naming, isNeedReceive()/setNeedReceive, which
     * describes a property called needReceive. The flag can be flipped after construction.
     */
    public boolean isNeedReceive() {
        return isNeedReceive;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameCode(String nameCode) {
        this.nameCode = nameCode;
    }

    public void setNeedReceive(boolean needReceive) {
        isNeedReceive = needReceive;
    }

    public MsgSettingInfo(String name, boolean isNeedReceive, String nameCode, boolean isPharmacistNeed) {
        this.name = name;
        this.isNeedReceive = isNeedReceive;
        this.nameCode = nameCode;
        this.isPharmacistNeed = isPharmacistNeed;
    }
}
