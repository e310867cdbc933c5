/*
 * View contract that receives the RecordsPageResponse which BpRecordsApi emits.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;

public interface BpRecordsView2 extends IView {
    void showBpRecords(RecordsPageResponse response);
}
