/*
 * Holds one page of consultations without the BaseResponse envelope; pages and records are
 * read-only here, and each RecordsBean is Serializable, so a row can be written out whole through
 * Java serialization.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of consultations (pages is the page count). A record is one consultation or chat: the
 * patient (god*: the patient's account, avatar and IM account), the doctor, its group and the case
 * fields; showLine is the divider under the row (shown unless cleared).
 */
public class InquiryResponse {

    /**
     * pages has no setter, so it stays 0 unless set from outside the class.
     */
    private int pages;
    /**
     * records may be null as well as empty; nothing here builds a default list.
     */
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Holds one consultation row; most fields have both accessors so a caller can build or edit a
     * row, but some are read-only and a few are write-only, as noted on each.
     */
    public static class RecordsBean implements Serializable {

        private String id;
        private int chatType;
        private int orderType;
        private int status;
        /**
         * pageIndex is stored on each row with both accessors, so a caller can stamp the page
         * number on a row after it exists.
         */
        private int pageIndex;
        private String doctorId;
        private String doctorName;
        private String deptId;
        private String deptName;
        private String patientId;
        private String patientName;
        private String patientSex;
        /**
         * patientAge is an int, unlike the String ages of other entities, so an age that was never
         * set reads as 0.
         */
        private int patientAge;
        private String godId;
        private String godAccountId;
        private String godAvatar;
        /**
         * The spelling godImAcount runs through the field and both accessors; renaming only one of
         * them would break the code that calls the others by name.
         */
        private String godImAcount;
        private String groupId;
        private String groupName;
        private int groupMemberNum;
        private String medicalSerialNo;
        private String chiefComplaint;
        private String presentIllness;
        private String historyIllness;
        private String diagnose;
        private String diagnoseCode;
        private String normalDiagnosis;
        private String msgContent;
        private String msgTime;
        /**
         * unReadCnt has a getter only and starts at 0, so a row with no count set shows no unread
         * messages.
         */
        private int unReadCnt;
        /**
         * CGMBind is a primitive boolean with a getter only, so it reads false unless set from
         * outside; its upper-case name gives the getter isCGMBind.
         */
        private boolean CGMBind;
        /**
         * showLine starts true, so a new row draws its divider; calling setShowLine(false) is the
         * only way to hide it.
         */
        private boolean showLine = true;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getChatType() {
            return chatType;
        }

        public void setChatType(int chatType) {
            this.chatType = chatType;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        /**
         * status has a setter but no getter, so nothing in this class reads it back.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        /**
         * doctorName has a getter only, while doctorId has both, so a caller can change the id
         * without the name following.
         */
        public String getDoctorName() {
            return doctorName;
        }

        /**
         * deptId is write-only here, while deptName has both accessors, so the two are set on
         * their own and nothing keeps them paired.
         */
        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getPatientSex() {
            return patientSex;
        }

        public void setPatientSex(String patientSex) {
            this.patientSex = patientSex;
        }

        public int getPatientAge() {
            return patientAge;
        }

        public void setPatientAge(int patientAge) {
            this.patientAge = patientAge;
        }

        /**
         * godId has no setter, unlike godAccountId, godAvatar and godImAcount, so it cannot be
         * changed through this class.
         */
        public String getGodId() {
            return godId;
        }

        public String getGodAccountId() {
            return godAccountId;
        }

        public void setGodAccountId(String godAccountId) {
            this.godAccountId = godAccountId;
        }

        public String getGodAvatar() {
            return godAvatar;
        }

        public void setGodAvatar(String godAvatar) {
            this.godAvatar = godAvatar;
        }

        public String getGodImAcount() {
            return godImAcount;
        }

        public void setGodImAcount(String godImAcount) {
            this.godImAcount = godImAcount;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        /**
         * groupName and groupMemberNum are read-only, while groupId has a setter, so changing the
         * id leaves the name and member count as they were.
         */
        public String getGroupName() {
            return groupName;
        }

        public int getGroupMemberNum() {
            return groupMemberNum;
        }

        public String getMedicalSerialNo() {
            return medicalSerialNo;
        }

        public void setMedicalSerialNo(String medicalSerialNo) {
            this.medicalSerialNo = medicalSerialNo;
        }

        public String getChiefComplaint() {
            return chiefComplaint;
        }

        public void setChiefComplaint(String chiefComplaint) {
            this.chiefComplaint = chiefComplaint;
        }

        public String getPresentIllness() {
            return presentIllness;
        }

        public void setPresentIllness(String presentIllness) {
            this.presentIllness = presentIllness;
        }

        public String getHistoryIllness() {
            return historyIllness;
        }

        public void setHistoryIllness(String historyIllness) {
            this.historyIllness = historyIllness;
        }

        public String getDiagnose() {
            return diagnose;
        }

        public void setDiagnose(String diagnose) {
            this.diagnose = diagnose;
        }

        public String getDiagnoseCode() {
            return diagnoseCode;
        }

        public void setDiagnoseCode(String diagnoseCode) {
            this.diagnoseCode = diagnoseCode;
        }

        public String getNormalDiagnosis() {
            return normalDiagnosis;
        }

        /**
         * diagnose, diagnoseCode and normalDiagnosis each have their own setter, so a caller fills
         * them one by one and nothing here keeps them consistent.
         */
        public void setNormalDiagnosis(String normalDiagnosis) {
            this.normalDiagnosis = normalDiagnosis;
        }

        /**
         * msgContent and msgTime are read-only strings; the time is kept as text and not parsed
         * here.
         */
        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public int getUnReadCnt() {
            return unReadCnt;
        }

        public boolean isCGMBind() {
            return CGMBind;
        }

        public boolean isShowLine() {
            return showLine;
        }

        public void setShowLine(boolean showLine) {
            this.showLine = showLine;
        }
    }
}
