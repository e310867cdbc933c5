package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the drug store screen (its tabs load their own data, so it declares nothing).
 */
public interface ModelContractJ extends IModel {
}
