/*
 * Filter for sale queries: keyword, start and end time and the selected doctors, plus whatever
 * paging BasePageRequest adds. The detail queries send only doctorIds, not docs, so the two lists
 * must be kept in step by the code that edits them.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class SaleRequest extends BasePageRequest implements Cloneable {

    private String keyword;
    private String endTime;
    /**
     * Both lists start empty rather than null, so an untouched request sends an empty doctor id
     * list.
     */
    private List<DocInfo> docs = new ArrayList<>();
    private List<String> doctorIds = new ArrayList<>();

    @Override
    public Object clone() {
        SaleRequest carrierName = null;
        try {
            carrierName = (SaleRequest) super.clone();
        } catch (
                CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return carrierName;
    }

    public List<DocInfo> getDocs() {
        return docs;
    }

    public List<String> getDoctorIds() {
        return doctorIds;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getKeyword() {
        return keyword;
    }

    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setDocs(List<DocInfo> docs) {
        this.docs = docs;
    }

    public void setDoctorIds(List<String> doctorIds) {
        this.doctorIds = doctorIds;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
