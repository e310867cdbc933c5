package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DiagnosePageResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;
import com.dortano.yn.mvp.model.entity.ReviewerResponse;

import java.util.List;

/**
 * View contract for building and submitting a diagnosis and prescription.
 */
public interface DiagnosisView extends IView {

    void showMedicalFrequencies(List<MedicalFrequnceInfo> medicalFrequnceInfos);

    void showMedicalUses(List<MedicalUseInfo> medicalUseInfos);

    /**
     * Receives one page of results, so the view is responsible for appending or replacing earlier
     * pages.
     */
    void showDiagnosePage(DiagnosePageResponse diagnosePageResponse);

    void showPrescription(PrescriptionInfo prescriptionInfo);

    /**
     * Receives the reviewer payload that matches DiagnosisModel.requestReviewer.
     */
    void showReviewer(ReviewerResponse reviewerResponse);

    /**
     * Signals completion with no payload attached.
     */
    void showDone();


    /** Called when a page the screen waits for has been shown. */
    void onLoadComplete();

    /** Called when the signing password has been accepted. */
    void onVerifySuccess();

    /** A failed request shows the server's message. */
    default void showError(String msg) {
        showMessage(msg);
    }
}
