/*
 * Carries the four form values of a password login; every field has a setter only, so the caller
 * fills it and sends it, and nothing here reads it back.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Password login (OAuth2 password grant).
 */
public class LoginPswRequest {

    private String username;
    private String password;
    /**
     * grant_type keeps its underscore so the field name matches the OAuth2 parameter name
     * grant_type.
     */
    private String grant_type;
    private String scope;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
