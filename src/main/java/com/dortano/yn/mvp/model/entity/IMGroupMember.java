/*
 * Holds one IM group member's fields plus three local flags, canDelete, selectable and isAdd, that
 * change only through their setters. getItemType always returns 1, which separates these rows from
 * IMSelectMemberNode headers (type 0) when both sit in one MultiItemEntity list, and clone gives a
 * shallow field-by-field copy.
 */
package com.dortano.yn.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 "avatar": 用户头像
 "groupId": 群id
 "id": id
 "imAccount": im账号id
 "isDeleted": 是否删除 ；0-否 1-是
 "memberId": 成员id
 "memberRole": 成员角色 0普通成员 1管理员
 "memberType": 成员类型 1-医生 2-患者 3-居民
 "name": 名称
 "status": 状态 0-待审核 1-审核通过 2-审核拒绝
 */
public class IMGroupMember implements Serializable, MultiItemEntity, Cloneable {

    /**
     * id matches the javadoc's id entry and is separate from memberId and imAccount; all three are
     * independent strings.
     */
    private String id;
    private String avatar;
    private String createAccount;
    private String createOrg;
    private String createTime;

    /**
     * The doctor fields are not in the class javadoc; doctorType and doctorTypeDesc are both
     * strings, so the code in doctorType is compared as text, not as a number.
     */
    private String doctorAvatar;
    private String doctorName;
    private String doctorType;// 医生类型( 1.主任医师 2.副主任医师 3.主治医师 4.医师)
    private String doctorTypeDesc;// 医生类型 (1.主任医师 2.副主任医师 3.主治医师 4.医师)

    private String groupId;
    private String imAccount;
    /**
     * isDeleted, status, memberRole and memberType are plain ints with no checks, so a value
     * outside the codes listed in the class javadoc passes through unchanged.
     */
    private int isDeleted;
    private int status;
    private String memberId;
    /**
     * isAdd and selectable both start false, and nothing sets them from other fields.
     */
    private boolean isAdd;
    private int memberRole;
    private int memberType;
    private String name;
    private String updateAccount;
    private String updateTime;

    /**
     * canDelete is the only field with a non-default starting value, so isCanDelete() reports true
     * unless setCanDelete(false) is called.
     */
    private boolean canDelete = true;

    // 可以被选中
    private boolean selectable;

    /**
     * super.clone() copies every field, including canDelete and isAdd, so the copy starts equal to
     * this member; String fields are shared references, and later changes to the clone's primitive
     * flags do not affect the original.
     */
    @Override
    public IMGroupMember clone() {
        try {
            IMGroupMember m = (IMGroupMember) super.clone();
            m.setIsDeleted(this.isDeleted);
            m.setSelectable(this.selectable);
            m.setId(this.id);
            return m;
        } catch (CloneNotSupportedException e) {
            // Object.clone throws CloneNotSupportedException only when the class lacks Cloneable;
            // this class implements it, so this branch is unreachable.
            throw new AssertionError(); // Can't happen
        }
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean isSelect) {
        this.selectable = isSelect;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateAccount() {
        return createAccount;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public String getDoctorName() {
        return doctorName;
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

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getMemberRole() {
        return memberRole;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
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

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
