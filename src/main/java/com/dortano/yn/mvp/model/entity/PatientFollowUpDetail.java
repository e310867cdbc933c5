/*
 * Holds one follow-up visit record as a Serializable bean whose private fields are each read and
 * written only through a plain getter and setter, with no checks, conversions or cross-field
 * logic. Most coded answers are kept as strings, and several are paired with a separate
 * description field that nothing here keeps in step with its code. Defaults are set only for
 * canSelect (false), source ("3"), sourceType ("0") and symptomList (an empty list). Every other
 * reference field starts null, the three int fields start at 0 and isDanger starts false.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also writes every element of symptomList, so any
 * ComplicationInfo placed in that list must itself be serializable or writing a non-empty list
 * fails. No serialVersionUID is declared, so the runtime computes one from the class shape, and
 * any field change alters it.
 */
public class PatientFollowUpDetail implements Serializable {

    //    随访记录id
    private String id;
    //    随访记录id
    private String followupRecordId;
    //    随访日期
    private String followupDate;
    //    开始时间
    private String followupTime;
    //    随访时自查症状描述
    private String content;
    //    1异常/0正常
    private int followupSymptomFlag;
    /**
     * Kept apart from followupSymptomFlag: nothing in this class derives one from the other, so a
     * caller that changes one has to update the other itself if the two are meant to agree.
     */
    private boolean isDanger;
    //    随访结果2无法随访/1已随访
    private String followupSituation;
    //    随访方式
    private String followupWay;
//    随访医生名称
    private String followupDoctorName;
//    患者名称
    private String patientName;
    //    下次随访时间
    private String nextFollowupTime;
    //    下次随访id
    private String nextFollowupId;
    /**
     * Stored as an independent string; no code here links it to id, followupRecordId or
     * nextFollowupId.
     */
    private String relateFollowupId;
    //    下次随访提醒
    private String nextFollowupContent;
    //    下次随访状态：1：有 0：无
    private int nextFollowupStatus;
    /**
     * An int, so a record whose day count was never set reads as 0, the same as an explicit zero.
     */
    private int dayNum;
    /**
     * The explicit false matches the Java default; only setCanSelect changes it.
     */
    private boolean canSelect = false;
    //随访结果
    private String followupSituationDesc;

    /**
     * accountId, patientAccountId and patientId are three separate strings; setting one never
     * fills or checks the others.
     */
    private String accountId;

    private String patientAccountId;

    private String patientId;

//    药物副作用
    private String medicalSideEffectType;
    /**
     * Each Desc field is stored beside its code field but set separately. A caller that changes a
     * code, for example medicalSideEffectType, must also set the matching description, or the two
     * will disagree.
     */
    private String medicalSideEffectTypeDesc;
    //低血糖 1无/2轻度/3中度/4重度/6意识丧失(重度低血糖)/5其它
    private String hypoglycemiaType;
    /**
     * hypoglycemiaType is a String even though its codes are digits, so it must be compared as
     * text, e.g. "4".equals(getHypoglycemiaType()), not as a number.
     */
    private String hypoglycemiaTypeDesc;
    //饮食 主食蛋白1粗杂/2不均匀/3高蛋白饮食
    private String stapleFoodProteinIntake;
    private String dayStapleFood;
    private String mealTimeAndQuantity;
    //    高血糖 血脂1无增加/2经常/3偶尔
    private String hyperglycemiaBloodLipidFoodIntake;
    //体育活动 1偶有/2每周三次/3每周五次/4按计划
    private String exerciseNum;
    //体育活动 有氧/其它/无
    private String exerciseMode;
    //体育活动 上肢/下肢/全身
    private String timeSport;
    //体育时间
    private String weekSport;
//    吸烟 1不/2现吸烟/3吸烟戒断后
    private String smokingDrinkingAndControl;
    /**
     * daySmoke and dayDrink are free strings returned exactly as stored; no code here parses them
     * as counts.
     */
    private String daySmoke;
    //    饮酒1不/2现饮酒/3戒酒
    private String dayDrink;
    //    血糖影响 1升高/2降低/3无
    private String bloodGlucoseControlEffect;
    // 依从情况
    private String doseComplianceType;
    private String doseComplianceTypeDesc;
    //    精神情绪改变 1无/2有/3无所谓/4其它/+其它:描述
    private String psychoAdjustType;
    private String psychoAdjustTypeDesc;
//    治疗及改进方证 n期,观察/强化/胰岛素/减A调B/1复A保B/2调A加B/3加A加B/其它/+其它:描述
    private String treatmentImprovementMeasures;
//    随访方式描述
    private String followupWayDesc;
    /**
     * fallOff and mentation are stored and returned unchanged; no coding for their values is
     * defined in this class.
     */
    private String fallOff;
//    恢复调整需求 1减药/2停药/3自行调药/4擅自停药
    private String reinstatementNeeds;
    //随访id
    private String followupBusiId;
    //随访描述
    private String followupBusiDesc;
//    随访类型
    private String followupBusiType;

    //DRG 根据此字段判断随访问卷。
    private String followupType;
    // drg 字段中文描述
    private String followupTypeDesc;
    private String mentation;

    //  血糖管理 1已达标/2尚未达标/3不明确
    private String followDoctorType;
    private String followDoctorTypeDesc;
//    患者头像
    private String photo;
    //病历图片地址(多张图片路径传数组)
    private String imgsUrl;
    //会议id
    private String sourceId;
    /**
     * A newly constructed object already carries source "3" with sourceType "0", so it meets the
     * sourceType pairing below before any setter runs. A deserializer that builds objects through
     * the no-arg constructor, as Gson does when one exists, keeps both defaults whenever the input
     * omits those keys.
     */
    private String source = "3";
    //    会议类型，当source是3时，需要值
    private String sourceType = "0";

    /**
     * followupDoctorId and followupDoctorName are set separately; neither setter looks up or
     * changes the other.
     */
    private String followupDoctorId;

    /**
     * Starts as an empty list, so a new object can be iterated or appended to without a null
     * check. It becomes null only if setSymptomList(null) is called or input sets it to null.
     */
    private List<ComplicationInfo> symptomList = new ArrayList<>();

    public String getAccountId() {
        return accountId;
    }

    public String getBloodGlucoseControlEffect() {
        return bloodGlucoseControlEffect;
    }

    public String getContent() {
        return content;
    }

    public String getDayDrink() {
        return dayDrink;
    }

    public int getDayNum() {
        return dayNum;
    }

    public String getDaySmoke() {
        return daySmoke;
    }

    public String getDayStapleFood() {
        return dayStapleFood;
    }

    public String getDoseComplianceType() {
        return doseComplianceType;
    }

    public String getDoseComplianceTypeDesc() {
        return doseComplianceTypeDesc;
    }

    public String getExerciseMode() {
        return exerciseMode;
    }

    public String getExerciseNum() {
        return exerciseNum;
    }

    public String getFallOff() {
        return fallOff;
    }

    public String getFollowDoctorType() {
        return followDoctorType;
    }

    public String getFollowDoctorTypeDesc() {
        return followDoctorTypeDesc;
    }

    public String getFollowupBusiDesc() {
        return followupBusiDesc;
    }

    public String getFollowupBusiId() {
        return followupBusiId;
    }

    public String getFollowupBusiType() {
        return followupBusiType;
    }

    public String getFollowupDate() {
        return followupDate;
    }

    public String getFollowupDoctorId() {
        return followupDoctorId;
    }

    public String getFollowupDoctorName() {
        return followupDoctorName;
    }

    public String getFollowupRecordId() {
        return followupRecordId;
    }

    public String getFollowupSituation() {
        return followupSituation;
    }

    public String getFollowupSituationDesc() {
        return followupSituationDesc;
    }

    /**
     * Returns 0, which the field's coding reads as normal, for any record whose flag was never
     * set.
     */
    public int getFollowupSymptomFlag() {
        return followupSymptomFlag;
    }

    public String getFollowupTime() {
        return followupTime;
    }

    public String getFollowupType() {
        return followupType;
    }

    public String getFollowupTypeDesc() {
        return followupTypeDesc;
    }

    public String getFollowupWay() {
        return followupWay;
    }

    public String getFollowupWayDesc() {
        return followupWayDesc;
    }

    public String getHyperglycemiaBloodLipidFoodIntake() {
        return hyperglycemiaBloodLipidFoodIntake;
    }

    public String getHypoglycemiaType() {
        return hypoglycemiaType;
    }

    public String getHypoglycemiaTypeDesc() {
        return hypoglycemiaTypeDesc;
    }

    public String getId() {
        return id;
    }

    public String getImgsUrl() {
        return imgsUrl;
    }

    public String getMealTimeAndQuantity() {
        return mealTimeAndQuantity;
    }

    public String getMedicalSideEffectType() {
        return medicalSideEffectType;
    }

    public String getMedicalSideEffectTypeDesc() {
        return medicalSideEffectTypeDesc;
    }

    public String getMentation() {
        return mentation;
    }

    public String getNextFollowupContent() {
        return nextFollowupContent;
    }

    public String getNextFollowupId() {
        return nextFollowupId;
    }

    /**
     * Returns 0, coded as no next follow-up, when the status was never set, even if
     * nextFollowupTime or nextFollowupId hold values.
     */
    public int getNextFollowupStatus() {
        return nextFollowupStatus;
    }

    public String getNextFollowupTime() {
        return nextFollowupTime;
    }

    public String getPatientAccountId() {
        return patientAccountId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPsychoAdjustType() {
        return psychoAdjustType;
    }

    public String getPsychoAdjustTypeDesc() {
        return psychoAdjustTypeDesc;
    }

    public String getReinstatementNeeds() {
        return reinstatementNeeds;
    }

    public String getRelateFollowupId() {
        return relateFollowupId;
    }

    public String getSmokingDrinkingAndControl() {
        return smokingDrinkingAndControl;
    }

    public String getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStapleFoodProteinIntake() {
        return stapleFoodProteinIntake;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing items through it changes
     * this object directly.
     */
    public List<ComplicationInfo> getSymptomList() {
        return symptomList;
    }

    public String getTimeSport() {
        return timeSport;
    }

    public String getTreatmentImprovementMeasures() {
        return treatmentImprovementMeasures;
    }

    public String getWeekSport() {
        return weekSport;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    /**
     * The accessor pair isDanger()/setDanger gives bean-style tools a property named danger, while
     * serializers that read fields directly see the name isDanger.
     */
    public boolean isDanger() {
        return isDanger;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBloodGlucoseControlEffect(String bloodGlucoseControlEffect) {
        this.bloodGlucoseControlEffect = bloodGlucoseControlEffect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDanger(boolean danger) {
        isDanger = danger;
    }

    public void setDayDrink(String dayDrink) {
        this.dayDrink = dayDrink;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public void setDaySmoke(String daySmoke) {
        this.daySmoke = daySmoke;
    }

    public void setDayStapleFood(String dayStapleFood) {
        this.dayStapleFood = dayStapleFood;
    }

    public void setDoseComplianceType(String doseComplianceType) {
        this.doseComplianceType = doseComplianceType;
    }

    public void setDoseComplianceTypeDesc(String doseComplianceTypeDesc) {
        this.doseComplianceTypeDesc = doseComplianceTypeDesc;
    }

    public void setExerciseMode(String exerciseMode) {
        this.exerciseMode = exerciseMode;
    }

    public void setExerciseNum(String exerciseNum) {
        this.exerciseNum = exerciseNum;
    }

    public void setFallOff(String fallOff) {
        this.fallOff = fallOff;
    }

    public void setFollowDoctorType(String followDoctorType) {
        this.followDoctorType = followDoctorType;
    }

    public void setFollowDoctorTypeDesc(String followDoctorTypeDesc) {
        this.followDoctorTypeDesc = followDoctorTypeDesc;
    }

    public void setFollowupBusiDesc(String followupBusiDesc) {
        this.followupBusiDesc = followupBusiDesc;
    }

    public void setFollowupBusiId(String followupBusiId) {
        this.followupBusiId = followupBusiId;
    }

    public void setFollowupBusiType(String followupBusiType) {
        this.followupBusiType = followupBusiType;
    }

    public void setFollowupDate(String followupDate) {
        this.followupDate = followupDate;
    }

    public void setFollowupDoctorId(String followupDoctorId) {
        this.followupDoctorId = followupDoctorId;
    }

    public void setFollowupDoctorName(String followupDoctorName) {
        this.followupDoctorName = followupDoctorName;
    }

    public void setFollowupRecordId(String followupRecordId) {
        this.followupRecordId = followupRecordId;
    }

    public void setFollowupSituation(String followupSituation) {
        this.followupSituation = followupSituation;
    }

    public void setFollowupSituationDesc(String followupSituationDesc) {
        this.followupSituationDesc = followupSituationDesc;
    }

    public void setFollowupSymptomFlag(int followupSymptomFlag) {
        this.followupSymptomFlag = followupSymptomFlag;
    }

    public void setFollowupTime(String followupTime) {
        this.followupTime = followupTime;
    }

    public void setFollowupType(String followupType) {
        this.followupType = followupType;
    }

    public void setFollowupTypeDesc(String followupTypeDesc) {
        this.followupTypeDesc = followupTypeDesc;
    }

    public void setFollowupWay(String followupWay) {
        this.followupWay = followupWay;
    }

    public void setFollowupWayDesc(String followupWayDesc) {
        this.followupWayDesc = followupWayDesc;
    }

    public void setHyperglycemiaBloodLipidFoodIntake(String hyperglycemiaBloodLipidFoodIntake) {
        this.hyperglycemiaBloodLipidFoodIntake = hyperglycemiaBloodLipidFoodIntake;
    }

    public void setHypoglycemiaType(String hypoglycemiaType) {
        this.hypoglycemiaType = hypoglycemiaType;
    }

    public void setHypoglycemiaTypeDesc(String hypoglycemiaTypeDesc) {
        this.hypoglycemiaTypeDesc = hypoglycemiaTypeDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgsUrl(String imgsUrl) {
        this.imgsUrl = imgsUrl;
    }

    public void setMealTimeAndQuantity(String mealTimeAndQuantity) {
        this.mealTimeAndQuantity = mealTimeAndQuantity;
    }

    public void setMedicalSideEffectType(String medicalSideEffectType) {
        this.medicalSideEffectType = medicalSideEffectType;
    }

    public void setMedicalSideEffectTypeDesc(String medicalSideEffectTypeDesc) {
        this.medicalSideEffectTypeDesc = medicalSideEffectTypeDesc;
    }

    public void setMentation(String mentation) {
        this.mentation = mentation;
    }

    public void setNextFollowupContent(String nextFollowupContent) {
        this.nextFollowupContent = nextFollowupContent;
    }

    public void setNextFollowupId(String nextFollowupId) {
        this.nextFollowupId = nextFollowupId;
    }

    public void setNextFollowupStatus(int nextFollowupStatus) {
        this.nextFollowupStatus = nextFollowupStatus;
    }

    public void setNextFollowupTime(String nextFollowupTime) {
        this.nextFollowupTime = nextFollowupTime;
    }

    public void setPatientAccountId(String patientAccountId) {
        this.patientAccountId = patientAccountId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPsychoAdjustType(String psychoAdjustType) {
        this.psychoAdjustType = psychoAdjustType;
    }

    public void setPsychoAdjustTypeDesc(String psychoAdjustTypeDesc) {
        this.psychoAdjustTypeDesc = psychoAdjustTypeDesc;
    }

    public void setReinstatementNeeds(String reinstatementNeeds) {
        this.reinstatementNeeds = reinstatementNeeds;
    }

    public void setRelateFollowupId(String relateFollowupId) {
        this.relateFollowupId = relateFollowupId;
    }

    public void setSmokingDrinkingAndControl(String smokingDrinkingAndControl) {
        this.smokingDrinkingAndControl = smokingDrinkingAndControl;
    }

    /**
     * Replaces the default "3" only; sourceType is not reset, so it keeps "0" or whatever it was
     * last set to.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStapleFoodProteinIntake(String stapleFoodProteinIntake) {
        this.stapleFoodProteinIntake = stapleFoodProteinIntake;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list appear
     * here. Passing null makes getSymptomList return null.
     */
    public void setSymptomList(List<ComplicationInfo> symptomList) {
        this.symptomList = symptomList;
    }

    public void setTimeSport(String timeSport) {
        this.timeSport = timeSport;
    }

    public void setTreatmentImprovementMeasures(String treatmentImprovementMeasures) {
        this.treatmentImprovementMeasures = treatmentImprovementMeasures;
    }

    public void setWeekSport(String weekSport) {
        this.weekSport = weekSport;
    }
}
