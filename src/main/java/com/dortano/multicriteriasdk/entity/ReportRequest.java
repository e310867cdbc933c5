/*
 * Query parameters for fetching a report: a subject given by uid, name, sex and birthday, plus the
 * SDK access token, added on top of the fields inherited from DetectionResultInfo.
 */
package com.dortano.multicriteriasdk.entity;

import com.dortano.multicriteriasdk.auth.AuthUtils;

/**
 * 报告查询请求参数
 */
public class ReportRequest extends DetectionResultInfo {
    private String sdkAccessToken;
    private String uid;
    private String name;
    private int sex;
    private String birthday;

    public String getBirthday() {
        return birthday;
    }

    public String getName() {
        return name;
    }

    public String getSdkAccessToken() {
        return sdkAccessToken;
    }

    public int getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Within this class only the public constructor calls this one, so the token comes from
     * AuthUtils at construction time; it is captured once and never refreshed, and only
     * setSdkAccessToken can replace it later.
     */
    private ReportRequest(String sdkAccessToken, String uid, String name, int sex, String birthday) {
        this.sdkAccessToken = sdkAccessToken;
        this.uid = uid;
        this.name = name;
        this.sex = sex;
        this.birthday = birthday;
    }

    public ReportRequest(String uid, String name, int sex, String birthday) {
        this(AuthUtils.getAccessToken(), uid, name, sex, birthday);
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSdkAccessToken(String sdkAccessToken) {
        this.sdkAccessToken = sdkAccessToken;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
