package com.dortano.yn.mvp.model.entity;

/**
 * Result of a login (password, SMS or one-click): the token with the account it belongs to.
 */
public class LoginResponse {

    /**
     * Null if the reply has no tokenInfo, so check it before reading the token.
     */
    private TokenInfoBean tokenInfo;

    public TokenInfoBean getTokenInfo() {
        return tokenInfo;
    }

    public void setTokenInfo(TokenInfoBean tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    /**
     * The login token and the account fields UserManager keeps with it.
     */
    public static class TokenInfoBean {
        /**
         * Only the token has a setter; the account fields below are read-only after parsing.
         */
        private String token;
        private String id;
        private String account;
        /**
         * These fields keep snake_case names, unlike the camelCase fields elsewhere.
         */
        private String account_id;
        private String im_account;
        private String mch_id;
        private String mch_code;
        /**
         * Defaults to false when the reply omits it.
         */
        private boolean manager;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        public String getAccount_id() {
            return account_id;
        }

        public String getIm_account() {
            return im_account;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getMch_code() {
            return mch_code;
        }

        public boolean isManager() {
            return manager;
        }
    }
}
