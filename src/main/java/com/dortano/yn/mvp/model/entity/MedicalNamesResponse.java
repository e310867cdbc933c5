package com.dortano.yn.mvp.model.entity;

/**
 * Paged medicine names.
 */
public class MedicalNamesResponse extends BaseResponse<Object> {
}
