/*
 * Plain holder for one group member's record, with ten String fields and a getter and setter for
 * each that read or write the field directly. No constructor is declared, so every field stays
 * null until its setter runs, and the getters then return null rather than an empty string.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

/**
 * 群成员
 */
public class MemberInfo {
    private String avatar;
    /**
     * doctorType and doctorTypeDesc are stored independently, and nothing here keeps the
     * description in step with the type.
     */
    private String doctorType;
    private String doctorTypeDesc;
    private String groupId;
    /**
     * id and memberId are separate fields, and nothing in this class copies one into the other or
     * checks that they agree.
     */
    private String id;
    private String imAccount;
    private String memberId;
    private String memberRole;
    private String memberType;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public String getDoctorType() {
        return doctorType;
    }

    public String getDoctorTypeDesc() {
        return doctorTypeDesc;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getImAccount() {
        return imAccount;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberRole() {
        return memberRole;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getName() {
        return name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDoctorType(String doctorType) {
        this.doctorType = doctorType;
    }

    public void setDoctorTypeDesc(String doctorTypeDesc) {
        this.doctorTypeDesc = doctorTypeDesc;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberRole(String memberRole) {
        this.memberRole = memberRole;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
