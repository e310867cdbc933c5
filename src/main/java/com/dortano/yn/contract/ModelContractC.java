package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the abnormal glucose screen: no methods beyond IModel's.
 */
public interface ModelContractC extends IModel {
}
