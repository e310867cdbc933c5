package com.dortano.yn.mvp.model.entity;

/**
 * One server-side setting asked for by keyword (KeyReq), e.g. "wxAppId" or "IM.ID1".
 */
public class ParamKeyResponse {

    /**
     * Not a BaseResponse subclass. value is always a String, so any other type must be parsed by
     * the caller.
     */
    private String keyword;
    private String value;

    public String getKeyword() {
        return keyword;
    }

    public String getValue() {
        return value;
    }
}
