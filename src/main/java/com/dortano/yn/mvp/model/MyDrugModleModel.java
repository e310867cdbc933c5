/*
 * Loads one page of the doctor's prescription templates by forwarding a MedicalPageRequest to the
 * prescription service.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DrugModel2;
import com.dortano.yn.mvp.model.entity.DrugModlePageResponse;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

public class MyDrugModleModel extends BaseModel implements DrugModel2 {
    Gson gson;
    Application application;

    public MyDrugModleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Uses the same request type as the template-medicine page call in MyCommomDrugModel, but a
     * different endpoint and response type. The request runs only when the Observable is
     * subscribed.
     */
    @Override
    public Observable<DrugModlePageResponse> loadDrugModles(MedicalPageRequest body) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getDoctorPrescriptionTemplates(body);
    }

}
