/*
 * Extends PatientFollowUpDetail with plan and status fields for one follow-up entry, and
 * implements Serializable. All added fields are primitives or Strings. The boolean flags default
 * to false and followupStatus defaults to 0 until they are set.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

public class FollowUpInfo extends PatientFollowUpDetail implements Serializable {

    private int followupStatus;
    /**
     * The boolean fields use is-prefixed names, so their accessors are isLast()/setLast() and
     * isShowTestDate()/setShowTestDate(). A tool that maps JavaBean properties therefore sees them
     * as last and showTestDate, not as the field names.
     */
    private boolean isLast;
    private String planFollowupContent;
    private String planFollowupTime;
    private String planFollowupType;
    private boolean isShowTestDate;

    public int getFollowupStatus() {
        return followupStatus;
    }

    public String getPlanFollowupContent() {
        return planFollowupContent;
    }

    public String getPlanFollowupTime() {
        return planFollowupTime;
    }

    public String getPlanFollowupType() {
        return planFollowupType;
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isShowTestDate() {
        return isShowTestDate;
    }

    public void setFollowupStatus(int followupStatus) {
        this.followupStatus = followupStatus;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setPlanFollowupContent(String planFollowupContent) {
        this.planFollowupContent = planFollowupContent;
    }

    public void setPlanFollowupTime(String planFollowupTime) {
        this.planFollowupTime = planFollowupTime;
    }

    public void setPlanFollowupType(String planFollowupType) {
        this.planFollowupType = planFollowupType;
    }

    public void setShowTestDate(boolean showTestDate) {
        isShowTestDate = showTestDate;
    }
}
