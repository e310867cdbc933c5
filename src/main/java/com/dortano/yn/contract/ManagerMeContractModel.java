package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the manager's "Me" tab; it declares no requests.
 */
public interface ManagerMeContractModel extends IModel {
}
