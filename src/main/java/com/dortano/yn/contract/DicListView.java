/*
 * View contract that receives a list of Dic entries tagged with a type string.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.Dic;

import java.util.List;

public interface DicListView extends IView {
  void showDicList(String type, List<Dic> data);
}
