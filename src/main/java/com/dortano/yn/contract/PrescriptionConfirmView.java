package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PrescriptionConfirmPageResponse;

/**
 * <p>描述：协定处方
 */
public interface PrescriptionConfirmView extends IView {
    /**
     * Called once a load ends, whether it succeeded or not, so the loading state clears either
     * way.
     */
    void hideLoading();

    /**
     * Receives the whole page response, and the view reads what it needs from it.
     */
    void showPrescriptionConfirmPage(PrescriptionConfirmPageResponse response);


    /** Called once the chosen requests have been confirmed. */
    void onConfirmSuccess();
}
