package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the weight record screen; it asks nothing beyond IModel.
 */
public interface WeightRecordModel extends IModel {
}
