/*
 * Runs the requests for a home view: base info with a flag chosen by the caller, a version check,
 * inquiry detail for one recipe id, named parameter keys and the home data. Every request except
 * loadInquiryDetail goes through the HomeModel3 model; loadInquiryDetail uses the separate
 * systemMsgModel field. Each request runs on an io thread, delivers its result on the main thread,
 * is disposed with the view lifecycle and routes failures to errorHandler. checkAppVersion and
 * loadHome show no loading indicator, and loadHome also passes its results through a two-second
 * debounce.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.HomeModel3;
import com.dortano.yn.contract.HomeView2;
import com.dortano.yn.mvp.model.SystemMsgModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.HomeResponse;
import com.dortano.yn.mvp.model.entity.KeyReq;
import com.dortano.yn.mvp.model.entity.ParamKeyResponse;
import com.dortano.yn.mvp.model.entity.VersionResponse;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MainPresenter extends BasePresenter<HomeModel3, HomeView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Only loadInquiryDetail reads this field; the constructor does not take it, and onDestroy
     * does not clear it, unlike the four fields above.
     */
    SystemMsgModel systemMsgModel;
    public MainPresenter(HomeModel3 model, HomeView2 view) {
        super(model, view);
    }
    /**
     * None of these six helpers checks mRootView; each show helper is paired with its hide helper
     * through doOnSubscribe and doFinally on the same chain.
     */
    private void showParamKeyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideParamKeyLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDocInfoLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDocInfoLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showInquiryLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideInquiryLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 刷新个人信息
     */
    public void refreshDocInfo() {
        // Same as calling loadDocInfo(false).
        loadDocInfo(false);
    }

    /**
     * The flag is not sent to the server; the subscriber captures it and returns it alongside the
     * result, so loadDocInfo(true) ends in showDocInfoWithFlag(result, true).
     */
    public void loadDocInfo(boolean flag) {
        mModel.loadDocBaseInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDocInfoLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            hideDocInfoLoading();
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DocBaseInfoResponse>(errorHandler) {
                    @Override
                    public void onNext(DocBaseInfoResponse result) {
                        if (mRootView != null) {
                            mRootView.showDocInfoWithFlag(result,flag);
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

    /**
     * 检查更新
     */
    public void checkAppVersion() {
        // The fixed client id "sino-app" and platform 1 are set on a new request each time. The
        // empty doOnSubscribe and doFinally lambdas mean no loading indicator appears for this
        // check.
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setClientId("sino-app");
        commonRequest.setPlatform(1);
        mModel.loadVersion(commonRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VersionResponse>(errorHandler) {
                    @Override
                    public void onNext(VersionResponse result) {
                        if (mRootView != null) {
                            if (result.getCode().equals("200")) {
                                mRootView.showVersion(result);
                            }else{
                                mRootView.showMessage(result.getMsg());
                            }
                        }
                    }
                });
    }

    public void loadInquiryDetail(String recipeId) {
        // recipeId is set as the request id and also passed back with the data to
        // showInquiryDetail, so the view receives the id it asked about alongside the response.
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setId(recipeId);
        systemMsgModel.getInquiryDetail(commonRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showInquiryLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            hideInquiryLoading();
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InquiryDetailResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<InquiryDetailResponse> result) {
                        if (mRootView != null) {
                            if (result.getCode().equals("200")) {
                                mRootView.showInquiryDetail(result.getData(),recipeId);
                            }else{
                                mRootView.showMessage(result.getMsg());
                            }
                        }
                    }
                });
    }


    public void loadParamKeys() {
        // These are the same six keyword names, in the same order, as in the SMS login presenter's
        // param-key lookup.
        KeyReq req=new KeyReq();
        List<String> list=new ArrayList<>();
        list.add("wxAppId");
        list.add("wxAppSecret");
        list.add("IM.ID1");
        list.add("IM.ID1.secret");
        list.add("Android.atAuthSDKSecret");
        list.add("base64PrivateKey");
        req.setKeywordList(list);
        mModel.loadParamKeys(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showParamKeyLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            hideParamKeyLoading();
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ParamKeyResponse>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ParamKeyResponse>> result) {

                        if (mRootView != null) {
                            if (result.getCode().equals("200")) {
                                mRootView.showParamKeys(result.getData());
                            }else{
                                mRootView.showMessage(result.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * 加载首页信息
     */
    public void loadHome() {
        // debounce emits an item only if no newer one arrives within 2 seconds, and when the
        // source completes, the pending item is emitted at once. The empty doOnSubscribe and
        // doFinally mean this load shows no indicator.
        mModel
                .loadHome()
                .subscribeOn(Schedulers.io())
                .debounce(2,TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeResponse>(errorHandler) {
                    @Override
                    public void onNext(HomeResponse result) {

                        // HomeResponse gets no status-code check; its data goes straight to
                        // showPatientApply whenever the view is attached.
                        if (mRootView != null) {
                            mRootView.showPatientApply(result.getData());
                        }
                    }
                });
    }

}
