/*
 * Holds one indicator test record for a patient as a mutable bean whose fields match the keys in
 * the sample JSON. It carries patient identity, location, test time and food status, plus a list
 * of per-indicator results in the nested IndicatorRecordDetailListBean. Each field is read and
 * written only through its own getter and setter. No method validates, converts or derives a
 * value, so a field keeps exactly what was last set, and primitive fields stay 0 or false until
 * set. Several facts are held twice in different types, such as age as an int and patientAge as a
 * String, and nothing keeps such pairs in step.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

public class IndicateDetail {


    /**
     * age : 53
     * sex : 2
     * latitude :
     * longitude :
     * indicatorRecordDetailList : [{"indicatorStatus":0,"dataType":1,"indicatorName":"血糖","indicatorCode":"GLU","indicatorResult":"7.1","indicatorUnits":"mmol/L","suggestContent":"<p>空腹血糖偏高；非空腹血糖偏高；随机血糖偏高+↑<p>血糖已升高，建议到医院就医，进一步明确病因。<p>◆调整膳食结构，吃清淡饮食，多吃低热量、高维生素、低盐、高膳食纤维的食物。<p>◆多饮水。<p>◆适当锻炼，利于降糖。<p>◆建议您检测血糖，可借助心率秒表指导血糖测量。<p>◆如果在生活、饮食、运动都正常的情况下，2次或2次以上就检测结果偏离正常范围，建议您尽快就医。","cliSignificance":"与食物性质(高糖、高脂)、空腹或进食状态（当前进食时间或空腹时间）、进餐量、服药与否、胰岛功能、情绪焦虑、疲倦等因素有关。GLU升高，见于：□糖尿病  □肢端肥大症  □垂体功能亢进  □嗜铬细胞瘤   □腺垂体功能减退  □胃肠淤滞  □胰高血糖素瘤  □胰源性糖尿病  □巢性糖尿病  □降血糖药的副作用  □应激性高血糖（严重外伤、吸痛、窒息、脑卒中等） □皮质醇增多症","cliSuggest":"警惕","indicatorReference":"3.9～6.1 mmol/L","indicatorMethod":"血糖仪"},{"indicatorStatus":2,"dataType":3,"indicatorName":"体重指数","indicatorCode":"BMI","indicatorResult":"15.0","indicatorUnits":"kg/m²","suggestContent":"","cliSignificance":"BMI指数超过25的伴有肥胖、血脂异常或高血压；糖尿病患者，均有可能被认为是体重过重。BMI指数在25-40的患者是超重（25-30）或肥胖（30-40）；BMI超过40的患者为病理性肥胖。人的总体死亡率曲线类似U形，BMI低于20或高于25，死亡率在上升。","cliSuggest":"","indicatorReference":"18.5～23.9 kg/m²","indicatorMethod":"体重"},{"indicatorStatus":0,"dataType":4,"indicatorName":"尿酸","indicatorCode":"UA","indicatorResult":"569","indicatorUnits":"μmol/L","suggestContent":"","cliSignificance":"尿酸测定的临床意义与痛风、高尿酸血症有关。高尿酸血症多见于：1. 痛风 a.原发性 b.继发性2. 某些血液病恶性病变，如红细胞增多症、淋巴细胞增殖性疾病等。3. 子痫",
            "cliSuggest":"警惕","indicatorReference":"防控指标：男性420μmol/L，女性360μmol/L；健康指标：男性＜357μmol/L，女性＜306μmol/L","indicatorMethod":"酶法"}]
     */

    private int age;
    /**
     * patientId, id and patAccountId are independent strings with separate setters; no code here
     * links one identifier to another.
     */
    private String patientId;
    /**
     * Both patientName and name are stored; nothing here prefers one, falls back from one to the
     * other, or copies between them.
     */
    private String patientName;
    private String name;
    /**
     * Held as an int beside the String patientSex; the two are set separately and can disagree,
     * and an unset sex reads as 0.
     */
    private int sex;
    private String idCard;
    private String phone;
    private String birthday;
    private String provinceName;
    /**
     * Region codes are ints, so a missing code reads as 0 and a code written with leading zeros
     * loses them; each matching name is a separate string that is never derived from its code.
     */
    private int provinceCode;
    private String cityName;
    private int cityCode;
    private String countyName;
    private int countyCode;
    /**
     * Coordinates are kept as text rather than numbers, so any numeric use needs parsing by the
     * caller, which must also allow for the blank values seen in the sample.
     */
    private String latitude;
    private String longitude;
    /**
     * One entry per measured indicator. The list has no initializer, so it is null until set, and
     * the getter returns this same list rather than a copy, so callers share and can change it.
     */
    private List<IndicatorRecordDetailListBean> indicatorRecordDetailList;
    private String id;
    private String patAccountId;
    private String testTime;
    /**
     * A code and its display text are kept as two strings; setting one never updates the other, so
     * callers that change the code must set the text too.
     */
    private String foodStatusDict;
    private String foodStatusDictValue;
    private String remark;
    /**
     * Stored as received with no meaning assigned here; reads 0 when never set.
     */
    private int interveneFlag;
    private String remarkPhoto;
    /**
     * Whole numbers only: a fractional weight or height can't be held in these int fields, and 0
     * is what an unset value reads as.
     */
    private int weight;
    private int height;

    private String suggestUrl;
    /**
     * patientSex, patientPhone, patientBirthday and patientAge repeat facts held in sex, phone,
     * birthday and age, but as strings with their own setters, so either copy may be the one
     * filled.
     */
    private String patientSex;
    private String patientPhone;
    private String patientBirthday;
    private String patientAge;

    /**
     * Kept as a single string; any structure inside it is left to the reader to parse.
     */
    private String diagramData;//健康体征

    /**
     * dataSource and recordStatus are plain ints copied as received; both read 0 when absent,
     * which can't be told apart from an explicit 0.
     */
    private int dataSource;

    private int recordStatus;

    /**
     * The accessors are named isAttributePat and setAttributePat, so bean-property tools see a
     * property called attributePat while the field keeps the is prefix; keep both names in mind
     * when mapping.
     */
    private boolean isAttributePat;//是否为护工个人患者

    public int getAge() {
        return age;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhone() {
        return phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public int getCountyCode() {
        return countyCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<IndicatorRecordDetailListBean> getIndicatorRecordDetailList() {
        return indicatorRecordDetailList;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setCountyCode(int countyCode) {
        this.countyCode = countyCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setIndicatorRecordDetailList(List<IndicatorRecordDetailListBean> indicatorRecordDetailList) {
        this.indicatorRecordDetailList = indicatorRecordDetailList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPatAccountId() {
        return patAccountId;
    }

    public void setPatAccountId(String patAccountId) {
        this.patAccountId = patAccountId;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public String getFoodStatusDict() {
        return foodStatusDict;
    }

    public void setFoodStatusDict(String foodStatusDict) {
        this.foodStatusDict = foodStatusDict;
    }

    public String getFoodStatusDictValue() {
        return foodStatusDictValue;
    }

    public void setFoodStatusDictValue(String foodStatusDictValue) {
        this.foodStatusDictValue = foodStatusDictValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getInterveneFlag() {
        return interveneFlag;
    }

    public void setInterveneFlag(int interveneFlag) {
        this.interveneFlag = interveneFlag;
    }

    public String getRemarkPhoto() {
        return remarkPhoto;
    }

    public void setRemarkPhoto(String remarkPhoto) {
        this.remarkPhoto = remarkPhoto;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getSuggestUrl() {
        return suggestUrl;
    }

    public void setSuggestUrl(String suggestUrl) {
        this.suggestUrl = suggestUrl;
    }

    /**
     * One indicator's result within a record. Values, units, reference range and advice text all
     * arrive as strings. A result such as 7.1 must be parsed before it can be compared with a
     * reference written as text like 3.9～6.1 mmol/L.
     */
    public static class IndicatorRecordDetailListBean {
        /**
         * indicatorStatus : 0
         * dataType : 1
         * indicatorName : 血糖
         * indicatorCode : GLU
         * indicatorResult : 7.1
         * indicatorUnits : mmol/L
         * suggestContent : <p>空腹血糖偏高；非空腹血糖偏高；随机血糖偏高+↑<p>血糖已升高，建议到医院就医，进一步明确病因。<p>◆调整膳食结构，吃清淡饮食，多吃低热量、高维生素、低盐、高膳食纤维的食物。<p>◆多饮水。<p>◆适当锻炼，利于降糖。<p>◆建议您检测血糖，可借助心率秒表指导血糖测量。<p>◆如果在生活、饮食、运动都正常的情况下，2次或2次以上就检测结果偏离正常范围，建议您尽快就医。
         * cliSignificance : 与食物性质(高糖、高脂)、空腹或进食状态（当前进食时间或空腹时间）、进餐量、服药与否、胰岛功能、情绪焦虑、疲倦等因素有关。GLU升高，见于：□糖尿病  □肢端肥大症  □垂体功能亢进  □嗜铬细胞瘤   □腺垂体功能减退  □胃肠淤滞  □胰高血糖素瘤  □胰源性糖尿病  □巢性糖尿病  □降血糖药的副作用  □应激性高血糖（严重外伤、吸痛、窒息、脑卒中等） □皮质醇增多症
         * cliSuggest : 警惕
         * indicatorReference : 3.9～6.1 mmol/L
         * indicatorMethod : 血糖仪
         */

        private int indicatorStatus;
        /**
         * indicatorStatus and dataType are plain ints copied as received; nothing in this bean
         * maps them to meanings or checks their range.
         */
        private int dataType;
        private String indicatorName;
        private String indicatorCode;
        /**
         * Kept as text, such as 7.1 or 569 in the sample, so the original formatting survives and
         * a non-numeric result won't fail here.
         */
        private String indicatorResult;
        private String indicatorUnits;
        /**
         * The sample shows paragraph tags inside this text, so rendering it as plain text would
         * show the tags literally; the sample also shows it can be an empty string.
         */
        private String suggestContent;
        private String cliSignificance;
        private String cliSuggest;
        /**
         * Free text, not a structured range: the uric acid sample packs separate thresholds for
         * men and women into one string, so no single parse rule fits every indicator.
         */
        private String indicatorReference;
        private String indicatorMethod;

        /**
         * Neither flag is among the sample keys; isExtra reads false and highRiskFlag reads 0
         * until set. The isExtra and setExtra accessors expose isExtra as a bean property named
         * extra.
         */
        private boolean isExtra;
        private int highRiskFlag;

        /**
         * Device serial and MAC are plain strings, null until set.
         */
        private String deviceSn;
        private String deviceMac;

        public int getIndicatorStatus() {
            return indicatorStatus;
        }

        public int getDataType() {
            return dataType;
        }

        public String getIndicatorName() {
            return indicatorName;
        }

        public String getIndicatorCode() {
            return indicatorCode;
        }

        public String getIndicatorResult() {
            return indicatorResult;
        }

        public String getIndicatorUnits() {
            return indicatorUnits;
        }

        public String getSuggestContent() {
            return suggestContent;
        }

        public String getCliSignificance() {
            return cliSignificance;
        }

        public String getCliSuggest() {
            return cliSuggest;
        }

        public String getIndicatorReference() {
            return indicatorReference;
        }

        public String getIndicatorMethod() {
            return indicatorMethod;
        }

        public void setIndicatorStatus(int indicatorStatus) {
            this.indicatorStatus = indicatorStatus;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public void setIndicatorName(String indicatorName) {
            this.indicatorName = indicatorName;
        }

        public void setIndicatorCode(String indicatorCode) {
            this.indicatorCode = indicatorCode;
        }

        public void setIndicatorResult(String indicatorResult) {
            this.indicatorResult = indicatorResult;
        }

        public void setIndicatorUnits(String indicatorUnits) {
            this.indicatorUnits = indicatorUnits;
        }

        public void setSuggestContent(String suggestContent) {
            this.suggestContent = suggestContent;
        }

        public void setCliSignificance(String cliSignificance) {
            this.cliSignificance = cliSignificance;
        }

        public void setCliSuggest(String cliSuggest) {
            this.cliSuggest = cliSuggest;
        }

        public void setIndicatorReference(String indicatorReference) {
            this.indicatorReference = indicatorReference;
        }

        public void setIndicatorMethod(String indicatorMethod) {
            this.indicatorMethod = indicatorMethod;
        }

        public boolean isExtra() {
            return isExtra;
        }

        public void setExtra(boolean extra) {
            isExtra = extra;
        }

        public int getHighRiskFlag() {
            return highRiskFlag;
        }

        public void setHighRiskFlag(int highRiskFlag) {
            this.highRiskFlag = highRiskFlag;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public String getDeviceMac() {
            return deviceMac;
        }

        public void setDeviceMac(String deviceMac) {
            this.deviceMac = deviceMac;
        }
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public void setPatientBirthday(String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getDiagramData() {
        return diagramData;
    }

    public void setDiagramData(String diagramData) {
        this.diagramData = diagramData;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public boolean isAttributePat() {
        return isAttributePat;
    }

    public void setAttributePat(boolean attributePat) {
        isAttributePat = attributePat;
    }
}
