/*
 * View callback that displays a SceeningRecordsResponse, the type ScreeningRecordsModel returns.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.SceeningRecordsResponse;

public interface ScreeningRecordsView extends IView {

    void showScreeningRecords(SceeningRecordsResponse response);
}
