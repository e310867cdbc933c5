/*
 * Represents one node of a patient-group tree that serves both as an expandable list row and as a
 * picker entry. A node holds either patient items or child group nodes, and getSubItems returns
 * the patient items when there are any, else the child groups. The level string decides both item
 * type and depth: "doctor" or "hospital" give 0, anything else 1. The expanded state is one flag
 * shared by setExpanded/isExpanded and the m-prefixed accessors.
 */
package com.dortano.yn.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatientGroupNode<T> implements Serializable, MultiItemEntity, IExpandable<T>,IPickerViewData {

    private boolean isShow;
    private String name;
    private boolean isSystem;
    private boolean isTeam;
    private String type;
    private String level;
    private String patCount;
    private String id;
    /**
     * Both lists start empty, so getSubItems works before any setter has run.
     */
    private List<T> patSubItems = new ArrayList<>();
    protected boolean mExpandable = false;
    private List<PatientGroupNode<T>> childList = new ArrayList<>();

    public List<T> getPatSubItems() {
        return patSubItems;
    }

    public void setPatSubItems(List<T> patSubItems) {
        this.patSubItems = patSubItems;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setName(String name) {
        this.name = name;
    }

    // The "0" id marks the built-in group, regardless of the stored flag
    public boolean isSystem() {
        return "0".equals(id);
    }

    public void setSystem(boolean system) {
        isSystem = system;
    }

    public boolean isTeam() {
        return isTeam;
    }

    public void setTeam(boolean team) {
        isTeam = team;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPatCount() {
        return patCount;
    }

    public void setPatCount(String patCount) {
        this.patCount = patCount;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    private int groupType;

    @Override
    public int getItemType() {
        // Throws NullPointerException when level is null, since equals is called on it; for
        // example, level "team" gives 1.
        return level.equals("doctor") || level.equals("hospital")? 0 : 1;
    }

    @Override
    public int getLevel() {
        return level.equals("doctor") || level.equals("hospital")? 0 : 1;
    }

    public boolean ismExpandable() {
        return mExpandable;
    }

    public void setmExpandable(boolean mExpandable) {
        this.mExpandable = mExpandable;
    }

    public List<PatientGroupNode<T>> getChildList() {
        return childList;
    }

    public void setChildList(List<PatientGroupNode<T>> childList) {
        this.childList = childList;
    }

    @Override
    public void setExpanded(boolean expandable) {
        mExpandable = expandable;
    }

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    // Patient items take precedence; otherwise the child groups are the sub items
    @Override
    public List<T> getSubItems() {
        // Unchecked cast: with no patient items, callers typed for T receive PatientGroupNode<T>
        // elements, and a null list stored through setPatSubItems makes this throw.
        return patSubItems.size()>0?patSubItems:(List<T>)childList;
    }

    @Override
    public String getPickerViewText() {
        // The picker shows the group's name, which is null if setName was never called.
        return name;
    }
}
