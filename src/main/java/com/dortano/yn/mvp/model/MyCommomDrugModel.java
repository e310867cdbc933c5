/*
 * Feeds drug-picking data with three lookups from the prescription service: medicine usage
 * channels, dosing frequencies, and a page of the doctor's template medicines. The first two are
 * paged by string arguments and return plain lists inside BaseResponse. The third takes a request
 * object and returns a page response.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.MedicalApi;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DrugPageResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

import java.util.List;

public class MyCommomDrugModel extends BaseModel implements MedicalApi {

    Gson gson;
    Application application;

    public MyCommomDrugModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Page number and size arrive as strings and are forwarded without parsing, so the caller must
     * format them as the service expects.
     */
    @Override
    public Observable<BaseResponse<List<MedicalUseInfo>>> getUseInfo(String pageNo, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).searchMedicineChannels(pageNo,pageSize);
    }

    /**
     * Uses the same string paging as the usage lookup and returns frequency entries as a list
     * inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<MedicalFrequnceInfo>>> getFrequencyInfo(String pageNo, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).searchMedicineFrequencies(pageNo,pageSize);
    }

    /**
     * Forwards the request unchanged, and the call starts only on subscription.
     */
    @Override
    public Observable<DrugPageResponse> getDrugPage(MedicalPageRequest request) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getDoctorTemplateMedicines(request);
    }
}
