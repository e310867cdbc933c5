/*
 * Holds a user's account binding: an open id and app id, an access and a refresh token with their
 * scope, an amount, and the bound account's avatar URL and nickname, all as strings.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * The account binding (e.g. WeChat) of a user.
 */
public class UserTokenInfo {
    private String openId;
    private String amount;
    private String appId;
    private String accessToken;
    private String refreshToken;
    private String scope;
    private String wxAvatarUrl;
    private String wxNickName;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Amount, appId, scope and the two wx fields have setters but no getters, so within this class
     * they can be written and not read back.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The access and refresh tokens are kept as separate strings; nothing here ties one to the
     * other or tracks when either expires.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setWxAvatarUrl(String wxAvatarUrl) {
        this.wxAvatarUrl = wxAvatarUrl;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }
}
