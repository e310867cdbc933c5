/*
 * Empty model contract that adds no requests beyond those IModel declares.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

public interface ConsultModel extends IModel {
}
