/*
 * View contract exposing a single no-argument clearForm callback.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

public interface ResetView extends IView {
  void clearForm();
}
