/*
 * Builds a paged query for a patient's records. It has setters only and no getters, so its values
 * are read only through reflection, as when the object is serialized.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * One page of a patient's records (cases, prescriptions, inspections) in a date range.
 */
public class PatientCasePageRequest {

    private String patientId;
    /**
     * There are two independent date pairs, startDate/endDate and startTime/endTime; any left
     * unset stays null.
     */
    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    private String type;
    private String dataType;
    private String dataSource;
    /**
     * The setter stores the given list reference without copying it, so later changes to that list
     * show up here.
     */
    private List<String> includeIds;
    /**
     * Page number and size default to 0 if never set.
     */
    private int current;
    private int size;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setIncludeIds(List<String> includeIds) {
        this.includeIds = includeIds;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
