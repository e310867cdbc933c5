/*
 * View contract that takes the BloodTableInfo list already taken out of its response envelope.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BloodTableInfo;

import java.util.List;

public interface BloodTableView2 extends IView {

    void showBloodTable(List<BloodTableInfo> bloodTableInfoList);

}
