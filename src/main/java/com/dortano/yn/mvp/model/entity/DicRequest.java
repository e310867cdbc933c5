package com.dortano.yn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Dictionary query: the codes of the dictionaries wanted.
 */
public class DicRequest extends BaseRequest {
    /**
     * Starts empty and is filled through getCodeList(), which returns this same list object, not a
     * copy.
     */
    private List<String> codeList = new ArrayList<>();

    public List<String> getCodeList() {
        return codeList;
    }
}
