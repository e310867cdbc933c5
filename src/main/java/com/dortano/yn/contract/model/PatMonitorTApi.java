package com.dortano.yn.contract.model;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of PatMonitorTModel: it makes no requests, so it declares nothing beyond IModel.
 */
public interface PatMonitorTApi extends IModel {
}
