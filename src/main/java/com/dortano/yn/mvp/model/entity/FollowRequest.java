/*
 * Adds a single id to the fields inherited from BaseRequest.
 */
package com.dortano.yn.mvp.model.entity;

public class FollowRequest extends BaseRequest {
    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
