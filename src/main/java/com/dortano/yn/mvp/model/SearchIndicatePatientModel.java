/*
 * Fetches the doctor's screened patients by handing a ScreeningRecordReq to DoctorService's
 * queryDoctorScreenPatients through the repository manager's Retrofit service; unlike
 * ScreeningHistoryModel, it keeps no gson or application and has no onDestroy of its own.
 */
package com.dortano.yn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ScreeningModel2;
import com.dortano.yn.mvp.model.entity.IndicatePatientResponse;
import com.dortano.yn.mvp.model.entity.ScreeningRecordReq;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

/**
 * The patients the doctor has screened, searched by keyword, a page at a time.
 */
public class SearchIndicatePatientModel extends BaseModel implements ScreeningModel2 {

    public SearchIndicatePatientModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IndicatePatientResponse> getScreeningRecords(ScreeningRecordReq screeningRecordReq) {
        // The request object is sent unchanged.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).queryDoctorScreenPatients(screeningRecordReq);
    }
}
