package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the manager's "Me" tab (ManagerMeFragment); it adds nothing to IView.
 */
public interface ManagerMeContractView extends IView {
}
