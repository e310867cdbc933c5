/*
 * Wraps a GroupInfo payload in BaseResponse: the group's identifiers, creator and update audit
 * fields, patient details and its member list, all stored and returned as given.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

public class IMGroupInfoResponse extends BaseResponse<IMGroupInfoResponse.GroupInfo> {


    /**
     * GroupInfo is an inner, non-static class, so constructing it with new needs an enclosing
     * IMGroupInfoResponse instance.
     */
    public class GroupInfo {

        private String createAccount;
        private String createOrg;
        /**
         * Creation and update times are held as strings, not parsed, so ordering or comparing them
         * is left to the caller.
         */
        private String createTime;
        private String doctorId;
        /**
         * groupId and id are separate strings and nothing here relates them; both are null until
         * set.
         */
        private String groupId;
        private String id;
        private String introduction;
        /**
         * isDeleted and status are plain ints with no checks, so any value passes through, and
         * both read 0 when never set.
         */
        private int isDeleted;
        private String name;
        private String patientAvatar; //患者头像
        private String patientId;
        private String patientName;
        /**
         * reflectId and reflectType are stored together but set independently, so nothing here
         * prevents one being set without the other.
         */
        private String reflectId;
        private int reflectType;
        private int status;
        private String updateAccount;
        private String updateTime;
        /**
         * Unlike the member list in IMAddMembersReq, this one has no initializer, so it is null
         * until setMembers runs, and callers must check before iterating.
         */
        private List<IMGroupMember> members;

        public String getCreateAccount() {
            return createAccount;
        }

        public String getCreateOrg() {
            return createOrg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getName() {
            return name;
        }

        public String getPatientAvatar() {
            return patientAvatar;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getReflectId() {
            return reflectId;
        }

        public int getReflectType() {
            return reflectType;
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

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen through this
         * GroupInfo.
         */
        public List<IMGroupMember> getMembers() {
            return members;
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

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPatientAvatar(String patientAvatar) {
            this.patientAvatar = patientAvatar;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setReflectId(String reflectId) {
            this.reflectId = reflectId;
        }

        public void setReflectType(int reflectType) {
            this.reflectType = reflectType;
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

        /**
         * Keeps the given reference, so later changes to the passed list show up here too; a null
         * list is kept as is.
         */
        public void setMembers(List<IMGroupMember> members) {
            this.members = members;
        }
    }
}
