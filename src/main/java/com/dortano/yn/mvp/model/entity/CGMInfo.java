/*
 * Holds one continuous glucose monitoring record for a patient: device and binding data, the first
 * and latest readings, range percentages, status codes, alarm limits in WarnSet and the readings
 * grouped into segments. It has no logic; each field is set and read through a plain getter and
 * setter, and unlike AbnormalBlood it is not Serializable. Times come in differing shapes per the
 * samples, such as beginTime 20210720000019 against bindTime 1629073558000, all kept as Strings,
 * so each one needs parsing by its own format.
 */
package com.dortano.yn.mvp.model.entity;

import com.github.mikephil.charting.model.CGMInfos;

import java.util.List;

public class CGMInfo {

    /**
     * beginTime : 20210720000019
     * bindTime : 1629073558000
     * completeTime : 0
     * createTime : 1629079203000
     * deptId : 205062479620952
     * deptName : 正常科室n
     * deviceSn : 21070263
     * deviceVersion : 1.01.49.2viqaRt
     * id : 1425077018582341
     * initRemainderMinute : 4320
     * isFollow : 0
     * isRemind : 0
     * lastAimStatus : 0
     * lastSerialNumber : 1635
     * lastTestResult : 7.2
     * lastTestTime : 1629134259000
     * lastTestTimeDesc : 1天前
     * patientId : 患者ID
     * patientName : 患者姓名
     * phone : 患者电话
     * remainderTimeDesc : 3天
     * testTrend : 0
     */

    private String beginTime;
    /**
     * bindTime, completeTime and createTime are all text; the completeTime sample is 0, which as
     * text is "0", not null.
     */
    private String bindTime;
    private String completeTime;
    private String createTime;
    private String deptId;
    private String deptName;
    /**
     * Device serial and version stay as text, so a serial like 21070263 keeps any leading zeros.
     */
    private String deviceSn;
    private String deviceVersion;
    private String id;
    /**
     * Text, not a number; the samples line up, since 4320 minutes divided by 1440 gives the 3 days
     * in remainderTimeDesc, but no code here turns one into the other.
     */
    private String initRemainderMinute;
    /**
     * Flags kept as Strings such as "0", so they must be compared with equals on text, not as
     * numbers or booleans.
     */
    private String isFollow;
    private String isRemind;
    /**
     * lastAimStatus is an int while firstAimStatus below is a String, so comparing them needs a
     * conversion.
     */
    private int lastAimStatus;
    /**
     * Primitive int, sample 1635; reads 0 if never set.
     */
    private int lastSerialNumber;
    private String lastTestResult;
    private String lastTestTime;
    private String lastTestTimeDesc;
    private String patientId;
    private String patientName;
    private String phone;
    private String remainderTimeDesc;
    /**
     * Primitive int, so a value never set reads 0 and cannot be told apart from a sent 0.
     */
    private int testTrend;//0','2: 持平','1: 上升','-1: 下降','3: 四平','4: 四升','5: 四降',无','999: 缺测';

    /**
     * Primitive doubles default to 0.0, so a record sent without limits reads as a 0.0 to 0.0
     * range; WarnSet keeps its own limits as Strings.
     */
    private double low;
    private double high;
    private String patientBirthday;
    private String sex;
    /**
     * The four percentages are Strings, so callers parse them before any arithmetic or comparison.
     */
    private String tirPer;    //正常时间百分比
    private String tarPer;   //高出血糖百分比
    private String tbrPer;  //得分低于血糖百分比
    private String gmiPer;   //糖化百分比
    private String firstTestTime;   //初次测试时间
    private String firstTestResult;//初次测试结果
    private String firstAimStatus;   //初次测试状态
    private String bluetoothStatus;   //蓝牙法传输状态

    //0：未上传
    //1：上传中
    //2：已上传
    private String cgmStatus;
    private String age;

    //0：扫描显示    1：蓝牙传输建模成功   2：蓝牙传输建模失败
    private String  cgmShowStatus;
    /**
     * Readings grouped into segments, each an inner list of CGMInfos items; null until set, and
     * the getter returns the stored list itself rather than a copy.
     */
    private List<List<CGMInfos>> testSegmentList;

    public List<List<CGMInfos>> getTestSegmentList() {
        return testSegmentList;
    }

    public void setTestSegmentList(List<List<CGMInfos>> testSegmentList) {
        this.testSegmentList = testSegmentList;
    }

    /**
     * Age is kept as text alongside patientBirthday; nothing here derives one from the other.
     */
    public String getAge() { return age; }

    public void setAge(String age) { this.age = age; }

    /**
     * Returns the raw code as text, so checks use equals against "0", "1" or "2" from the field
     * note.
     */
    public String getCgmStatus() {
        return cgmStatus;
    }

    public void setCgmStatus(String cgmStatus) {
        this.cgmStatus = cgmStatus;
    }

    public String getBluetoothStatus() {
        return bluetoothStatus;
    }

    public void setBluetoothStatus(String bluetoothStatus) {
        this.bluetoothStatus = bluetoothStatus;
    }


    /**
     * Primitive int, so 0 both when no measurement has completed and when the value was never set.
     */
    private int allNum;  //已完成的测量次数

    private WarnSet warnSet;


    /**
     * Non-static inner class, so each WarnSet needs an enclosing CGMInfo and, from outside, is
     * created as in info.new WarnSet().
     */
    public class WarnSet{
        /**
         * commonMaxValue : 10
         * commonMinValue : 3
         */

        private String commonMaxValue;
        private String commonMinValue;

        /**
         * Limits stay as text, samples 10 and 3, so comparing them with a reading or with low and
         * high needs parsing.
         */
        public String getCommonMaxValue() {
            return commonMaxValue;
        }

        public void setCommonMaxValue(String commonMaxValue) {
            this.commonMaxValue = commonMaxValue;
        }

        public String getCommonMinValue() {
            return commonMinValue;
        }

        public void setCommonMinValue(String commonMinValue) {
            this.commonMinValue = commonMinValue;
        }
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInitRemainderMinute() {
        return initRemainderMinute;
    }

    public void setInitRemainderMinute(String initRemainderMinute) {
        this.initRemainderMinute = initRemainderMinute;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }

    public int getLastAimStatus() {
        return lastAimStatus;
    }

    public void setLastAimStatus(int lastAimStatus) {
        this.lastAimStatus = lastAimStatus;
    }

    public int getLastSerialNumber() {
        return lastSerialNumber;
    }

    public void setLastSerialNumber(int lastSerialNumber) {
        this.lastSerialNumber = lastSerialNumber;
    }

    public String getLastTestResult() {
        return lastTestResult;
    }

    public void setLastTestResult(String lastTestResult) {
        this.lastTestResult = lastTestResult;
    }

    public String getLastTestTime() {
        return lastTestTime;
    }

    public void setLastTestTime(String lastTestTime) {
        this.lastTestTime = lastTestTime;
    }

    public String getLastTestTimeDesc() {
        return lastTestTimeDesc;
    }

    public void setLastTestTimeDesc(String lastTestTimeDesc) {
        this.lastTestTimeDesc = lastTestTimeDesc;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemainderTimeDesc() {
        return remainderTimeDesc;
    }

    public void setRemainderTimeDesc(String remainderTimeDesc) {
        this.remainderTimeDesc = remainderTimeDesc;
    }

    /**
     * Returns the raw trend code; in the field note, 999 is the only code outside -1 to 5.
     */
    public int getTestTrend() {
        return testTrend;
    }

    public void setTestTrend(int testTrend) {
        this.testTrend = testTrend;
    }

    /**
     * Null until setWarnSet is called, so callers check it before reading the limits.
     */
    public WarnSet getWarnSet() {
        return warnSet;
    }

    public void setWarnSet(WarnSet warnSet) {
        this.warnSet = warnSet;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public int getAllNum() { return allNum; }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public void setPatientBirthday(String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTirPer() {
        return tirPer;
    }

    public void setTirPer(String tirPer) {
        this.tirPer = tirPer;
    }

    public String getTarPer() {
        return tarPer;
    }

    public void setTarPer(String tarPer) {
        this.tarPer = tarPer;
    }

    public String getTbrPer() {
        return tbrPer;
    }

    public void setTbrPer(String tbrPer) {
        this.tbrPer = tbrPer;
    }

    public String getGmiPer() {
        return gmiPer;
    }

    public void setGmiPer(String gmiPer) {
        this.gmiPer = gmiPer;
    }

    public String getFirstTestTime() {
        return firstTestTime;
    }

    public void setFirstTestTime(String firstTestTime) {
        this.firstTestTime = firstTestTime;
    }

    public String getFirstTestResult() {
        return firstTestResult;
    }

    public void setFirstTestResult(String firstTestResult) {
        this.firstTestResult = firstTestResult;
    }

    public String getFirstAimStatus() {
        return firstAimStatus;
    }

    public void setFirstAimStatus(String firstAimStatus) {
        this.firstAimStatus = firstAimStatus;
    }

    /**
     * Returns the raw code, 0, 1 or 2 per the field note, as text.
     */
    public String getCgmShowStatus() {
        return cgmShowStatus;
    }

    public void setCgmShowStatus(String cgmShowStatus) {
        this.cgmShowStatus = cgmShowStatus;
    }
}
