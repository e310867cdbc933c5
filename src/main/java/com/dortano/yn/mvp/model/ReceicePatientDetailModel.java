/*
 * Serves the patient-apply detail screen with two PatientApi calls through the repository manager.
 * getDoctorTeamAttributes loads the doctor's team list, and getAuditApplyList receives the
 * ComfirmPatientRequest when an apply is confirmed. The model keeps no state beyond BaseModel's
 * repository manager and returns each Observable unchanged.
 */
package com.dortano.yn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.TeamModel;
import com.dortano.yn.mvp.model.entity.BaseRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.ComfirmPatientRequest;
import com.dortano.yn.mvp.model.entity.TeamEntity;
import com.dortano.yn.mvp.model.rd.api.PatientApi;

import java.util.List;

import io.reactivex.Observable;

/**
 * Model for the patient-apply detail screen: the doctor's team attributes and the audit of an apply.
 */
public class ReceicePatientDetailModel extends BaseModel implements TeamModel {

    public ReceicePatientDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<TeamEntity>>> fetchTeamList() {
        return mRepositoryManager.obtainRetrofitService(PatientApi.class).getDoctorTeamAttributes();
    }

    @Override
    public Observable<BaseResponse<BaseRequest>> confirmPatient(ComfirmPatientRequest req) {
        // Subscribing sends the confirmation, and the reply is read as a BaseResponse wrapping a
        // BaseRequest.
        return mRepositoryManager.obtainRetrofitService(PatientApi.class).getAuditApplyList(req);
    }
}
