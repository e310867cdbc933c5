/*
 * View contract that receives the CGMRecordsResponse which CgmRecordsApi emits.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.CGMRecordsResponse;

public interface CgmRecordsView extends IView {
    void showCgmRecords(CGMRecordsResponse response);
}
