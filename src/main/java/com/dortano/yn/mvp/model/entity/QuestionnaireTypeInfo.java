/*
 * Holds one questionnaire type: its display name, int status, deletion flag, audit fields, and the
 * appraiseType code that picks which evaluation page to open. Every field is stored and returned
 * without checks, so unset Strings stay null and unset ints stay 0.
 */
package com.dortano.yn.mvp.model.entity;

public class QuestionnaireTypeInfo {

    /**
     * An unset value stays 0 and reads as the first listed option, so a missing field cannot be
     * told apart from an explicit 0.
     */
    private int appraiseType;//评估 跳转页面类型，0表示系统内置，1表示自定义
    private String createAccount;
    private String createOrg;
    private String createTime;
    private String id;
    /**
     * isDeleted is an int rather than a boolean, and it reads 0 when never set.
     */
    private int isDeleted;
    private int status;
    private String typeName;
    private String updateAccount;
    /**
     * createTime and updateTime are raw strings that are not parsed or checked here.
     */
    private String updateTime;

    public int getAppraiseType() {
        return appraiseType;
    }

    public String getCreateAccount() {
        return createAccount;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAppraiseType(int appraiseType) {
        this.appraiseType = appraiseType;
    }

    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
