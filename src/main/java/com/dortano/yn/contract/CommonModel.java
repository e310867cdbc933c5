/*
 * Empty model contract; implementers need only what IModel itself declares.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

public interface CommonModel extends IModel {
}
