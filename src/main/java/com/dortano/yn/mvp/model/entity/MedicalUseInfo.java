package com.dortano.yn.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

/**
 * A way of taking a medicine.
 */
public class MedicalUseInfo implements Serializable, IPickerViewData {
    /**
     * Neither field has a setter. Both stay null unless something writes the private fields
     * directly.
     */
    private String channelId;
    private String channelName;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * The picker shows channelName, the text the dialog shows once one is chosen.
     */
    @Override
    public String getPickerViewText() {
        // A null channelName gives a null picker text.
        return channelName;
    }
}
