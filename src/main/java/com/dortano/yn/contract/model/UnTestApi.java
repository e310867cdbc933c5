package com.dortano.yn.contract.model;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of UnTestModel: it makes no requests, so it declares nothing beyond IModel.
 */
public interface UnTestApi extends IModel {
}
