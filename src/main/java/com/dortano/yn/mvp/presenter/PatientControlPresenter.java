package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.d.r;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.BloodControlModel;
import com.dortano.yn.contract.BloodControlView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicateControlReq;
import com.dortano.yn.mvp.model.entity.PatientBloodControlReq;
import com.dortano.yn.mvp.model.entity.PatientBloodControlResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for reading and saving a patient's control targets; the loading helpers skip the view
 * once it has been detached.
 */
public class PatientControlPresenter extends BasePresenter<BloodControlModel, BloodControlView> {
    RxErrorHandler errorHandler;
    f_2 appManager;
    c_2 imageLoader;
    Application application;

    public PatientControlPresenter(BloodControlModel model, BloodControlView rootView) {
        super(model, rootView);
    }

    private void showLoadingForUpdate(Disposable d) throws Exception {
        // The null check allows the loading hooks to run safely after the view has been detached.
        if (this.d != null) {
            this.d.T1();
        }
    }

    private void hideLoadingForUpdate() throws Exception {
        if (this.d != null) {
            this.d.q1();
        }
    }

    private void showLoadingForSave(Disposable d) throws Exception {
        if (this.d != null) {
            this.d.T1();
        }
    }

    private void hideLoadingForSave() throws Exception {
        if (this.d != null) {
            this.d.q1();
        }
    }

    public void updateIndicatorControl(String patientId, int isDefault, int indicatorType) {
        IndicateControlReq req = new IndicateControlReq();
        req.setIsDefault(isDefault);
        req.setPatientId(patientId);
        req.setIndicatorType(indicatorType);
        c.fetchIndicateControl(req).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForUpdate(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForUpdate();
        }).compose(r.b(this.d)).subscribe(new ErrorHandleSubscriber<PatientBloodControlResponse>(this.errorHandler) {
            @Override
            public void onNext(PatientBloodControlResponse response) {
                // Only a "200" code reaches the view. Any other code is dropped without notice,
                // and a null code would throw here.
                if (response.getCode().equals("200") && d != null) {
                    ((BloodControlView) d).showBloodControl(response);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void saveBloodControl(PatientBloodControlReq req) {
        c.savePatientBloodControl(req).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForSave(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForSave();
        }).compose(r.b(this.d)).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(this.errorHandler) {
            @Override
            public void onNext(BaseResponse<Object> response) {
                // On success the view finishes the save; any other code passes the server message
                // to the view through P1.
                if (response.getCode().equals("200")) {
                    if (d != null) {
                        ((BloodControlView) d).finishSave();
                    }
                } else if (d != null) {
                    ((BloodControlView) d).P1(response.getMsg());
                }

            }
        });
    }
}
