/*
 * Fills a form with dictionary, hospital and doctor base-info data and submits the edited DocInfo,
 * all through DoctorModel to DicHospitalView. Every request runs on the io scheduler, shows the
 * view's loading indicator when subscribed on the main thread, hides it in doFinally, and is
 * disposed with the view's lifecycle. The hospital, user-type and base-info loads pass their
 * payload to the view without checking the response code. loadDicList and submitDocInfo branch on
 * "200" and otherwise show the server message. The injected helpers are dropped in onDestroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.DicHospitalView;
import com.dortano.yn.contract.DoctorModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CityRequest;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.HospitalEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CompleteBasePatientInfoPresenter extends BasePresenter<DoctorModel, DicHospitalView> {
    /**
     * Receives every request failure through ErrorHandleSubscriber.onError, since each subscriber
     * here overrides only onNext.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CompleteBasePatientInfoPresenter(DoctorModel model, DicHospitalView rootView) {
        super(model, rootView);
    }

    /**
     * Five show/hide pairs, one pair per request. The Disposable parameter matches doOnSubscribe's
     * Consumer, and throws Exception matches RxJava's functional interfaces.
     */
    private void showLoadingDicList(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingDicList() throws Exception {
        this.mRootView.hideLoading();
    }

    private void showLoadingSubmit(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingSubmit() throws Exception {
        this.mRootView.hideLoading();
    }

    private void showLoadingHospitals(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingHospitals() throws Exception {
        this.mRootView.hideLoading();
    }

    private void showLoadingUserTypes(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingUserTypes() throws Exception {
        this.mRootView.hideLoading();
    }

    private void showLoadingDocInfo(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingDocInfo() throws Exception {
        this.mRootView.hideLoading();
    }


    /**
     * Filters the hospital list by the hospital id and user type carried in a CityRequest. It
     * passes getData() to showHospitals whatever the response code.
     */
    public void loadHospitals(String hospitalId, String userType) {
        CityRequest cityRequest = new CityRequest();
        cityRequest.setHospitalId(hospitalId);
        cityRequest.setUserType(userType);
        this.mModel.getHospitalList(cityRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    // Inside a lambda, CompleteBasePatientInfoPresenter.this is the same as plain
                    // this.
                    CompleteBasePatientInfoPresenter.this.showLoadingHospitals(d);
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    CompleteBasePatientInfoPresenter.this.hideLoadingHospitals();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HospitalEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HospitalEntity>> stringObjectBaseResponse) {
                        // Only the null view check guards this call, so an empty or null data list
                        // reaches showHospitals as it is.
                        if (mRootView != null) {
                            mRootView.showHospitals(stringObjectBaseResponse.getData());
                        }
                    }
                });
    }

    /**
     * Requests the dictionary entries for the single code user_type and sends the whole
     * DicResponse to showDicList. Adding to getCodeList() needs DicRequest to return a non-null,
     * modifiable list.
     */
    public void loadUserTypes() {
        DicRequest request = new DicRequest();
        request.getCodeList().add("user_type");

        this.mModel.getDicResponse(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingUserTypes(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingUserTypes())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<DicResponse>(errorHandler) {
                    @Override
                    public void onNext(DicResponse stringObjectBaseResponse) {
                        if (mRootView != null) {
                            mRootView.showDicList(stringObjectBaseResponse);
                        }
                    }
                });
    }

    /**
     * Fetches the doctor's base info with no arguments and passes the full response to
     * showDocBaseInfo.
     */
    public void loadDocBaseInfo() {
        this.mModel.getDocBaseInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDocInfo(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingDocInfo())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<DocBaseInfoResponse>(errorHandler) {
                    @Override
                    public void onNext(DocBaseInfoResponse response) {
                        if (mRootView != null) {
                            mRootView.showDocBaseInfo(response);
                        }
                    }
                });

    }

    /**
     * Loads the dictionary for one code and sends its items to showDicItems, a different callback
     * from the showDicList that loadUserTypes uses.
     */
    public void loadDicList(String code) {
        this.mModel.getDicList(code).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDicList(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingDicList())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Dic>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Dic>> listBaseResponse) {
                        // Putting the literal first makes a null code count as failure instead of
                        // throwing, so such a reply shows its msg.
                        if ("200".equals(listBaseResponse.getCode())) {
                            mRootView.showDicItems(listBaseResponse.getData());
                        }else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Submits the edited DocInfo. On "200" it passes the DocInfo from the response data to
     * showDocInfoSaved.
     */
    public void submitDocInfo(DocInfo info) {
        this.mModel.updateDocInfo(info).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingSubmit(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingSubmit())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DocInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DocInfo> docInfoBaseResponse) {
                        if ("200".equals(docInfoBaseResponse.getCode())) {


                            if (mRootView != null) {
                                mRootView.showDocInfoSaved(docInfoBaseResponse.getData());
                            }
                        }else {
                            mRootView.showMessage(docInfoBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Releases the four injected references after super.onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
