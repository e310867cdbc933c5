/*
 * View callback that displays a PatientAbnormalMsgResponse for the current patient screen.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgResponse;

public interface PatientAbnormalMsgView extends IView {

    void showAbnormalMsg(PatientAbnormalMsgResponse response);
}
