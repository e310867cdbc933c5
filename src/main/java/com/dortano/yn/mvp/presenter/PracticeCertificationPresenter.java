/*
 * Backs a practice certification form with two steps: uploading a certificate image and submitting
 * the filled request. uploadFile either reuses a remote address as is or posts a local file as
 * multipart, then reports the resulting link through showUploadSuccess or the server's msg through
 * showUploadError. submitPracticeInfo sends the PracticeRequest and calls onPracticeSubmitted when
 * the server answers "200". Each network call runs on an io thread, with loading shown and hidden
 * on the main thread, and is bound to the view's lifecycle.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.PracticeUploadModel;
import com.dortano.yn.contract.PracticeUploadView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PracticeRequest;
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

public class PracticeCertificationPresenter extends BasePresenter<PracticeUploadModel, PracticeUploadView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;

    AppManager appManager;

    public PracticeCertificationPresenter(PracticeUploadModel model, PracticeUploadView rootView) {
        super(model, rootView);
    }
    /**
     * These loading helpers check for a released view first, so the doOnSubscribe and doFinally
     * hooks do nothing once the view is gone.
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

    private void showSubmitLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideSubmitLoading() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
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
     *
     * @param fileUrl image url or path
     */
    public void uploadFile(String fileUrl) {
        // A value starting with "http" counts as already uploaded: it is wrapped in an
        // UploadResponse as its link and reported at once, with no request and no loading state;
        // fileUrl must not be null.
        if (fileUrl.startsWith("http")) {
            UploadResponse response = new UploadResponse();
            response.setLink(fileUrl);
            mRootView.showUploadSuccess(response);
        } else {
            // Any other value is read as a local path; for a path ending in a.jpg the part is
            // named "file" with file name a.jpg and is sent as image/jpg whatever the file's real
            // format.
            File file = new File(fileUrl);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // The upload runs on io, while the loading state is shown and hidden on the main
            // thread through the later subscribeOn and observeOn.
            mModel.uploadFile(body).subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        showUploadLoading(disposable);
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> hideUploadLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadResponse>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<UploadResponse> response) {
                            // Only the data of a "200" reply is passed on as the upload result;
                            // any other code shows the server's msg as an upload error.
                            if (response.getCode().equals("200")) {
                                if (mRootView != null) {
                                    mRootView.showUploadSuccess(response.getData());
                                }
                            } else {
                                if (mRootView != null) {
                                    mRootView.showUploadError(response.getMsg());
                                }
                            }
                        }
                    });
        }
    }


    /**
     * 提交资质认证数据
     */
    public void submitPracticeInfo(PracticeRequest request) {
        // Sends the request object exactly as given; none of its fields are checked here.
        mModel.submitPractice(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showSubmitLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // On "200" the view is only told that the submission succeeded, because
                        // the body is typed Object and never read; any other code shows the msg.
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.onPracticeSubmitted();
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showPracticeMessage(response.getMsg());
                            }
                        }
                    }
                });
    }
}
