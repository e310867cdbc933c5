package com.dortano.yn.mvp.model.entity;

/**
 * Paged other records of a patient.
 */
public class OtherRecordsPageResponse extends BaseResponse<Object> {
}
