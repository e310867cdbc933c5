/*
 * Models the indicator-detail reply: the outer class binds BaseResponse to IndicatorBean, which
 * carries two statistics objects (BpCalc, GluCalc), several int record counters and two lists of
 * record beans. The nested beans are non-static inner classes, so every instance is tied to an
 * enclosing PatientDetailIndicatorsResponse and can only be created in Java through an existing
 * outer object, as in outer.new IndicatorBean(). None of the classes computes anything: every
 * value arrives through a setter and leaves through a getter unchanged. The numeric statistics
 * inside BpCalc, GluCalc and Hba1cBean are Strings, so parsing, rounding and null handling belong
 * to whatever reads them.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Only IndicatorBean is used as the payload type. BpCalc, GluCalc and Hba1cBean are reached from
 * it through its bpCalc and gluCalc fields and its hbA1cRecord list.
 */
public class PatientDetailIndicatorsResponse extends BaseResponse<PatientDetailIndicatorsResponse.IndicatorBean> {
    /**
     * Root of the payload. The object fields bpCalc and gluCalc default to null, while the int
     * counters default to 0, so a counter of 0 cannot be told apart from one that was never
     * supplied.
     */
    public class IndicatorBean {
        private BpCalc bpCalc;
        private int cholNum;
        private GluCalc gluCalc;
        private int medicineRecordNum;
        private int otherNum;
        private int prescriptionRecordNum;
        private int uaRecordNum;
        private int weightNum;
        /**
         * Both lists start as empty ArrayLists, so a freshly built bean returns non-null lists.
         * The setters store the reference as given, so passing null there makes the getter return
         * null.
         */
        private List<Hba1cBean> hbA1cRecord = new ArrayList<>();
        private List<PatientCaseBean> medicalRecord = new ArrayList<>();

        public BpCalc getBpCalc() {
            return bpCalc;
        }

        public int getCholNum() {
            return cholNum;
        }

        public GluCalc getGluCalc() {
            return gluCalc;
        }

        /**
         * Returns the live list, not a copy, so adding or removing through it changes this bean's
         * state directly.
         */
        public List<Hba1cBean> getHbA1cRecord() {
            return hbA1cRecord;
        }

        public List<PatientCaseBean> getMedicalRecord() {
            return medicalRecord;
        }

        public int getMedicineRecordNum() {
            return medicineRecordNum;
        }

        public int getOtherNum() {
            return otherNum;
        }

        public int getPrescriptionRecordNum() {
            return prescriptionRecordNum;
        }

        public int getUaRecordNum() {
            return uaRecordNum;
        }

        public int getWeightNum() {
            return weightNum;
        }

        /**
         * Replacing bpCalc or gluCalc swaps the whole object. A BpCalc obtained earlier through
         * the getter keeps its own values and is no longer reachable from this bean.
         */
        public void setBpCalc(BpCalc bpCalc) {
            this.bpCalc = bpCalc;
        }

        public void setCholNum(int cholNum) {
            this.cholNum = cholNum;
        }

        public void setGluCalc(GluCalc gluCalc) {
            this.gluCalc = gluCalc;
        }

        public void setHbA1cRecord(List<Hba1cBean> hbA1cRecord) {
            this.hbA1cRecord = hbA1cRecord;
        }

        public void setMedicalRecord(List<PatientCaseBean> medicalRecord) {
            this.medicalRecord = medicalRecord;
        }

        /**
         * The counter setters accept any int, including negatives, and check no bound.
         */
        public void setMedicineRecordNum(int medicineRecordNum) {
            this.medicineRecordNum = medicineRecordNum;
        }

        public void setOtherNum(int otherNum) {
            this.otherNum = otherNum;
        }

        public void setPrescriptionRecordNum(int prescriptionRecordNum) {
            this.prescriptionRecordNum = prescriptionRecordNum;
        }

        public void setUaRecordNum(int uaRecordNum) {
            this.uaRecordNum = uaRecordNum;
        }

        public void setWeightNum(int weightNum) {
            this.weightNum = weightNum;
        }
    }

    //血压统计
    public class BpCalc {

        /**
         * Every statistic in this class is stored as a String, including counts such as count,
         * highCount and complianceCount. A caller wanting a number must parse it and handle null
         * or non-numeric text itself.
         */
        private String bp;
        /**
         * bpTime is text as well, and no format is enforced here.
         */
        private String bpTime;
        private String complianceCount;
        private String count;
        private String highAverage;
        private String highCount;
        private String lowAverage;

        public String getBp() {
            return bp;
        }

        public String getBpTime() {
            return bpTime;
        }

        public String getComplianceCount() {
            return complianceCount;
        }

        public String getCount() {
            return count;
        }

        public String getHighAverage() {
            return highAverage;
        }

        public String getHighCount() {
            return highCount;
        }

        public String getLowAverage() {
            return lowAverage;
        }

        public void setBp(String bp) {
            this.bp = bp;
        }

        public void setBpTime(String bpTime) {
            this.bpTime = bpTime;
        }

        public void setComplianceCount(String complianceCount) {
            this.complianceCount = complianceCount;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setHighAverage(String highAverage) {
            this.highAverage = highAverage;
        }

        public void setHighCount(String highCount) {
            this.highCount = highCount;
        }

        public void setLowAverage(String lowAverage) {
            this.lowAverage = lowAverage;
        }
    }

    //血糖统计
    public class GluCalc {

        /**
         * All sixteen fields are Strings and are independent of each other. gluAverage, max, min,
         * standardDeviation and the rates are carried as delivered, not recomputed from each
         * other, so changing one through its setter leaves the others unchanged.
         */
        private String afterLunchAverage;
        private String beforeLunchAverage;
        /**
         * beforeLunchAverage and beforeLunchAverage2 are two separate values, and nothing here
         * relates one to the other.
         */
        private String beforeLunchAverage2;
        /**
         * GluCalc carries its own bp and p strings, independent of the bp held in BpCalc.
         */
        private String bp;
        private String complianceCount;
        /**
         * complianceRate, highRate and lowRate are stored without any range or unit. Whether a
         * value reads as a fraction or a percentage is left to the sender and the reader.
         */
        private String complianceRate;
        private String count;
        private String fastingAverage;
        private String glu;
        private String gluAverage;
        private String highRate;
        private String lowRate;
        private String max;
        private String min;
        private String p;
        private String standardDeviation;

        public String getAfterLunchAverage() {
            return afterLunchAverage;
        }

        public String getBeforeLunchAverage() {
            return beforeLunchAverage;
        }

        public String getBeforeLunchAverage2() {
            return beforeLunchAverage2;
        }

        public String getBp() {
            return bp;
        }

        public String getComplianceCount() {
            return complianceCount;
        }

        public String getComplianceRate() {
            return complianceRate;
        }

        public String getCount() {
            return count;
        }

        public String getFastingAverage() {
            return fastingAverage;
        }

        public String getGlu() {
            return glu;
        }

        public String getGluAverage() {
            return gluAverage;
        }

        public String getHighRate() {
            return highRate;
        }

        public String getLowRate() {
            return lowRate;
        }

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        public String getP() {
            return p;
        }

        public String getStandardDeviation() {
            return standardDeviation;
        }

        public void setAfterLunchAverage(String afterLunchAverage) {
            this.afterLunchAverage = afterLunchAverage;
        }

        public void setBeforeLunchAverage(String beforeLunchAverage) {
            this.beforeLunchAverage = beforeLunchAverage;
        }

        public void setBeforeLunchAverage2(String beforeLunchAverage2) {
            this.beforeLunchAverage2 = beforeLunchAverage2;
        }

        public void setBp(String bp) {
            this.bp = bp;
        }

        public void setComplianceCount(String complianceCount) {
            this.complianceCount = complianceCount;
        }

        public void setComplianceRate(String complianceRate) {
            this.complianceRate = complianceRate;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setFastingAverage(String fastingAverage) {
            this.fastingAverage = fastingAverage;
        }

        public void setGlu(String glu) {
            this.glu = glu;
        }

        public void setGluAverage(String gluAverage) {
            this.gluAverage = gluAverage;
        }

        public void setHighRate(String highRate) {
            this.highRate = highRate;
        }

        public void setLowRate(String lowRate) {
            this.lowRate = lowRate;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public void setP(String p) {
            this.p = p;
        }

        public void setStandardDeviation(String standardDeviation) {
            this.standardDeviation = standardDeviation;
        }
    }


    //糖化血红蛋白
    public class Hba1cBean {

        /**
         * age and sex are primitive ints, so a missing value reads as 0. The remaining
         * measurements are Strings, including height and weight, unlike the Double height and
         * weight of PatientDailyInfo.
         */
        private int age;
        private String bp;
        private String chol;
        private String hdlc;
        private String height;
        /**
         * indicatorResultJson holds JSON text as a plain String. It is never parsed in this class,
         * so the reader must decode it.
         */
        private String indicatorResultJson;
        private String ldlc;
        private String name;
        private String p;
        /**
         * result, unit and reference are separate strings. The bean does not check a result
         * against its reference or attach the unit to it.
         */
        private String result;
        private int sex;
        private String testTime;
        private String tg;
        private String waistline;
        private String weight;

        /**
         * This second group is handled the same way as the first: dataSource is an int defaulting
         * to 0, and the rest are nullable Strings.
         */
        private int dataSource;
        private String foodStatusDict;
        private String reference;
        private String remark;
        private String unit;

        public int getAge() {
            return age;
        }

        public String getBp() {
            return bp;
        }

        public String getChol() {
            return chol;
        }

        public int getDataSource() {
            return dataSource;
        }

        public String getFoodStatusDict() {
            return foodStatusDict;
        }

        public String getHdlc() {
            return hdlc;
        }

        public String getHeight() {
            return height;
        }

        public String getIndicatorResultJson() {
            return indicatorResultJson;
        }

        public String getLdlc() {
            return ldlc;
        }

        public String getName() {
            return name;
        }

        public String getP() {
            return p;
        }

        public String getReference() {
            return reference;
        }

        public String getRemark() {
            return remark;
        }

        public String getResult() {
            return result;
        }

        public int getSex() {
            return sex;
        }

        public String getTestTime() {
            return testTime;
        }

        public String getTg() {
            return tg;
        }

        public String getUnit() {
            return unit;
        }

        public String getWaistline() {
            return waistline;
        }

        public String getWeight() {
            return weight;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setBp(String bp) {
            this.bp = bp;
        }

        public void setChol(String chol) {
            this.chol = chol;
        }

        public void setDataSource(int dataSource) {
            this.dataSource = dataSource;
        }

        public void setFoodStatusDict(String foodStatusDict) {
            this.foodStatusDict = foodStatusDict;
        }

        public void setHdlc(String hdlc) {
            this.hdlc = hdlc;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIndicatorResultJson(String indicatorResultJson) {
            this.indicatorResultJson = indicatorResultJson;
        }

        public void setLdlc(String ldlc) {
            this.ldlc = ldlc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setP(String p) {
            this.p = p;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTestTime(String testTime) {
            this.testTime = testTime;
        }

        public void setTg(String tg) {
            this.tg = tg;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setWaistline(String waistline) {
            this.waistline = waistline;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }


}
