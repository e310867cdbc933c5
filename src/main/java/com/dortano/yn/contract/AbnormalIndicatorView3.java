/*
 * View contract that receives an AbnormalIndecatorResponse together with an Integer, and exposes
 * an Activity to callers.
 */
package com.dortano.yn.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;

public interface AbnormalIndicatorView3 extends IView {
  void showAbnormalIndicator(AbnormalIndecatorResponse res, Integer number);

  Activity getActivity();
}
