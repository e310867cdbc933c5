package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.d.r;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.HospitalListView;
import com.dortano.yn.contract.HospitalModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CityRequest;
import com.dortano.yn.mvp.model.entity.HospitalEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Keyword search that returns a hospital list; no loading state is shown.
 */
public class SelectDeptPresenter extends BasePresenter<HospitalModel, HospitalListView> {
    RxErrorHandler errorHandler;
    Application application;
    f_2 dataCache;
    c_2 imageLoader;

    public SelectDeptPresenter(HospitalModel model, HospitalListView rootView) {
        super(model, rootView);
    }

    /**
     * key goes into a CityRequest and is sent as is.
     */
    public void searchDepartments(String key) {
        CityRequest request = new CityRequest();
        request.setKeyword(key);
        c.getHospitals(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(r.b(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HospitalEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HospitalEntity>> mallMotherEntityBaseResponese) {
                        // getData() is passed without a null check, so the view must accept a null
                        // list.
                        if (d != null) {
                            d.showHospitalList(mallMotherEntityBaseResponese.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataCache = null;
        this.imageLoader = null;
        this.application = null;
    }

}
