/*
 * View contract that displays an abnormal record list delivered as an AbnormalIndecatorResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;

public interface AbnormalRecordView extends IView {

    void showAbnormalRecord(AbnormalIndecatorResponse abnormalIndecatorResponse);

}
