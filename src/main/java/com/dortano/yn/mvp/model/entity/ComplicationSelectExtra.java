/*
 * Serializable bundle of complication selection state: a list of Dic types, a typeCodes String and
 * the chosen ComplicationInfo entries.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComplicationSelectExtra implements Serializable {
    /**
     * Both lists start empty, so the getters return non-null unless a setter stores null.
     * typeCodes has no initial value, and nothing here keeps it in step with typeList.
     */
    private List<Dic> typeList  = new ArrayList<>();

    private String typeCodes;
    private List<ComplicationInfo> complicationInfos = new ArrayList<>();

    public List<ComplicationInfo> getComplicationInfos() {
        return complicationInfos;
    }

    public String getTypeCodes() {
        return typeCodes;
    }

    public List<Dic> getTypeList() {
        return typeList;
    }

    public void setComplicationInfos(List<ComplicationInfo> complicationInfos) {
        this.complicationInfos = complicationInfos;
    }

    public void setTypeCodes(String typeCodes) {
        this.typeCodes = typeCodes;
    }

    public void setTypeList(List<Dic> typeList) {
        this.typeList = typeList;
    }
}
