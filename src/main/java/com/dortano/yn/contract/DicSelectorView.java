/*
 * View contract that receives a code string paired with a list of Dic entries.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.Dic;

import java.util.List;

public interface DicSelectorView extends IView {
  void showDicSelector(String code, List<Dic> res);
}
