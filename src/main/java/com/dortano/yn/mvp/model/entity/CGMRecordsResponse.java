/*
 * Holds the paged result of a CGM records query as plain data types. BaseResponse carries an Info
 * payload. Info carries paging counters and a list of RecordsInfo, and each RecordsInfo pairs a
 * date string with a list of CGMInfo patient entries. All three nested classes are non-static
 * inner classes, so building one directly with new needs an enclosing CGMRecordsResponse instance,
 * as in outer.new Info(). Inside this file the inner CGMInfo hides the package-level CGMInfo,
 * which is why the WarnSet type is written with its fully qualified name. Every method only reads
 * or writes a single field.
 */
package com.dortano.yn.mvp.model.entity;

import com.github.mikephil.charting.model.CGMInfos;

import java.util.ArrayList;
import java.util.List;

public class CGMRecordsResponse extends com.dortano.yn.mvp.model.entity.BaseResponse<CGMRecordsResponse.Info> {


    /**
     * Per-patient entry of a RecordsInfo group, separate from the package-level CGMInfo class.
     * Most values are kept as Strings exactly as supplied, numeric-looking ones included, so
     * callers must parse them and handle null or non-numeric text themselves. Only the count,
     * status, version and serial fields are ints.
     */
    public class CGMInfo {
        /**
         * bindTime : 设备出售时间
         * beginTime : 开始时间
         */

        private int allNum;
        private String avatar;
        private String bindTime;
        private String beginTime;
        /**
         * gmiPer, tarPer, tbrPer and tirPer are Strings, so any arithmetic or ordering needs
         * parsing first; compared as text, "9" sorts after "10".
         */
        private String gmiPer;
        private String groupId;
        /**
         * high and low are Strings too. A null or empty value must be handled before calling
         * something like Double.parseDouble, which throws on both.
         */
        private String high;
        private String hospitalDoctorName;
        private String id;
        private String lastTestResult;
        private String lastTestTime;
        private String lastTestTimeDesc;
        private String low;
        private String patientBirthday;
        private String patientId;
        private String patientName;
        private String phone;
        private String sex;
        private String tarPer;
        private String tbrPer;
        private String testTrend;
        private String tirPer;

        /**
         * age is a String rather than a number computed from patientBirthday; the two fields are
         * set independently and nothing here keeps them consistent.
         */
        private String age;
        /**
         *  0 未绑定   >=1 绑定
         */
        private int cgmStatus;
        /**
         * initRemainderMinute is a String although it names a minute count, and nothing here keeps
         * it consistent with remainderTimeDesc below.
         */
        private String initRemainderMinute;
        //  剩余时长描述
        private String remainderTimeDesc;
        //  首次测量结果
        private String firstTestResult;
        //  首次测量时间
        private String firstTestTime;
        /**
         * warnSet : {"cgmLowWarn":0,"beginTime":"22:00","endTime":"08:00","isWarn":1,"cgmHighWarn":0}
         */
        private com.dortano.yn.mvp.model.entity.CGMInfo.WarnSet warnSet;
        //  是否跟踪     0 = 否  1 = 是
        private String isFollow;
        //  是否关注    0 = 否  1 = 是
        private String isRemind;
        //  IM身份标识
        private String imAccount;
        //  首次测量目标结果状态
        private String firstAimStatus;
        //  最后一次测量目标状态
        private int lastAimStatus;
        //  佩戴结束时间
        private String completeTime;
        //  设备sn
        private String deviceSn;
        //  第几次佩戴
        private int lastSerialNumber;
        /**
         *  最近一次测量近3日的数据集合
         */
        private List<List<CGMInfos>> testSegmentList;

        //  佩戴开始时间
        private String createTime;
        //  是否显示日期
        private boolean showTestDate;
        /**
         * Nothing in this class ties date to showTestDate or to the other time fields; each one is
         * set on its own.
         */
        private String date;
        //  科室名称
        private String deptName;
        //  科室id
        private String deptId;
        //  Cgm设备状态  1正常、2异常（不在范围内、未开启过不在范围内报警都属于异常状态）
        /**
         * cgmShowStatus : 1 1正常、2异常
         * deviceVersion : 2 1老版本
         * bluetoothStatus : 2  1 连接失败 2 连接成功
         */
        private int cgmShowStatus;
        /**
         * deviceVersion and bluetoothStatus, like cgmShowStatus, are ints that read 0 when never
         * set. Since 0 lies outside every code listed in the comment above, an unset value can be
         * told apart from a real status.
         */
        private int deviceVersion;
        private int bluetoothStatus;
        /**
         * authorizeStatus is a String, unlike the int statuses above, so checks against it must
         * compare text.
         */
        private String authorizeStatus;

        public String getAge() {
            return age;
        }

        public int getAllNum() {
            return allNum;
        }

        public String getAuthorizeStatus() {
            return authorizeStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getBindTime() {
            return bindTime;
        }

        public int getBluetoothStatus() {
            return bluetoothStatus;
        }

        public int getCgmShowStatus() {
            return cgmShowStatus;
        }

        /**
         * Returns 0 both for an unbound device and for an entry whose cgmStatus was never set,
         * since 0 is the int default. Any value of 1 or more counts as bound, so 3 is bound just
         * like 1.
         */
        public int getCgmStatus() {
            return cgmStatus;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDate() {
            return date;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public int getDeviceVersion() {
            return deviceVersion;
        }

        /**
         * Reads doctorName, a field declared at the end of the class; Java lets methods use fields
         * declared later. It is separate from hospitalDoctorName, and neither getter falls back to
         * the other.
         */
        public String getDoctorName() {
            return doctorName;
        }

        public String getFirstAimStatus() {
            return firstAimStatus;
        }

        public String getFirstTestResult() {
            return firstTestResult;
        }

        public String getFirstTestTime() {
            return firstTestTime;
        }

        public String getGmiPer() {
            return gmiPer;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getHigh() {
            return high;
        }

        public String getHospitalDoctorName() {
            return hospitalDoctorName;
        }

        public String getId() {
            return id;
        }

        public String getImAccount() {
            return imAccount;
        }

        public String getInitRemainderMinute() {
            return initRemainderMinute;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public String getIsRemind() {
            return isRemind;
        }

        /**
         * lastAimStatus is an int while firstAimStatus is a String, so the first and last states
         * cannot be compared directly; one of them has to be converted.
         */
        public int getLastAimStatus() {
            return lastAimStatus;
        }

        public int getLastSerialNumber() {
            return lastSerialNumber;
        }


        public String getLastTestResult() {
            return lastTestResult;
        }

        public String getLastTestTime() {
            return lastTestTime;
        }

        public String getLastTestTimeDesc() {
            return lastTestTimeDesc;
        }

        public String getLow() {
            return low;
        }

        /**
         * Like getDoctorName, reads a field declared after the accessors.
         */
        public String getPatAccountId() {
            return patAccountId;
        }

        public String getPatientBirthday() {
            return patientBirthday;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemainderTimeDesc() {
            return remainderTimeDesc;
        }

        public String getSex() {
            return sex;
        }

        public String getTarPer() {
            return tarPer;
        }

        public String getTbrPer() {
            return tbrPer;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through the returned reference
         * change this entry. The outer list holds segments and each inner list holds CGMInfos
         * items. It may be null, since the field has no initial value.
         */
        public List<List<CGMInfos>> getTestSegmentList() {
            return testSegmentList;
        }

        public String getTestTrend() {
            return testTrend;
        }

        public String getTirPer() {
            return tirPer;
        }

        /**
         * Returns the WarnSet type nested in the package-level CGMInfo, not one belonging to this
         * inner class. It is null unless set.
         */
        public com.dortano.yn.mvp.model.entity.CGMInfo.WarnSet getWarnSet() {
            return warnSet;
        }

        /**
         * Reads false unless the field was set to true, since boolean fields default to false.
         */
        public boolean isShowTestDate() {
            return showTestDate;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAllNum(int allNum) {
            this.allNum = allNum;
        }

        public void setAuthorizeStatus(String authorizeStatus) {
            this.authorizeStatus = authorizeStatus;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setBindTime(String bindTime) {
            this.bindTime = bindTime;
        }

        public void setBluetoothStatus(int bluetoothStatus) {
            this.bluetoothStatus = bluetoothStatus;
        }

        public void setCgmShowStatus(int cgmShowStatus) {
            this.cgmShowStatus = cgmShowStatus;
        }

        public void setCgmStatus(int cgmStatus) {
            this.cgmStatus = cgmStatus;
        }


        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setDeviceVersion(int deviceVersion) {
            this.deviceVersion = deviceVersion;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setFirstAimStatus(String firstAimStatus) {
            this.firstAimStatus = firstAimStatus;
        }

        public void setFirstTestResult(String firstTestResult) {
            this.firstTestResult = firstTestResult;
        }

        public void setFirstTestTime(String firstTestTime) {
            this.firstTestTime = firstTestTime;
        }

        public void setGmiPer(String gmiPer) {
            this.gmiPer = gmiPer;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }


        public void setHigh(String high) {
            this.high = high;
        }

        public void setHospitalDoctorName(String hospitalDoctorName) {
            this.hospitalDoctorName = hospitalDoctorName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
        }

        public void setInitRemainderMinute(String initRemainderMinute) {
            this.initRemainderMinute = initRemainderMinute;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public void setIsRemind(String isRemind) {
            this.isRemind = isRemind;
        }

        public void setLastAimStatus(int lastAimStatus) {
            this.lastAimStatus = lastAimStatus;
        }

        public void setLastSerialNumber(int lastSerialNumber) {
            this.lastSerialNumber = lastSerialNumber;
        }

        public void setLastTestResult(String lastTestResult) {
            this.lastTestResult = lastTestResult;
        }

        public void setLastTestTime(String lastTestTime) {
            this.lastTestTime = lastTestTime;
        }

        public void setLastTestTimeDesc(String lastTestTimeDesc) {
            this.lastTestTimeDesc = lastTestTimeDesc;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public void setPatAccountId(String patAccountId) {
            this.patAccountId = patAccountId;
        }

        public void setPatientBirthday(String patientBirthday) {
            this.patientBirthday = patientBirthday;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRemainderTimeDesc(String remainderTimeDesc) {
            this.remainderTimeDesc = remainderTimeDesc;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setShowTestDate(boolean showTestDate) {
            this.showTestDate = showTestDate;
        }

        public void setTarPer(String tarPer) {
            this.tarPer = tarPer;
        }

        public void setTbrPer(String tbrPer) {
            this.tbrPer = tbrPer;
        }

        /**
         * Keeps the caller's list by reference, so later changes to that list show through
         * getTestSegmentList.
         */
        public void setTestSegmentList(List<List<CGMInfos>> testSegmentList) {
            this.testSegmentList = testSegmentList;
        }

        public void setTestTrend(String testTrend) {
            this.testTrend = testTrend;
        }

        public void setTirPer(String tirPer) {
            this.tirPer = tirPer;
        }


        public void setWarnSet(com.dortano.yn.mvp.model.entity.CGMInfo.WarnSet warnSet) {
            this.warnSet = warnSet;
        }
        /**
         * Declared after the accessors that use it; where it sits in the class has no effect on
         * behaviour.
         */
        private String patAccountId;
        private String doctorName;
    }

    /**
     * One date group of the records list: date holds the group's date string and cgmPatients holds
     * its entries in the order they were stored.
     */
    public class RecordsInfo {
        private String date;
        /**
         * Starts as an empty list, so getCgmPatients returns an empty list for a group with no
         * entries and never returns null unless setCgmPatients(null) is called.
         */
        private List<CGMInfo> cgmPatients = new ArrayList<>();

        public List<CGMInfo> getCgmPatients() {
            return cgmPatients;
        }

        public String getDate() {
            return date;
        }

        public void setCgmPatients(List<CGMInfo> cgmPatients) {
            this.cgmPatients = cgmPatients;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    /**
     * Payload of this response: paging counters plus the date groups of the current page. The
     * counters are plain longs with nothing tying them together. For example, total 45 with size
     * 10 only gives pages 5 if the sender supplied it that way; nothing here computes it.
     */
    public class Info {
        private long pages;
        private long total;
        private long size;
        private long current;

        /**
         * Initialised empty, so a page with no groups still gives a usable list. setRecords
         * replaces the list wholesale, and can also set it to null.
         */
        private List<RecordsInfo> records = new ArrayList<RecordsInfo>();


        public long getCurrent() {
            return current;
        }

        public long getPages() {
            return pages;
        }

        public List<RecordsInfo> getRecords() {
            return records;
        }

        public long getSize() {
            return size;
        }

        public long getTotal() {
            return total;
        }


        public void setCurrent(long current) {
            this.current = current;
        }

        public void setPages(long pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsInfo> records) {
            this.records = records;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setTotal(long total) {
            this.total = total;
        }
    }

}
