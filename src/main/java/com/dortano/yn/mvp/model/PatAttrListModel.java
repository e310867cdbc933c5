/*
 * Reads the doctor's list of patient attributes and adds new ones, both through the doctor
 * service, with no local copy of the list.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatAttrApi;
import com.dortano.yn.mvp.model.entity.AddPatAttrRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatAttrListBean;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

import java.util.List;

public class PatAttrListModel extends BaseModel implements PatAttrApi {

    Gson gson;
    Application application;

    public PatAttrListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends no parameters and receives the attributes as a List of PatAttrListBean inside
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<PatAttrListBean>>> getPatAttrList() {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getDoctorAttributeList();
    }

    /**
     * Returns an untyped BaseResponse with no updated list, so the added attribute only appears
     * after the list is read again.
     */
    @Override
    public Observable<BaseResponse> addPatAttr(AddPatAttrRequest request) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).addPatientAttributeList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
