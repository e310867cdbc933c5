package com.dortano.yn.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

/**
 * A dosing frequency.
 */
public class MedicalFrequnceInfo implements Serializable, IPickerViewData {
    /**
     * All fields have getters only and are filled from replies.
     */
    private String frequencyId;
    private String cname;
    /**
     * FrequencyTimes is a string, so parse any count in it before doing arithmetic.
     */
    private String frequencyTimes;

    public String getFrequencyId() {
        return frequencyId;
    }

    public String getCname() {
        return cname;
    }

    public String getFrequencyTimes() {
        return frequencyTimes;
    }

    /**
     * The picker shows cname, the text the dialog shows once one is chosen.
     */
    @Override
    public String getPickerViewText() {
        return cname;
    }
}
