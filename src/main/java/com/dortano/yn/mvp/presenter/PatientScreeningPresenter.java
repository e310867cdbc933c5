/*
 * Loads a page of screening records, either for one patient or as a to-do list of records with
 * status "0". getScreeningRecords builds the request and chooses the filter from isToDo. It
 * subscribes to the model call on the io scheduler with a loading indicator around it, then on the
 * main thread shows the records or the server message depending on the response code. onDestroy
 * releases the framework references.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ScreeningRecordsModel;
import com.dortano.yn.contract.ScreeningRecordsView;
import com.dortano.yn.mvp.model.entity.SceeningRecordsResponse;
import com.dortano.yn.mvp.model.entity.ScreeningRecordReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientScreeningPresenter extends BasePresenter<ScreeningRecordsModel, ScreeningRecordsView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PatientScreeningPresenter(ScreeningRecordsModel model, ScreeningRecordsView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable argument is unused; it only matches doOnSubscribe's consumer.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * keyword is sent in both modes. isToDo false sends patientId, while isToDo true ignores
     * patientId and sends recordStatus "0". For example, getScreeningRecords(1, 10, "", "p1",
     * true) sends page 1, size 10, an empty keyword, no patient id and status "0".
     */
    public void getScreeningRecords(int current, int size, String keyword, String patientId,boolean isToDo) {
        ScreeningRecordReq request = new ScreeningRecordReq();
        request.setCurrent(current);
        request.setSize(size);
        request.setKeyword(keyword);
        if (!isToDo){
            request.setPatientId(patientId);
        }else {
            request.setRecordStatus("0");
        }
        // The model call subscribes on io, and doOnSubscribe (and so showLoading) runs on the main
        // thread because of the second subscribeOn. onNext is observed on the main thread, and
        // doFinally hides the loader after success, error or lifecycle disposal.
        mModel.getScreeningRecords(request).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoading).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<SceeningRecordsResponse>(errorHandler) {
            @Override
            public void onNext(SceeningRecordsResponse info) {
                // Only "200" passes the records to the view. Any other code, including null
                // because the literal is compared first, shows info.getMsg().
                if ("200".equals(info.getCode())) {
                    if (mRootView != null) {
                        mRootView.showScreeningRecords(info);
                    }
                } else {
                    if (mRootView != null) {
                        mRootView.showMessage(info.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the framework references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
