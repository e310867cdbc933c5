package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the abnormal blood pressure screen: no methods beyond IModel's.
 */
public interface ModelContractH extends IModel {
}
