package com.dortano.yn.contract.model;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the short-term free page of the health service settings; its dictionaries come
 * through HealthServiceItemModel, so it declares nothing beyond IModel.
 */
public interface ServiceItemTwoModel extends IModel {
}
