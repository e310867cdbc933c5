/*
 * View contract for device management that exposes its host Activity.
 */
package com.dortano.yn.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface DeviceManageView extends IView {
    Activity getActivity();

}
