/*
 * View contract that receives the loaded blood table list or is told to show an empty state
 * instead.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BloodTableInfo;

import java.util.List;

public interface BloodTableView extends IView {
    void showBloodTable(List<BloodTableInfo> bloodTables);
    void showBloodEmpty();
}
