/*
 * Request body for creating or editing a patient group, carrying a name, doctor id, optional group
 * id and the chosen patient attribute ids; per the field notes, leaving groupId unset means add
 * and setting it means edit.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

public class AddEditGroupRequest extends BaseRequest {

    /**
     * 分组名称
     */
    private String groupName;

    /**
     * 科室ID
     */
    private String doctorId;

    /**
     * 分组ID(传了为编辑，不传为新增)
     */
    private String groupId;

    /**
     * 编辑传1需改变分组下的患者
     */
    private int changePatients;

    /**
     * 选择患者属性id集合
     */
    private List<String> patAttrIds;

    /**
     * Primitive, so an edit that never sets it sends 0, not the 1 that the field note ties to
     * changing the group's patients.
     */
    public int getChangePatients() {
        return changePatients;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<String> getPatAttrIds() {
        return patAttrIds;
    }

    public void setChangePatients(int changePatients) {
        this.changePatients = changePatients;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPatAttrIds(List<String> patAttrIds) {
        this.patAttrIds = patAttrIds;
    }
}
