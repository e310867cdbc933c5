/*
 * Works with blood table data through two services. loadBloodTable posts a BloodRequest to
 * BloodApi.getGluFormList and returns a list of BloodTableInfo rows. submitSuggestion posts an
 * AddSuggestRequest to DoctorService.saveIndicatorSuggest. Neither method transforms data, and the
 * request only goes out once the Observable is subscribed.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.BloodTableModel;
import com.dortano.yn.mvp.model.entity.AddSuggestRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BloodRequest;
import com.dortano.yn.mvp.model.entity.BloodTableInfo;
import com.dortano.yn.mvp.model.rd.api.BloodApi;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

import java.util.List;

public class SugarAbnormalDetailModel extends BaseModel implements BloodTableModel {
    Gson gson;
    Application application;

    public SugarAbnormalDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse> submitSuggestion(AddSuggestRequest request) {
        // This returns a raw BaseResponse with no payload type, so after a save callers can only
        // read its generic fields.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).saveIndicatorSuggest(request);
    }

    @Override
    public Observable<BaseResponse<List<BloodTableInfo>>> loadBloodTable(BloodRequest request) {
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getGluFormList(request);
    }
}
