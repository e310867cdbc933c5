/*
 * Carries a dictionary-style response whose payload, DicInfo, holds one list of Dic entries per
 * lookup category, each bound to a JSON key by its SerializedName annotation. Data comes in when a
 * JSON mapper fills the private fields, and goes out through the paired getters and setters, which
 * hand over the list references themselves rather than copies. Each list starts as an empty
 * ArrayList, so a getter returns a usable list when the constructor ran and the key was absent. An
 * explicit null in the payload, or a setter given null, leaves null instead. If a deserializer
 * creates the object without running its constructor, the empty defaults do not apply.
 */
package com.dortano.yn.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no members of its own; everything beyond the DicInfo payload type comes from
 * BaseResponse.
 */
public class DicResponse extends BaseResponse<DicResponse.DicInfo> {
    /**
     * Each field is mapped by the SerializedName annotation value, not its Java name, so renaming a field is
     * harmless but changing an annotation string breaks the mapping for that list. Two keys use
     * hyphens (health-status, blood-pressure-status) while the rest use underscores, and they must
     * be kept exactly as written. This is a non-static inner class, so creating one by hand needs
     * an enclosing DicResponse instance.
     */
    public class DicInfo {
        /**
         * 医生职称
         */
        @SerializedName("doctor_title")
        private List<Dic> doctorTitle = new ArrayList<>();
        /**
         * 医生职务
         */
        @SerializedName("user_type")
        private List<Dic> doctorJob = new ArrayList<>();
        /**
         * 健康状况
         */
        @SerializedName("health-status")
        private List<Dic> healthStatus = new ArrayList<>();
        /**
         * 性别
         */
        @SerializedName("sex")
        private List<Dic> sex = new ArrayList<>();
        /**
         * 随访来源
         */
        @SerializedName("followup_way")
        private List<Dic> followUpSource = new ArrayList<>();
        /**
         * 随访类型
         */
        @SerializedName("followup_type")
        private List<Dic> followUpType = new ArrayList<>();
        /**
         * 随访原因
         */
        @SerializedName("followup_situation")
        private List<Dic> followUpReason = new ArrayList<>();
        /**
         * 在线咨询图文
         */
        @SerializedName("im_consult_service_price")
        private List<Dic> imPrices = new ArrayList<>();
        /**
         * 在线咨询图片
         */
        @SerializedName("im_service_price")
        private List<Dic> imPicPrices = new ArrayList<>();
        /**
         * 在线咨询医生RTC计费价格
         */
        @SerializedName("rtc_service_price")
        private List<Dic> imRtcPrices = new ArrayList<>();
        /**
         * 快递品类
         */
        @SerializedName("express_category")
        private List<Dic> expressList = new ArrayList<>();
        /**
         * 心理调整方式
         */
        @SerializedName("psycho_adjust_type")
        private List<Dic> psychoList = new ArrayList<>();
        /**
         * 管理医生
         */
        @SerializedName("follow_doctor_type")
        private List<Dic> followDoctorList = new ArrayList<>();
        /**
         * 用药依从性
         */
        @SerializedName("dose_compliance_type")
        private List<Dic> doseComplianceList = new ArrayList<>();
        /**
         * 治疗副作用
         */
        @SerializedName("medical_side_effect_type")
        private List<Dic> medicalSideEffectList = new ArrayList<>();
        /**
         * 是否发生低血糖
         */
        @SerializedName("hypoglycemia_type")
        private List<Dic> hypoglycemiaList = new ArrayList<>();
        /**
         * 增加或改善症状
         */
        @SerializedName("symptom_type")
        private List<Dic> symptomList = new ArrayList<>();
        /**
         * 血压状态中文名称
         */
        @SerializedName("blood-pressure-status")
        private List<Dic> pressureStatus = new ArrayList<>();
        /**
         * 患者标签
         */
        @SerializedName("patient_tag")
        private List<Dic> patientTag = new ArrayList<>();
        /**
         * 治疗模式
         */
        @SerializedName("medication_mode")
        private List<Dic> medicationMode = new ArrayList<>();
        /**
         *应用场景
         */
        @SerializedName("cgm_scene")
        private List<Dic> cgmScene = new ArrayList<>();
        /**
         * 指标结果
         */
        @SerializedName("indicator_check")
        private List<Dic> indicatorCheck = new ArrayList<>();

        /**
         * Each getter returns the field's own list, not a copy, so adding or removing entries
         * through it changes this DicInfo for every other holder of the same reference.
         */
        public List<Dic> getCgmScene() {
            return cgmScene;
        }

        /**
         * Reads the list bound to the key user_type, whose name does not match the getter, so
         * search by that key when tracing where the data comes from.
         */
        public List<Dic> getDoctorJob() {
            return doctorJob;
        }

        public List<Dic> getDoctorTitle() {
            return doctorTitle;
        }

        public List<Dic> getDoseComplianceList() {
            return doseComplianceList;
        }

        /**
         * Backed by the express_category key; like every list here, it may be null if the payload
         * carried an explicit null.
         */
        public List<Dic> getExpressList() {
            return expressList;
        }

        public List<Dic> getFollowDoctorList() {
            return followDoctorList;
        }

        /**
         * Backed by followup_situation, while getFollowUpSource reads followup_way and
         * getFollowUpType reads followup_type; the three keys differ only in their suffix, so keep
         * each annotation paired with its own field.
         */
        public List<Dic> getFollowUpReason() {
            return followUpReason;
        }

        public List<Dic> getFollowUpSource() {
            return followUpSource;
        }

        public List<Dic> getFollowUpType() {
            return followUpType;
        }

        public List<Dic> getHealthStatus() {
            return healthStatus;
        }

        public List<Dic> getHypoglycemiaList() {
            return hypoglycemiaList;
        }

        /**
         * Backed by im_service_price, whereas getImPrices reads im_consult_service_price and
         * getImRtcPrices reads rtc_service_price; the getter names do not follow the key names, so
         * mixing two of them up silently swaps price lists.
         */
        public List<Dic> getImPicPrices() {
            return imPicPrices;
        }

        public List<Dic> getImPrices() {
            return imPrices;
        }

        public List<Dic> getImRtcPrices() {
            return imRtcPrices;
        }

        /**
         * Backed by indicator_check; the returned list keeps whatever order the entries had in the
         * payload, since nothing here sorts it.
         */
        public List<Dic> getIndicatorCheck() {
            return indicatorCheck;
        }

        public List<Dic> getMedicalSideEffectList() {
            return medicalSideEffectList;
        }

        public List<Dic> getMedicationMode() {
            return medicationMode;
        }

        /**
         * Backed by patient_tag; returns the stored reference, which is the empty default list
         * when the key was missing and the constructor ran.
         */
        public List<Dic> getPatientTag() {
            return patientTag;
        }

        public List<Dic> getPressureStatus() {
            return pressureStatus;
        }

        public List<Dic> getPsychoList() {
            return psychoList;
        }

        /**
         * Backed by sex; the list holds whatever Dic entries the payload supplied, with no
         * filtering or deduplication here.
         */
        public List<Dic> getSex() {
            return sex;
        }

        public List<Dic> getSymptomList() {
            return symptomList;
        }

        /**
         * Each setter stores the given list reference as is, with no copy and no null check, so
         * later changes the caller makes to that list show through the getter, and a null argument
         * replaces the empty default.
         */
        public void setCgmScene(List<Dic> cgmScene) {
            this.cgmScene = cgmScene;
        }

        /**
         * Writes the list that a serializer emits under user_type, not under a doctorJob key.
         */
        public void setDoctorJob(List<Dic> doctorJob) {
            this.doctorJob = doctorJob;
        }

        public void setDoctorTitle(List<Dic> doctorTitle) {
            this.doctorTitle = doctorTitle;
        }

        public void setDoseComplianceList(List<Dic> doseComplianceList) {
            this.doseComplianceList = doseComplianceList;
        }

        public void setExpressList(List<Dic> expressList) {
            this.expressList = expressList;
        }

        public void setFollowDoctorList(List<Dic> followDoctorList) {
            this.followDoctorList = followDoctorList;
        }

        public void setFollowUpReason(List<Dic> followUpReason) {
            this.followUpReason = followUpReason;
        }

        public void setFollowUpSource(List<Dic> followUpSource) {
            this.followUpSource = followUpSource;
        }

        public void setFollowUpType(List<Dic> followUpType) {
            this.followUpType = followUpType;
        }

        public void setHealthStatus(List<Dic> healthStatus) {
            this.healthStatus = healthStatus;
        }

        public void setHypoglycemiaList(List<Dic> hypoglycemiaList) {
            this.hypoglycemiaList = hypoglycemiaList;
        }

        /**
         * Stores the list serialized as im_service_price; passing the im_consult_service_price
         * list here would swap the lists that getImPicPrices and getImPrices return.
         */
        public void setImPicPrices(List<Dic> imPicPrices) {
            this.imPicPrices = imPicPrices;
        }

        public void setImPrices(List<Dic> imPrices) {
            this.imPrices = imPrices;
        }

        public void setImRtcPrices(List<Dic> imRtcPrices) {
            this.imRtcPrices = imRtcPrices;
        }

        public void setIndicatorCheck(List<Dic> indicatorCheck) {
            this.indicatorCheck = indicatorCheck;
        }

        public void setMedicalSideEffectList(List<Dic> medicalSideEffectList) {
            this.medicalSideEffectList = medicalSideEffectList;
        }

        public void setMedicationMode(List<Dic> medicationMode) {
            this.medicationMode = medicationMode;
        }

        public void setPatientTag(List<Dic> patientTag) {
            this.patientTag = patientTag;
        }

        /**
         * Stores the list mapped to blood-pressure-status; only the annotation decides that key,
         * so the setter's name has no effect on serialization.
         */
        public void setPressureStatus(List<Dic> pressureStatus) {
            this.pressureStatus = pressureStatus;
        }

        public void setPsychoList(List<Dic> psychoList) {
            this.psychoList = psychoList;
        }

        public void setSex(List<Dic> sex) {
            this.sex = sex;
        }

        /**
         * The list given here is serialized under symptom_type and read back by getSymptomList.
         */
        public void setSymptomList(List<Dic> symptomList) {
            this.symptomList = symptomList;
        }
    }

}
