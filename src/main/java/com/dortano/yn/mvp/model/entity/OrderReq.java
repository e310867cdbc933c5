/*
 * Extends BasePageRequest with two preset fields: status starts at 1 and orderByPayTime starts at
 * true, and both keep those values until a setter replaces them.
 */
package com.dortano.yn.mvp.model.entity;

public class OrderReq extends BasePageRequest{

    private int status = 1;
    private boolean orderByPayTime = true;

    public int getStatus() {
        return status;
    }

    public boolean isOrderByPayTime() {
        return orderByPayTime;
    }

    public void setOrderByPayTime(boolean orderByPayTime) {
        this.orderByPayTime = orderByPayTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
