/*
 * Holds one questionnaire definition: its metadata, its content as a JSON string, its publish
 * status, and two list flags, isSelect and isLast, which have their own accessors. Every field is
 * stored and returned without checks. Serializable lets the object pass through Java
 * serialization, and the two flags go with it because neither is transient.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

public class QuestionnaireInfo implements Serializable {

    /**
     * answerCallback is stored as a raw string. Nothing here calls it or checks it.
     */
    private String answerCallback;
    private String createAccount;
    private String createOrg;
    private String createTime;
    private String description;
    private String id;
    private int isDeleted;
    private String name;
    private String publishTime;
    /**
     * The questionnaire content is an unparsed JSON string, and it is null until set.
     */
    private String questionnaireJson;
    private String remark;
    /**
     * An unset status stays 0, which matches neither of the two listed values, so callers cannot
     * assume every instance is one of them.
     */
    private int status;//1 发布  2停用
    private String type;
    private String updateAccount;
    private String updateTime;
    /**
     * No code here sets isLast or isSelect. Both read false until a caller sets them.
     */
    private boolean isLast;
    private boolean isSelect;

    public String getAnswerCallback() {
        return answerCallback;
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

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getName() {
        return name;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getQuestionnaireJson() {
        return questionnaireJson;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAnswerCallback(String answerCallback) {
        this.answerCallback = answerCallback;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setQuestionnaireJson(String questionnaireJson) {
        this.questionnaireJson = questionnaireJson;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
