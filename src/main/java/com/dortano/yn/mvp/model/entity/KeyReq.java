package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Asks the server for the settings named by keywordList.
 */
public class KeyReq {

    /**
     * Holds the caller's list itself, so later changes to that list show here.
     */
    private List<String> keywordList;

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }
}
