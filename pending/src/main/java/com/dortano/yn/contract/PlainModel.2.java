/*
 * Empty model contract that adds nothing beyond the framework's IModel.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

public interface PlainModel extends IModel {
}
