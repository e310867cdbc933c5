/*
 * Model contract behind the diagnosis screen. It looks up medication frequencies and uses by
 * keyword and type, pages diagnoses, checks validity, submits a prescription and requests a
 * reviewer. Each call returns an RxJava Observable that does nothing until subscribed.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DiagnosePageResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;
import com.dortano.yn.mvp.model.entity.ReviewerReq;
import com.dortano.yn.mvp.model.entity.ReviewerResponse;

import io.reactivex.Observable;

import java.util.List;

public interface DiagnosisModel extends IModel {

    Observable<BaseResponse<List<MedicalFrequnceInfo>>> loadMedicalFrequencies(String keyword, String medicalType);

    Observable<BaseResponse<List<MedicalUseInfo>>> loadMedicalUses(String keyword, String medicalType);

    /**
     * Unlike the other calls, this returns the page response itself rather than wrapping it in
     * BaseResponse.
     */
    Observable<DiagnosePageResponse> loadDiagnosePage(String diseaseName, int pageSize, int pageNumber);

    /**
     * The patient is identified by a String, while the inquiry is identified by an int.
     */
    Observable<BaseResponse<Boolean>> checkValid(String patientId, int inquiryId);

    Observable<BaseResponse<Object>> submitPrescription(PrescriptionInfo prescriptionInfo);

    Observable<BaseResponse<ReviewerResponse>> requestReviewer(ReviewerReq reviewerReq);

}
