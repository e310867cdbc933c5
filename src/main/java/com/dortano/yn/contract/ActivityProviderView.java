/*
 * View contract that adds one accessor to IView, returning the Activity that provides the view.
 */
package com.dortano.yn.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityProviderView extends IView {
    Activity getActivity();
}
