/*
 * Reads and updates a doctor's profile and uploads an avatar image. getDocBaseInfo reads the
 * profile through the login model without any loading indicator. updateDocInfo sends the avatar
 * link and description through the base model. uploadAvatar either passes a remote link straight
 * back or sends the local file through the certification model. Each reply is delivered on the
 * main thread; a "200" code leads to the matching view call, and other codes go to
 * showDocInfoError.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.CommonRequestModel;
import com.dortano.yn.contract.DocInfoView;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.model.PracticeCertificationModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.UploadResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BaseInfoPresenter extends BasePresenter<CommonRequestModel, DocInfoView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Used only by getDocBaseInfo.
     */
    LoginSmsModel loginSmsModel;
    /**
     * Used only by uploadAvatar to send the multipart file.
     */
    PracticeCertificationModel practiceCertificationModel;

    public BaseInfoPresenter(CommonRequestModel model, DocInfoView rootView) {
        super(model, rootView);
    }

    /**
     * The save helpers call the view directly. Like the upload pair, they throw Exception to fit
     * the RxJava callback types.
     */
    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Checks that the view is still attached when the upload stream starts or ends.
     */
    private void showUploadLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideUploadLoading() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four framework references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    public void getDocBaseInfo() {
        // No doOnSubscribe or doFinally here, so this read shows no loading state. The request
        // still runs on IO, and the reply is observed on the main thread.
        loginSmsModel.getDocBaseInfo()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DocBaseInfoResponse>(errorHandler) {
                    @Override
                    public void onNext(DocBaseInfoResponse docBaseInfoResponse) {

                        // A reply arriving after the view is detached is dropped.
                        if (BaseInfoPresenter.this.mRootView != null) {
                            if (docBaseInfoResponse.getCode().equals("200")) {
                                BaseInfoPresenter.this.mRootView.showDocBaseInfo(docBaseInfoResponse);
                            } else {
                                BaseInfoPresenter.this.mRootView.showDocInfoError(docBaseInfoResponse.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * Both values go into one request and are saved together.
     */
    public void updateDocInfo(String avatarUrl, String info) {
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setDoctorAvatar(avatarUrl);
        commonRequest.setDoctorDescription(info);
        mModel.submitCommonRequest(commonRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSaveLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSaveLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (BaseInfoPresenter.this.mRootView != null) {
                            if (baseResponse.getCode().equals("200")) {
                                // Success is signalled only by hiding the view's profile loading
                                // state; nothing else is refreshed here.
                                BaseInfoPresenter.this.mRootView.hideDocInfoLoading();
                            } else {
                                BaseInfoPresenter.this.mRootView.showDocInfoError(baseResponse.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Either way, the result reaches the view through showUploadResult, so the caller handles a
     * remote link and a fresh upload alike.
     */
    public void uploadAvatar(String path) {
        // A remote link is already uploaded and is passed on as it is
        if (path.startsWith("http")) {
            // Any path beginning with "http", including "https", is wrapped in a response with
            // only the link set. No request is made and no loading state is used.
            UploadResponse uploadResponse = new UploadResponse();
            uploadResponse.setLink(path);
            mRootView.showUploadResult(uploadResponse);
            return;
        }
        File file = new File(path);
        // The part is always labelled image/jpg, whatever the extension. For example,
        // "dir/avatar.png" is sent as "avatar.png" with that type under the form field "file".
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        practiceCertificationModel.uploadFile(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showUploadLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUploadLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadResponse> uploadResponseBaseResponse) {

                        // On "200", the upload's response data goes to showUploadResult, the same
                        // callback the remote-link shortcut uses.
                        if (uploadResponseBaseResponse.getCode().equals("200")) {
                            if (BaseInfoPresenter.this.mRootView != null) {
                                BaseInfoPresenter.this.mRootView.showUploadResult(uploadResponseBaseResponse.getData());
                            }
                        } else {
                            if (BaseInfoPresenter.this.mRootView != null) {
                                BaseInfoPresenter.this.mRootView.showDocInfoError(uploadResponseBaseResponse.getMsg());
                            }
                        }


                    }
                });
    }
}
