package com.dortano.yn.app.utils;

/**
 * A web page to share to WeChat: its url, title, description and thumbnail bytes.
 */
public class ShareInfo {

    /**
     * Only getters are declared here, so a new ShareInfo returns null for every field.
     */
    private String url;
    private String title;
    private String description;
    private byte[] thumbData;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getThumbData() {
        return thumbData;
    }
}
