/*
 * Holds a serializable phrase with an id, an ids string and its content. id has no setter, so
 * callers can fill only content and ids.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * A common phrase of the doctor.
 */
public class CommonMsg implements Serializable {
    private String id;
    private String ids;
    private String content;

    public String getId() {
        return id;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
