/*
 * View contract that also hands its caller the Activity hosting the screen.
 */
package com.dortano.yn.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityView3 extends IView {

    Activity getActivity();
}
