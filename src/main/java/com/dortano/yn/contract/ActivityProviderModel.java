/*
 * Marker model contract with no methods of its own; it inherits only what IModel declares.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

public interface ActivityProviderModel extends IModel{
}
