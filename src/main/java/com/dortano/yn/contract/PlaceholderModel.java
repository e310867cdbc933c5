package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * description 占位使用的model
 */
public interface PlaceholderModel extends IModel {
}
