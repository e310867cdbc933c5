/*
 * Sends a doctor's id and ID-card number to the DocInfoModel through one of four requests and
 * reports the result to a TextResultView. Every public method builds a new DocInfo from its two
 * arguments and runs the model call on an IO thread. The view's loading indicator shows from
 * subscription until the stream ends, and the reply is handled on the main thread. The two
 * Boolean-reply requests turn a "200" code into showNoResult and any other code into a message.
 * The two String-reply requests pass the returned data straight to showResultText.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DocInfoModel;
import com.dortano.yn.contract.TextResultView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FaceAuthenticationPresenter extends BasePresenter<DocInfoModel, TextResultView> {
    /**
     * Framework collaborators cleared in onDestroy. errorHandler goes to every
     * ErrorHandleSubscriber below, which routes failed requests to it instead of onNext.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public FaceAuthenticationPresenter(DocInfoModel model, TextResultView v) {
        super(model, v);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and only then are the four references cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * Goes through the model's updateDocInfo. A new DocInfo is built for each call, so requests
     * share no request object.
     */
    public void submitFaceAuthentication(String id, String doctorIdCard) {
        DocInfo docInfo = new DocInfo();
        docInfo.setId(id);
        docInfo.setDoctorIdCard(doctorIdCard);
        // Order matters here. The first subscribeOn puts the network call on an IO thread. The
        // later subscribeOn(mainThread) makes doOnSubscribe run on the main thread, where the
        // loading view can be touched. observeOn moves onNext there too. doFinally hides the
        // loader after success, error or disposal, and bindToLifecycle ends the request with the
        // view's lifecycle.
        mModel.updateDocInfo(docInfo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showUpdateLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUpdateLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> data) {
                        // Only code "200" leads to showNoResult. Any other code shows the server
                        // message, and an empty or null message is replaced by a fixed fallback
                        // text.
                        if (mRootView != null && data.getCode().equals("200")) {
                            mRootView.showNoResult();
                        } else {
                            mRootView.showMessage(TextUtils.isEmpty(data.getMsg()) ? "更新失败" : data.getMsg());
                        }
                    }

                });
    }

    /**
     * Same flow as submitFaceAuthentication but through checkDocInfo, with the same fallback text
     * when the code is not "200".
     */
    public void submitDocInfo(String id, String doctorIdCard) {
        DocInfo docInfo = new DocInfo();
        docInfo.setId(id);
        docInfo.setDoctorIdCard(doctorIdCard);
        mModel.checkDocInfo(docInfo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showCheckLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCheckLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> data) {
                        if (mRootView != null && data.getCode().equals("200")) {
                            mRootView.showNoResult();
                        } else {
                            mRootView.showMessage(TextUtils.isEmpty(data.getMsg()) ? "更新失败" : data.getMsg());
                        }
                    }

                });
    }

    /**
     * Sends the DocInfo through saveDocInfo and shows the string it returns.
     */
    public void fetchAuthenticationToken(String id, String doctorIdCard) {
        DocInfo docInfo = new DocInfo();
        docInfo.setId(id);
        docInfo.setDoctorIdCard(doctorIdCard);
        mModel.saveDocInfo(docInfo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSaveLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSaveLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        if (mRootView != null) {
                            // The reply code is not checked: whatever getData holds, null
                            // included, goes to showResultText.
                            mRootView.showResultText(data.getData());
                        }
                    }

                });
    }

    /**
     * Same as fetchAuthenticationToken but through fetchDocInfoId.
     */
    public void fetchAuthenticationResult(String id, String doctorIdCard) {
        DocInfo docInfo = new DocInfo();
        docInfo.setId(id);
        docInfo.setDoctorIdCard(doctorIdCard);
        mModel.fetchDocInfoId(docInfo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showFetchLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideFetchLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        if (mRootView != null) {
                            mRootView.showResultText(data.getData());
                        }
                    }

                });
    }

    /**
     * Each request has its own show/hide pair, but all four call the same showLoading and
     * hideLoading. So when one request finishes it hides the single indicator even if another is
     * still running. The Disposable parameter and throws clause fit doOnSubscribe's Consumer and
     * doFinally's Action.
     */
    private void hideCheckLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCheckLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideFetchLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showFetchLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUpdateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

}
