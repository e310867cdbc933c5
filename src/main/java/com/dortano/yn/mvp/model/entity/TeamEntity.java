package com.dortano.yn.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A team (patient attribute type) the doctor belongs to.
 */
public class TeamEntity implements IPickerViewData {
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

    /** A team picker shows the team's name. */
    @Override
    public String getPickerViewText() {
        // Returns typeName as is, null included; type and typeId never appear in the picker.
        return typeName;
    }
}
