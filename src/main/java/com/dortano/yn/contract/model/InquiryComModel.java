package com.dortano.yn.contract.model;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the all-inquiries-by-consultation screen; its pages load their own data, so it
 * declares nothing beyond IModel.
 */
public interface InquiryComModel extends IModel {
}
