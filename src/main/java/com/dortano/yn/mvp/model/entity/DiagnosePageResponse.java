package com.dortano.yn.mvp.model.entity;

/**
 * Paged diagnoses.
 */
public class DiagnosePageResponse extends BaseResponse<Object> {
}
