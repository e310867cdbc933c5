package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the blood pressure detail screen: no methods beyond IModel's (its tabs load
 * their own data).
 */
public interface BloodPressureDetailContractModel extends IModel {
}
