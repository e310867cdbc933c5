/*
 * View contract that only exposes its host Activity to callers.
 */
package com.dortano.yn.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * <p>描述：移动分组</p>
 */
public interface GroupActivityView  extends IView {
    Activity getActivity();

}
