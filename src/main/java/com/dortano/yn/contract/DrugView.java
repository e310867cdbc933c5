/*
 * View contract for drug screens. It receives the drug page and the unwrapped use and frequency
 * lists, and it adds a default error callback that routes to IView's showMessage.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DrugPageResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;

import java.util.List;

public interface DrugView extends IView{
    void showDrugPage(DrugPageResponse drugPageResponse);
    void showMedicalUse(List<MedicalUseInfo>  medicalUseInfoList);
    void showMedicalFrequency(List<MedicalFrequnceInfo>  medicalFrequunceInfo);

    /** A failed request shows the server's message. */
    default void showError(String msg) {
        // A view that overrides showError stops sending error text through showMessage.
        showMessage(msg);
    }
}
