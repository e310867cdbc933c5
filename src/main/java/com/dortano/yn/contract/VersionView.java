/*
 * View contract for CommonResponse and VersionResponse results, a hide-loading call, and an update
 * check taking a boolean init flag.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.VersionResponse;

public interface VersionView extends IView {
  void showCommonResult(CommonResponse res);

  void showVersion(VersionResponse res);

  void hideVersionLoading();

  void showUpdateCheck(boolean init);
}
