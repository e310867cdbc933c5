/*
 * Row for a multi-type list adapter: getItemType returns levelType, which tells the adapter which
 * layout to use. One constructor makes a named row; the other makes a row that carries a list of
 * articles. Both constructors also set type.
 */
package com.dortano.yn.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class LearnEntity implements MultiItemEntity {

    /**
     * Both constructors assign levelType, so the initial 1 is replaced during construction.
     */
    private int levelType = 1;
    private String name;
    private Integer type;

    /**
     * Starts as an empty list, so rows from the name constructor have a non-null list. The other
     * constructor stores whatever list it is given, which may be null.
     */
    private List<PubLearnCenterArticleResp> articleResps = new ArrayList<>();

    public List<PubLearnCenterArticleResp> getArticleResps() {
        return articleResps;
    }

    @Override
    public int getItemType() {
        return levelType;
    }

    public int getLevelType() {
        return levelType;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public void setArticleResps(List<PubLearnCenterArticleResp> articleResps) {
        this.articleResps = articleResps;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public LearnEntity(int levelType, String name, Integer type) {
        this.levelType = levelType;
        this.name = name;

        this.type = type;
    }

    /**
     * Rows built this way leave name null.
     */
    public LearnEntity(int levelType, Integer type, List<PubLearnCenterArticleResp> articleResps) {
        this.levelType = levelType;

        this.type = type;
        this.articleResps = articleResps;
    }
}
