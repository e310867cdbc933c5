package com.dortano.yn.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A city row of the city picker. levelType is the item type: 0 the located-city row, 1 (default) a
 * city; key is the city's initial letter, firstKey/last mark the ends of a letter group.
 */
public class CityEntity implements MultiItemEntity {

    private int levelType = 1;
    private String name;
    private String areaCode;
    /**
     * key has no setter, so it gets a value only when the object is filled from JSON.
     */
    private String key;
    private String cityMsg;
    private boolean firstKey;
    private boolean last;

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getKey() {
        return key;
    }

    public String getCityMsg() {
        return cityMsg;
    }

    public void setCityMsg(String cityMsg) {
        this.cityMsg = cityMsg;
    }

    public boolean isFirstKey() {
        return firstKey;
    }

    public void setFirstKey(boolean firstKey) {
        this.firstKey = firstKey;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * Hands levelType to the adapter as the row type. Rows stay type 1 unless setLevelType changes
     * it.
     */
    @Override
    public int getItemType() {
        return levelType;
    }
}
