/*
 * Marker model interface that adds nothing to the framework's IModel contract.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

public interface BlankModel extends IModel {
}
