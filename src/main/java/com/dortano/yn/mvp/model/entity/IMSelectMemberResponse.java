/*
 * Groups the picker data in two lists: department nodes whose sub-items are IMGroupMember rows,
 * and a separate list of recommended doctors; both stay null until their setters run.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

public class IMSelectMemberResponse {
    private List<IMSelectMemberNode<IMGroupMember>> dept;
    private List<IMGroupMember> recommendDoctors;

    public List<IMSelectMemberNode<IMGroupMember>> getDept() {
        return dept;
    }

    public List<IMGroupMember> getRecommendDoctors() {
        return recommendDoctors;
    }

    public void setDept(List<IMSelectMemberNode<IMGroupMember>> dept) {
        this.dept = dept;
    }

    public void setRecommendDoctors(List<IMGroupMember> recommendDoctors) {
        this.recommendDoctors = recommendDoctors;
    }
}
