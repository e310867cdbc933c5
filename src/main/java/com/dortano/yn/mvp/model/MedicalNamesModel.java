/*
 * Turns a medicine-name query object into a server request and returns the response as an
 * Observable. The only state is two fields that onDestroy clears after the base teardown.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.MedicalNamesModel2;
import com.dortano.yn.mvp.model.entity.MedicalNamesResponse;
import com.dortano.yn.mvp.model.entity.MedicalNamsRequest;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

public class MedicalNamesModel extends BaseModel implements MedicalNamesModel2 {
    Gson gson;
    Application application;

    public MedicalNamesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The request object is passed through unchanged, so the caller must fill in any query fields
     * beforehand. The call starts only when the Observable is subscribed.
     */
    @Override
    public Observable<MedicalNamesResponse> getMedicalNames(MedicalNamsRequest medicalNamsRequest) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getLifeMedicineNames(medicalNamsRequest);
    }
}
