/*
 * View contract that exposes its host Activity to whatever drives it.
 */
package com.dortano.yn.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityView2 extends IView {

    Activity getActivityHost();
}
