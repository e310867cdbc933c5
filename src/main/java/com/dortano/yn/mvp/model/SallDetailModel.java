package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.model.SallDetailApi;
import com.dortano.yn.mvp.model.api.service.SaleApi;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.SaleInfoResponse;
import com.dortano.yn.mvp.model.entity.SaleRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * Network access for sale details: an export link, a paged detail query and a doctor list, all
 * through the SaleApi Retrofit proxy. Both detail calls read the same six fields from one
 * SaleRequest, so the export and the page query get identical filters.
 */
public class SallDetailModel extends BaseModel implements SallDetailApi {

    Gson gson;
    Application application;

    public SallDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> getSaleExportUrl(SaleRequest saleRequest) {
        // Sends keyword, current, size, start time, end time and doctor ids in that order.
        // saleRequest must not be null, and its doctorIds list goes to the service as is.
        return mRepositoryManager.obtainRetrofitService(SaleApi.class).exportSaleDetail(saleRequest.getKeyword(), saleRequest.getCurrent(), saleRequest.getSize(), saleRequest.getStartTime(), saleRequest.getEndTime(), saleRequest.getDoctorIds());
    }

    @Override
    public Observable<SaleInfoResponse> getSaleDetailPage(SaleRequest saleRequest) {
        return mRepositoryManager.obtainRetrofitService(SaleApi.class).querySaleDetail(saleRequest.getKeyword(), saleRequest.getCurrent(), saleRequest.getSize(), saleRequest.getStartTime(), saleRequest.getEndTime(), saleRequest.getDoctorIds());
    }

    @Override
    public Observable<BaseResponse<List<DocInfo>>> getDocList(SaleRequest saleRequest) {
        // saleRequest is not read; the doctor list is requested with no filter.
        return mRepositoryManager.obtainRetrofitService(SaleApi.class).queryDoctors();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
