package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * A banner of the learning centre.
 */
public class LearnBanner implements Serializable {
    /**
     * Path and url are separate strings; neither is checked or built from the other.
     */
    private String path;
    private String url;

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }
}
