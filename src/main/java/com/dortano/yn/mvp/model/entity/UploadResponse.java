package com.dortano.yn.mvp.model.entity;

/**
 * An uploaded file: link is its URL.
 */
public class UploadResponse {

    /**
     * Null until set or filled from the reply.
     */
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
