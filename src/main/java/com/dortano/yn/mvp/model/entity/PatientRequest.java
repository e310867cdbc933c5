/*
 * Builds a paged, filtered patient query. The class has setters only, so callers fill it and code
 * outside this class reads it.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Paged request for the patients without a recent indicator test.
 */
public class PatientRequest {
    /**
     * The paging fields here are long, while the other request classes use int for current and
     * size.
     */
    private long current;
    private long size;
    private String indicatorCode;
    /**
     * minDate and maxDate are plain strings, and no format or order between them is checked here.
     */
    private String minDate;
    private String maxDate;

    public void setCurrent(long current) {
        this.current = current;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setIndicatorCode(String indicatorCode) {
        this.indicatorCode = indicatorCode;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }
}
