package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * description 占位使用的Model
 */
public interface StubModel extends IModel {
}
