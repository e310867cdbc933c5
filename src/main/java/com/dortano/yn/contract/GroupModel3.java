package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * <数据模型接口>
 */
public interface GroupModel3 extends IModel {
}
