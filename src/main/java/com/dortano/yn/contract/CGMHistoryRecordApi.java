package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the CGM history record screen; it asks nothing beyond IModel.
 */
public interface CGMHistoryRecordApi extends IModel {
}
