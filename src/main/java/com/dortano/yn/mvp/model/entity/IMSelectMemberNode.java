/*
 * A collapsible department header for a member picker: it implements IExpandable with its doctor
 * list as sub-items, reports item type 0 and level 0, and keeps one expansion flag that
 * isExpanded/setExpanded and ismExpandable/setmExpandable both read and write.
 */
package com.dortano.yn.mvp.model.entity;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IMSelectMemberNode<T> implements Serializable, MultiItemEntity, IExpandable<T> {
    private String deptName;

    protected boolean mExpandable = false;
    /**
     * Starts as an empty list, and getSubItems returns this same list, so adding to it changes the
     * node's children directly; setDoctors can replace it with null.
     */
    private List<T> doctors = new ArrayList<>();

    public String getDeptName() {
        return deptName;
    }

    public List<T> getDoctors() {
        return doctors;
    }

    @Override
    public List<T> getSubItems() {
        return doctors;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    public boolean ismExpandable() {
        return mExpandable;
    }

    public void setDeptName(String category) {
        this.deptName = category;
    }

    public void setDoctors(List<T> questions) {
        this.doctors = questions;
    }

    @Override
    public void setExpanded(boolean expandable) {
        this.mExpandable = expandable;
    }

    public void setmExpandable(boolean mExpandable) {
        this.mExpandable = mExpandable;
    }
}
