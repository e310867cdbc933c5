package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the all-inquiries screen; the screen's pages load their own data, so it
 * declares nothing beyond IModel.
 */
public interface ModelContractI extends IModel {
}
