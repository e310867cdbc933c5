package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * description 占位/空Model
 */
public interface NoopModel extends IModel {

}
