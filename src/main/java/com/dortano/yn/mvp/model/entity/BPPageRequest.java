package com.dortano.yn.mvp.model.entity;

/**
 * Paged blood pressure (and other indicator) query; the fields are those of IndicatorPageRequest.
 */
public class BPPageRequest extends IndicatorPageRequest {
}
