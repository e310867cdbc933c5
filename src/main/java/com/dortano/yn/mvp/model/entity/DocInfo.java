/*
 * Holds one doctor's profile and account state as many string fields, several string lists, int
 * switches and boolean flags. Every field is read and written through its own accessor with no
 * validation and no derived values. Consistency between paired fields, such as a code and its
 * description, is left to whatever fills the object. It implements Serializable, and no field is
 * transient, so every field is part of its serialized form.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class DocInfo implements Serializable {

    /**
     * Status fields are plain Strings with no fixed set of values defined here, so comparisons
     * depend on the exact strings the data source supplies.
     */
    private String authStatus;
    private String doctorTypeDesc;
    private String internetHospitalId;
    private String authRefuseReason;
    private String doctorIdCard;
    private String doctorCertificate;
    private String doctorTitle;
    private String internetDeptId;
    private String doctorTitleDesc;
    private String internetDeptName;
    private String doctorSign;
    private String mchCode;
    private String realNameStatus;
    private String upgradeAuthStatus;
    private String shareUrl;
    private String internetHospitalName;
    private String authType;
    private String doctorAvatar;
    private String doctorName;
    private String id;
    private String offiaccountQrCodePic;

    /**
     * Stored as a String despite its is-prefixed name, so test it by string comparison rather than
     * as a boolean.
     */
    private String isAssignGroupLeader;

    /**
     * doctorType and doctorTypeDesc are set independently; nothing ties the description to the
     * code.
     */
    private String doctorType;

    /**
     * isLaunchLogin and isLaunchMain default to false. Their setters drop the is prefix
     * (setLaunchLogin, setLaunchMain), so bean-based tools see the names launchLogin and
     * launchMain.
     */
    private boolean isLaunchLogin;

    private boolean isLaunchMain;

    /**
     * These four lists have no initializer and stay null until set. The getters return the stored
     * reference, so callers must handle null, and any change made through a returned list alters
     * this object.
     */
    private List<String> doctorCertificateList;
    private List<String> doctorLicenseList;
    private List<String> doctorTitleCerList;
    private List<String> doctorEmployeeCardList;
    private String doctorDescription;

    /**
     * The three switches and isSilentSign are ints that default to 0; no range or meaning for
     * other values is enforced here.
     */
    private int teamSwitch;

    private int deptSwitch;

    private int consortiumSwitch;

    private int isSilentSign;

    private String doctorGoodAt;

    /**
     * The explicit false matches the default Java gives a boolean field, so removing the
     * initializer changes nothing for a constructor-built object.
     */
    private boolean isUpdate = false;
    //是否提现
    private boolean isWithDraw = false;

    public String getAuthRefuseReason() {
        return authRefuseReason;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getAuthType() {
        return authType;
    }

    public int getConsortiumSwitch() {
        return consortiumSwitch;
    }

    public int getDeptSwitch() {
        return deptSwitch;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public String getDoctorCertificate() {
        return doctorCertificate;
    }

    public List<String> getDoctorCertificateList() {
        return doctorCertificateList;
    }

    public String getDoctorDescription() {
        return doctorDescription;
    }

    public List<String> getDoctorEmployeeCardList() {
        return doctorEmployeeCardList;
    }

    public String getDoctorGoodAt() {
        return doctorGoodAt;
    }

    public String getDoctorIdCard() {
        return doctorIdCard;
    }

    public List<String> getDoctorLicenseList() {
        return doctorLicenseList;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorSign() {
        return doctorSign;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public List<String> getDoctorTitleCerList() {
        return doctorTitleCerList;
    }

    public String getDoctorTitleDesc() {
        return doctorTitleDesc;
    }

    public String getDoctorType() {
        return doctorType;
    }

    public String getDoctorTypeDesc() {
        return doctorTypeDesc;
    }

    public String getId() {
        return id;
    }

    public String getInternetDeptId() {
        return internetDeptId;
    }

    public String getInternetDeptName() {
        return internetDeptName;
    }

    public String getInternetHospitalId() {
        return internetHospitalId;
    }

    public String getInternetHospitalName() {
        return internetHospitalName;
    }

    public String getIsAssignGroupLeader() {
        return isAssignGroupLeader;
    }

    /**
     * Returns the raw int; any zero-versus-nonzero meaning is up to callers, since nothing here
     * interprets it.
     */
    public int getIsSilentSign() {
        return isSilentSign;
    }

    public String getMchCode() {
        return mchCode;
    }

    public String getOffiaccountQrCodePic() {
        return offiaccountQrCodePic;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getTeamSwitch() {
        return teamSwitch;
    }

    public String getUpgradeAuthStatus() {
        return upgradeAuthStatus;
    }

    public boolean isLaunchLogin() {
        return isLaunchLogin;
    }

    public boolean isLaunchMain() {
        return isLaunchMain;
    }

    /**
     * isUpdate and isWithDraw pair with setUpdate and setWithDraw, so property-based tools see
     * update and withDraw while the fields are named isUpdate and isWithDraw.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public boolean isWithDraw() {
        return isWithDraw;
    }

    public void setAuthRefuseReason(String authRefuseReason) {
        this.authRefuseReason = authRefuseReason;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setConsortiumSwitch(int consortiumSwitch) {
        this.consortiumSwitch = consortiumSwitch;
    }

    public void setDeptSwitch(int deptSwitch) {
        this.deptSwitch = deptSwitch;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public void setDoctorCertificate(String doctorCertificate) {
        this.doctorCertificate = doctorCertificate;
    }

    public void setDoctorCertificateList(List<String> doctorCertificateList) {
        this.doctorCertificateList = doctorCertificateList;
    }

    public void setDoctorDescription(String doctorDescription) {
        this.doctorDescription = doctorDescription;
    }

    public void setDoctorEmployeeCardList(List<String> doctorEmployeeCardList) {
        this.doctorEmployeeCardList = doctorEmployeeCardList;
    }

    public void setDoctorGoodAt(String doctorGoodAt) {
        this.doctorGoodAt = doctorGoodAt;
    }

    public void setDoctorIdCard(String doctorIdCard) {
        this.doctorIdCard = doctorIdCard;
    }

    public void setDoctorLicenseList(List<String> doctorLicenseList) {
        this.doctorLicenseList = doctorLicenseList;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorSign(String doctorSign) {
        this.doctorSign = doctorSign;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public void setDoctorTitleCerList(List<String> doctorTitleCerList) {
        this.doctorTitleCerList = doctorTitleCerList;
    }

    public void setDoctorTitleDesc(String doctorTitleDesc) {
        this.doctorTitleDesc = doctorTitleDesc;
    }

    public void setDoctorType(String doctorType) {
        this.doctorType = doctorType;
    }

    public void setDoctorTypeDesc(String doctorTypeDesc) {
        this.doctorTypeDesc = doctorTypeDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternetDeptId(String internetDeptId) {
        this.internetDeptId = internetDeptId;
    }

    public void setInternetDeptName(String internetDeptName) {
        this.internetDeptName = internetDeptName;
    }

    public void setInternetHospitalId(String internetHospitalId) {
        this.internetHospitalId = internetHospitalId;
    }

    public void setInternetHospitalName(String internetHospitalName) {
        this.internetHospitalName = internetHospitalName;
    }

    public void setIsAssignGroupLeader(String isAssignGroupLeader) {
        this.isAssignGroupLeader = isAssignGroupLeader;
    }

    public void setIsSilentSign(int isSilentSign) {
        this.isSilentSign = isSilentSign;
    }

    public void setLaunchLogin(boolean launchLogin) {
        isLaunchLogin = launchLogin;
    }

    public void setLaunchMain(boolean launchMain) {
        isLaunchMain = launchMain;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public void setOffiaccountQrCodePic(String offiaccountQrCodePic) {
        this.offiaccountQrCodePic = offiaccountQrCodePic;
    }

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    /**
     * Stored as given, with no URL format check.
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTeamSwitch(int teamSwitch) {
        this.teamSwitch = teamSwitch;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setUpgradeAuthStatus(String upgradeAuthStatus) {
        this.upgradeAuthStatus = upgradeAuthStatus;
    }

    /**
     * Sets only this flag; isUpdate and every other field are left as they were.
     */
    public void setWithDraw(boolean withDraw) {
        isWithDraw = withDraw;
    }

    /**
     * Whether the doctor is checked in a picker (the sales search); not sent by the server.
     */
    private boolean check;

    /**
     * check starts false on a new object and is serialized with the rest, because it is not
     * transient.
     */
    public boolean isCheck() {
        return check;
    }

    /**
     * Stores the selection state only and touches no other field, so several DocInfo objects can
     * be checked at once unless the caller clears the others.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
