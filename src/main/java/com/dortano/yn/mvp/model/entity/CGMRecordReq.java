/*
 * Query parameters for a paged CGM record list: page number and size, keyword, patient, test
 * window, and filter codes for authorization, CGM status, patient type and scene. It implements
 * Cloneable and overrides clone so a caller can copy a query and change the copy, such as its page
 * number, without touching the original.
 */
package com.dortano.yn.mvp.model.entity;

public class CGMRecordReq implements Cloneable {
    /**
     * Primitive, so current and size are 0 until set.
     */
    private int current;//当前页
    private String keyword;//关键字搜索
    private String patientId;//患者id
    private String testHour;//测试时间  default=24h
    private int size;//分页大小
    private String authorizeStatus;//授权状态（：2-已授权；除2外的值都为不显示授权数据）
    private String cgmStatus;//cgm 数据状态（0-未查看；1-异常；2-缺测；4-正常）
    /**
     * 患者状态
     * default：默认状态
     * pending：待处理
     */
    private String patientType;

    private String sceneType; //场景状态 default（所有数据） hospital（住院）

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getTestHour() {
        return testHour;
    }

    public void setTestHour(String testHour) {
        this.testHour = testHour;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getAuthorizeStatus() { return authorizeStatus; }

    public void setAuthorizeStatus(String authorizeStatus) { this.authorizeStatus = authorizeStatus; }

    public String getCgmStatus() { return cgmStatus; }

    public void setCgmStatus(String cgmStatus) { this.cgmStatus = cgmStatus; }

    public String getSceneType() { return sceneType; }

    public void setSceneType(String sceneType) { this.sceneType = sceneType; }

    public String getPatientType() { return patientType; }

    public void setPatientType(String patientType) { this.patientType = patientType; }

    /**
     * Shallow copy via Object.clone: every field is a String or int, so the copy shares the
     * immutable Strings and holds its own ints. The catch prints the trace and returns null, but
     * super.clone cannot throw here because the class implements Cloneable; callers still cast the
     * Object result.
     */
    @Override
    public Object clone() {
        CGMRecordReq o = null;
        try {
            o = (CGMRecordReq) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
