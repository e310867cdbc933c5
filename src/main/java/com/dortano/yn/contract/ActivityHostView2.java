package com.dortano.yn.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * View contract of the weight record screen: gives access to the hosting Activity.
 */
public interface ActivityHostView2 extends IView {
    /**
     * Gives the presenter an Activity without depending on the concrete screen class.
     */
    Activity getActivity();
}
