/*
 * Carries five lists of patient group nodes decoded with Gson, and three of those lists are read
 * from JSON keys that differ from their Java field names. Each list starts empty, so when the
 * object is built through its no-arg constructor, a response that omits a key leaves an empty list
 * rather than null.
 */
package com.dortano.yn.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 患者分组信息
 */
public class PatientNodes implements Serializable {

    /**
     * Gson fills this field from the JSON key myPatList, not groups. Renaming the field keeps the
     * mapping, but editing the annotation changes which key is read.
     */
    @SerializedName("myPatList")
    private List<PatientGroupNode<PatientInfo>> groups = new ArrayList<>();

    @SerializedName("deptPatList")
    private List<PatientGroupNode<PatientInfo>> deptGroups = new ArrayList<>();

    @SerializedName("teamPatList")
    private List<PatientGroupNode<PatientInfo>> groupsTeam = new ArrayList<>();

    /**
     * Without an annotation, the JSON key is the field name itself, so renaming consortiumPatList
     * or list changes the key Gson reads.
     */
    private List<PatientGroupNode<PatientInfo>> consortiumPatList = new ArrayList<>();

    private List<PatientGroupNode<PatientInfo>> list = new ArrayList<>();

    public List<PatientGroupNode<PatientInfo>> getConsortiumPatList() {
        return consortiumPatList;
    }

    public List<PatientGroupNode<PatientInfo>> getDeptGroups() {
        return deptGroups;
    }

    public List<PatientGroupNode<PatientInfo>> getGroups() {
        return groups;
    }

    public List<PatientGroupNode<PatientInfo>> getGroupsTeam() {
        return groupsTeam;
    }

    public List<PatientGroupNode<PatientInfo>> getList() {
        return list;
    }

    public void setConsortiumPatList(List<PatientGroupNode<PatientInfo>> consortiumPatList) {
        this.consortiumPatList = consortiumPatList;
    }

    public void setDeptGroups(List<PatientGroupNode<PatientInfo>> deptGroups) {
        this.deptGroups = deptGroups;
    }

    public void setGroups(List<PatientGroupNode<PatientInfo>> groups) {
        this.groups = groups;
    }

    public void setGroupsTeam(List<PatientGroupNode<PatientInfo>> groupsTeam) {
        this.groupsTeam = groupsTeam;
    }

    public void setList(List<PatientGroupNode<PatientInfo>> list) {
        this.list = list;
    }
}
