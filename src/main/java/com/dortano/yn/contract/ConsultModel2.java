/*
 * Empty model contract that only inherits the framework's model interface.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

public interface ConsultModel2 extends IModel {
}
