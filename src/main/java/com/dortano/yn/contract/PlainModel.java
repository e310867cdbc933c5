/*
 * Model contract adding no members to the inherited IModel interface.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

public interface PlainModel extends IModel {
}
