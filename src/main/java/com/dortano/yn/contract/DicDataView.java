/*
 * View contract that receives a DicResponse and has a separate no-argument completion callback.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DicResponse;

public interface DicDataView extends IView {
  void showDicData(DicResponse data);

  void finishDicLoad();
}
